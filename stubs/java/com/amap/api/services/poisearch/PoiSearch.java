// Stand-in for the AMap search SDK (com.amap.api.services): the members the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keyword search over the stand-in's own small list of places (name or address contains the
 * keyword, case-insensitive). The result arrives on the main thread with code 1000.
 */
public class PoiSearch {
    public static final int SUCCESS_CODE = 1000;

    private static final List<PoiItem> PLACES = new ArrayList<>();

    static {
        place("p01", 39.908823, 116.397470, "天安门广场", "北京市东城区东长安街");
        place("p02", 39.915119, 116.403963, "王府井大街", "北京市东城区王府井大街");
        place("p03", 39.984120, 116.307484, "中关村", "北京市海淀区中关村大街");
        place("p04", 31.239703, 121.499763, "东方明珠", "上海市浦东新区世纪大道1号");
        place("p05", 31.232151, 121.475071, "人民广场", "上海市黄浦区人民大道");
        place("p06", 31.195620, 121.335860, "虹桥火车站", "上海市闵行区申贵路1500号");
        place("p07", 23.128994, 113.253250, "广州塔", "广州市海珠区阅江西路222号");
        place("p08", 22.543096, 114.057865, "深圳市民中心", "深圳市福田区福中三路");
        place("p09", 30.274084, 120.155070, "西湖", "杭州市西湖区龙井路1号");
        place("p10", 39.125596, 117.190182, "天津站", "天津市河北区新纬路1号");
        place("p11", 29.563010, 106.551556, "解放碑", "重庆市渝中区民族路");
        place("p12", 30.572815, 104.066801, "天府广场", "成都市青羊区人民南路一段");
    }

    private static void place(String id, double lat, double lng, String title, String address) {
        PLACES.add(new PoiItem(id, new LatLonPoint(lat, lng), title, address));
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        String keyword = query == null ? "" : query.getQueryString().trim().toLowerCase(Locale.ROOT);
        if (!keyword.isEmpty()) {
            for (PoiItem item : PLACES) {
                if (item.getTitle().toLowerCase(Locale.ROOT).contains(keyword)
                        || item.getSnippet().toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(item);
                }
            }
        }
        int size = query.getPageSize() > 0 ? query.getPageSize() : 20;
        int from = Math.min(found.size(), query.getPageNum() * size);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        PoiResult result = new PoiResult(query, page);
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS_CODE);
            }
        });
    }

    /** What to look for: a keyword, a category, and the page wanted. */
    public static class Query {
        private final String queryString;
        private final String category;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String queryString, String category) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageSize() { return pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageNum() { return pageNum; }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
