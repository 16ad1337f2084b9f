package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng analytics (no analytics service here): events and page times are written to
 * the log under "UMeng" instead of being uploaded.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.i("UMeng", "event " + eventId + " " + attributes);
    }

    public static synchronized void onPageStart(String page) {
        pageStarts.put(page, SystemClock.elapsedRealtime());
    }

    public static synchronized void onPageEnd(String page) {
        Long start = pageStarts.remove(page);
        if (start != null) {
            Log.i("UMeng", "page " + page + " " + (SystemClock.elapsedRealtime() - start) + "ms (" + pageMode + ")");
        }
    }
}
