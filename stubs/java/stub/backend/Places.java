package stub.backend;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Refusal;
import stub.backend.BackendServer.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendServer.FAIL;
import static stub.backend.BackendServer.isPhone;

/**
 * Stands in for the backend's address book, region tree, invoice titles and invoices, and the gas
 * stations with their pumps and fuel orders: addresses and titles per user, distance from the
 * caller's position, pending pump fills turned into orders, one invoice per paid order.
 */
public final class Places {
    private final BackendServer server;
    /** Region tree: id -> {parentId, name}. */
    private final Map<Integer, Object[]> regions = new LinkedHashMap<>();
    private final List<Map<String, Object>> addresses = new ArrayList<>();
    private final List<Map<String, Object>> titles = new ArrayList<>();
    final List<Station> stations = new ArrayList<>();
    /** Life-service categories: {cityId, level, code, name}. */
    private final List<String[]> categories = new ArrayList<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();
    /** Fuel orders: the OrderInfo fields plus "uid" and "fill". */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private int nextId = 1;

    static final class Station {
        final String code, name, address, phone;
        final double lon, lat;
        /** 1: the station takes 数币 (e-CNY), 0: it doesn't */
        int shubiFlag = 1;
        /** gun number -> {oilId, product, price per litre in cents} */
        final Map<String, Object[]> guns = new LinkedHashMap<>();
        /** pending pump fills not yet ordered: transactionNumber -> {gun, litres*100} */
        final Map<String, long[]> fills = new LinkedHashMap<>();

        Station(String code, String name, String address, String phone, double lon, double lat) {
            this.code = code;
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.lon = lon;
            this.lat = lat;
        }
    }

    Places(BackendServer s) {
        server = s;
        region(1, 0, "北京");
        region(72, 1, "北京市");
        region(2800, 72, "朝阳区");
        region(2801, 72, "海淀区");
        region(51081, 2800, "三环以内");
        region(19, 0, "广东");
        region(1601, 19, "广州市");
        region(3633, 1601, "天河区");
        region(63757, 3633, "城区");
        seedStations();
        category("110100", "2", "1001", "美食");
        category("110100", "2", "1002", "休闲娱乐");
        category("440100", "2", "1001", "美食");
        good("G1", "110100", "1001", "双人套餐", "朝阳小馆", "北京市朝阳区朝阳路8号", 116.480, 39.920, "198.00", "128.00", 35);
        good("G2", "110100", "1001", "火锅4人餐", "海淀火锅", "北京市海淀区中关村大街1号", 116.310, 39.980, "388.00", "268.00", 12);
        good("G3", "110100", "1002", "KTV欢唱3小时", "欢乐KTV", "北京市朝阳区建国路2号", 116.470, 39.910, "150.00", "99.00", 80);
        good("G4", "440100", "1001", "早茶双人餐", "天河茶楼", "广州市天河区天河路5号", 113.331, 23.138, "120.00", "88.00", 50);

        s.route("user/address/child/areas", false, c -> {
            int parent = c.str("parentId").isEmpty() ? 0 : Integer.parseInt(c.str("parentId"));
            List<Map<String, Object>> out = new ArrayList<>();
            regions.forEach((id, r) -> {
                if ((int) r[0] == parent) {
                    out.add(Map.of("parentId", parent, "name", r[1], "id", id));
                }
            });
            return out;
        });
        s.route("user/address/query", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : addresses) {
                if (a.get("userId").equals((int) c.user.id) && (int) a.get("delFlag") == 0) {
                    out.add(a);
                }
            }
            out.sort(Comparator.comparing(a -> -(int) a.get("defaultStatus")));
            return out;
        });
        s.route("user/address/save", true, c -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", nextId++);
            a.put("userId", (int) c.user.id);
            a.put("delFlag", 0);
            fillAddress(c, a);
            addresses.add(a);
            return String.valueOf(a.get("id"));
        });
        s.route("user/address/modify", true, c -> {
            Map<String, Object> a = own(addresses, "id", c.str("id"), c.user, "地址不存在");
            if ("1".equals(c.str("delFlag"))) {
                a.put("delFlag", 1);
                return "删除成功";
            }
            fillAddress(c, a);
            return "修改成功";
        });

        s.route("invoice/list", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : titles) {
                if (t.get("userId").equals(String.valueOf(c.user.id))) {
                    out.add(t);
                }
            }
            return Map.of("titleList", out);
        });
        s.route("invoice/save", true, c -> {
            String name = c.require("invoiceTitle", "发票抬头不能为空");
            String tax = c.str("taxCode");
            if (!tax.isEmpty() && !tax.matches("[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}")) {
                throw new Refusal(FAIL, "税号格式不正确");
            }
            Map<String, Object> t = c.str("id").isEmpty() && c.str("invoiceTitleId").isEmpty()
                    ? null : own(titles, "invoiceTitleId", c.str("id").isEmpty() ? c.str("invoiceTitleId") : c.str("id"), c.user, "发票抬头不存在");
            if (t == null) {
                t = new LinkedHashMap<>();
                t.put("userId", String.valueOf(c.user.id));
                t.put("invoiceTitleId", String.valueOf(nextId++));
                titles.add(t);
            }
            t.put("invoiceTitle", name);
            t.put("taxCode", tax);
            t.put("addressTax", c.str("addressTax"));
            t.put("telephone", c.str("telePhone").isEmpty() ? c.str("telephone") : c.str("telePhone"));
            t.put("openingBank", c.str("openingBank"));
            t.put("bankAccount", c.str("bankAccount"));
            t.put("isLogo", c.str("isLogo").isEmpty() ? "0" : c.str("isLogo"));
            return t.get("invoiceTitleId");
        });
        s.route("invoice/del", true, c -> {
            titles.remove(own(titles, "invoiceTitleId", c.str("invoiceTitleId"), c.user, "发票抬头不存在"));
            return "删除成功";
        });
        s.route("invoice/create", true, c -> {
            own(titles, "invoiceTitleId", c.str("invoiceTitleId"), c.user, "请选择一个发票抬头");
            String email = c.require("email", "邮箱不能为空");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Refusal(FAIL, "邮箱格式不正确");
            }
            Map<String, Object> o = orders.get(c.str("orderNo"));
            if (o == null || !o.get("uid").equals(c.user.id)) {
                throw new Refusal(FAIL, "订单不存在");
            }
            if (!"2".equals(o.get("orderState"))) {
                throw new Refusal(FAIL, "订单未支付,不能开发票");
            }
            if (o.get("invoiceNo") != null) {
                throw new Refusal(FAIL, "此订单已开发票");
            }
            o.put("invoiceNo", "FP" + System.currentTimeMillis());
            return o.get("invoiceNo");
        });

        // the home's life-service categories and goods: categories per city and level, goods of a
        // city (and category) nearest first, paged
        s.route("unionTaoController/getCategoryListNew", false, c -> {
            String city = c.require("cityId", "城市不能为空");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] cat : categories) {
                if (cat[0].equals(city) && cat[1].equals(c.str("level"))) {
                    out.add(Map.of("categoryCode", cat[2], "categoryName", cat[3]));
                }
            }
            return out;
        });
        s.route("unionTaoController/queryBbtGoodsList", false, this::goodsPage);
        s.route("fuelcar/gasStationList", false, c -> Map.of("gasStationList", near(c, false)));
        s.route("fuelcar/gasAllStationList", false, c -> Map.of("gasStationList", near(c, true)));
        s.route("fuelcar/stationInfo", false, c -> {
            Station st = station(c.str("gasStationCode"));
            List<Map<String, Object>> out = new ArrayList<>();
            st.guns.forEach((gun, g) -> out.add(Map.of("oilGunNo", gun, "oilId", g[0], "oilProductName", g[1])));
            return Map.of("oilInfoList", out);
        });
        s.route("order/preOrderSearch", true, c -> {
            Station st = station(c.str("gasStationNo"));
            String gun = c.require("oilGunNo", "请输入油枪号");
            Object[] g = st.guns.get(gun);
            if (g == null) {
                throw new Refusal(FAIL, "油枪号不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            st.fills.forEach((no, f) -> {
                if (String.valueOf(f[0]).equals(gun)) {
                    long price = (long) g[2];
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("totalAmount", yuan(f[1] * price / 100));
                    m.put("gradeName", g[1]);
                    m.put("amount", yuan(f[1] * price / 100));
                    m.put("transactionNumber", no);
                    m.put("promotionAmount", "0.00");
                    m.put("unitPrice", yuan(price));
                    m.put("quantity", yuan(f[1]));
                    out.add(m);
                }
            });
            return Map.of("orderList", out);
        });
        s.route("order/preOrderCreate", true, c -> {
            Station st = station(c.str("gasStationNo"));
            String no = c.require("transactionNumber", "请选择加油订单");
            long[] f = st.fills.remove(no);
            if (f == null) {
                throw new Refusal(FAIL, "加油订单不存在或已下单");
            }
            long cents = f[1] * (long) st.guns.get(String.valueOf(f[0]))[2] / 100;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("totalAmount", cents / 100.0);
            o.put("amount", cents / 100.0);
            o.put("orderNo", "OD" + System.nanoTime());
            o.put("payOrderNo", "");
            o.put("startTime", BackendServer.now());
            o.put("prepayid", "PP" + System.nanoTime());
            o.put("userId", c.user.userNo);
            o.put("promotionAmount", "0.00");
            o.put("orderState", "1");
            orders.put((String) o.get("orderNo"), o);
            Map<String, Object> shown = new LinkedHashMap<>(o);
            o.put("uid", c.user.id);
            return shown;
        });
        s.route("order/orderSearch", true, c -> {
            int size = c.str("pageSize").isEmpty() ? 10 : Integer.parseInt(c.str("pageSize"));
            int page = c.str("pageIndex").isEmpty() ? 1 : Integer.parseInt(c.str("pageIndex"));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : orders.values()) {
                if (o.get("uid").equals(c.user.id)) {
                    Map<String, Object> m = new LinkedHashMap<>(o);
                    m.remove("uid");
                    m.remove("prepayid");
                    m.remove("promotionAmount");
                    mine.add(0, m);
                }
            }
            int from = Math.min(mine.size(), Math.max(0, (page - 1) * size));
            return Map.of("orderList", mine.subList(from, Math.min(mine.size(), from + size)));
        });
    }

    /** A pump fill waiting to be ordered, as the station's pump reports it; returns its number. */
    public String pumpFill(String stationCode, String gun, double litres) throws Refusal {
        Station st = station(stationCode);
        if (!st.guns.containsKey(gun)) {
            throw new Refusal(FAIL, "油枪号不存在");
        }
        String no = "T" + System.nanoTime();
        st.fills.put(no, new long[]{Long.parseLong(gun), Math.round(litres * 100)});
        return no;
    }

    /** Marks a fuel order paid, as the cashier does once the wallet pays it (for runs and tests). */
    public void paid(String orderNo) throws Refusal {
        Map<String, Object> o = orders.get(orderNo);
        if (o == null) {
            throw new Refusal(FAIL, "订单不存在");
        }
        o.put("orderState", "2");
        o.put("payOrderNo", "KP" + System.nanoTime());
        o.put("payTime", BackendServer.now());
    }

    private void category(String city, String level, String code, String name) {
        categories.add(new String[]{city, level, code, name});
    }

    private void good(String id, String city, String cat, String title, String store, String address,
                      double lon, double lat, String price, String salePrice, int sales) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("itemId", id);
        m.put("title", title);
        m.put("totalSales", sales);
        m.put("mainPicture", "static/goods/" + id + ".png");
        m.put("tbCategory2Id", cat.substring(0, 2));
        m.put("tbCategory2Name", "生活服务");
        m.put("tbCategory3Id", cat);
        for (String[] c : categories) {
            if (c[2].equals(cat)) m.put("tbCategory3Name", c[3]);
        }
        m.put("storeId", "S" + id);
        m.put("name", store);
        m.put("address", address);
        m.put("districtName", address.substring(3, 6));
        m.put("originalPrice", price);
        m.put("activityPrice", salePrice);
        m.put("cityId", city);
        m.put("lon", lon);
        m.put("lat", lat);
        goods.add(m);
    }

    /** queryBbtGoodsList: {list, total}; list is one page of the city's goods, nearest first. */
    private Object goodsPage(Call c) throws Refusal {
        String city = c.require("cityId", "城市不能为空");
        String cat = c.str("tbCategory3Id");
        double lon, lat;
        int page, size;
        try {
            lon = Double.parseDouble(c.str("longitude"));
            lat = Double.parseDouble(c.str("latitude"));
            page = Integer.parseInt(c.str("pageNumber"));
            size = Integer.parseInt(c.str("pageSize"));
        } catch (NumberFormatException e) {
            throw new Refusal(FAIL, "参数错误");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (g.get("cityId").equals(city) && (cat.isEmpty() || g.get("tbCategory3Id").equals(cat))) {
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.put("distance", String.format("%.2f", km(lon, lat, (double) m.remove("lon"), (double) m.remove("lat"))));
                m.put("mainPicture", c.base() + m.get("mainPicture"));
                found.add(m);
            }
        }
        found.sort(Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("distance"))));
        int from = Math.max(0, (page - 1) * size);
        List<Map<String, Object>> list = from >= found.size() ? List.of() : found.subList(from, Math.min(found.size(), from + size));
        return Map.of("list", list, "total", found.size());
    }

    private void region(int id, int parent, String name) {
        regions.put(id, new Object[]{parent, name});
    }

    /**
     * The stations from the data file stub/backend/stations.json on the classpath (src/main/resources): code, name,
     * address, phone, lon/lat, shubiFlag (1 unless given), guns {gun: [oilId, product, cents a litre]}
     * and the pump fills waiting to be ordered {transactionNumber: [gun, litres*100]}.
     */
    private void seedStations() {
        try (java.io.Reader in = new java.io.InputStreamReader(Places.class.getResourceAsStream("stations.json"),
                java.nio.charset.StandardCharsets.UTF_8)) {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseReader(in).getAsJsonArray()) {
                com.google.gson.JsonObject j = e.getAsJsonObject();
                Station st = new Station(j.get("code").getAsString(), j.get("name").getAsString(), j.get("address").getAsString(),
                        j.get("phone").getAsString(), j.get("lon").getAsDouble(), j.get("lat").getAsDouble());
                if (j.has("shubiFlag")) st.shubiFlag = j.get("shubiFlag").getAsInt();
                j.getAsJsonObject("guns").entrySet().forEach(g -> {
                    com.google.gson.JsonArray a = g.getValue().getAsJsonArray();
                    st.guns.put(g.getKey(), new Object[]{a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsLong()});
                });
                j.getAsJsonObject("fills").entrySet().forEach(f -> {
                    com.google.gson.JsonArray a = f.getValue().getAsJsonArray();
                    st.fills.put(f.getKey(), new long[]{a.get(0).getAsLong(), a.get(1).getAsLong()});
                });
                stations.add(st);
            }
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("stub/backend/stations.json not readable", e);
        }
    }

    private Station station(String code) throws Refusal {
        for (Station st : stations) {
            if (st.code.equals(code)) {
                return st;
            }
        }
        throw new Refusal(FAIL, "加油站不存在");
    }

    /** Stations within "distance" km of (posx, posy), nearest first; all of them when asked. */
    private List<Map<String, Object>> near(Call c, boolean all) throws Refusal {
        double lon, lat;
        try {
            lon = Double.parseDouble(c.str("posx"));
            lat = Double.parseDouble(c.str("posy"));
        } catch (NumberFormatException e) {
            throw new Refusal(FAIL, "位置信息不正确");
        }
        double radius = c.str("distance").isEmpty() ? 30 : Double.parseDouble(c.str("distance"));
        String words = c.str("keyWords");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Station st : stations) {
            double km = km(lon, lat, st.lon, st.lat);
            if ((!all && km > radius) || (!words.isEmpty() && !st.name.contains(words) && !st.address.contains(words))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gasStationCode", st.code);
            m.put("posx", String.valueOf(st.lon));
            m.put("posy", String.valueOf(st.lat));
            m.put("address", st.address);
            m.put("distance", String.format("%.2f", km));
            m.put("stationName", st.name);
            m.put("stationPhone", st.phone);
            m.put("status", "1");
            m.put("shubiFlag", all ? (Object) st.shubiFlag : String.valueOf(st.shubiFlag));
            if (all) {
                m.put("gasSource", 1);
                m.put("price", yuan((long) st.guns.get("1")[2]));
                m.put("priceOfficial", yuan((long) st.guns.get("1")[2] + 40));
                m.put("priceGun", yuan((long) st.guns.get("1")[2] + 40));
            }
            out.add(m);
        }
        out.sort(Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("distance"))));
        return out;
    }

    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    private void fillAddress(Call c, Map<String, Object> a) throws Refusal {
        String name = c.require("name", "收货人不能为空");
        String phone = c.require("phone", "手机号不能为空");
        if (!isPhone(phone)) {
            throw new Refusal(FAIL, "手机号格式不正确");
        }
        String detail = c.require("address", "详细地址不能为空");
        if (c.str("province").isEmpty() || c.str("city").isEmpty()) {
            throw new Refusal(FAIL, "市区不能为空");
        }
        a.put("name", name);
        a.put("phone", phone);
        a.put("address", detail);
        for (String k : new String[]{"province", "city", "county", "town", "provinceId", "cityId", "countyId", "townId"}) {
            a.put(k, c.str(k));
        }
        boolean mineExist = false;
        for (Map<String, Object> o : addresses) {
            mineExist |= o != a && o.get("userId").equals(a.get("userId")) && (int) o.get("delFlag") == 0;
        }
        int def = "1".equals(c.str("defaultStatus")) || !mineExist ? 1 : 0;
        if (def == 1) {
            for (Map<String, Object> o : addresses) {
                if (o.get("userId").equals(a.get("userId"))) {
                    o.put("defaultStatus", 0);
                }
            }
        }
        a.put("defaultStatus", def);
    }

    /** The row of this user with this id, or a refusal. */
    private static Map<String, Object> own(List<Map<String, Object>> rows, String key, String id, User u, String missing) throws Refusal {
        for (Map<String, Object> r : rows) {
            Object owner = r.get("userId");
            if (String.valueOf(r.get(key)).equals(id) && String.valueOf(owner).equals(String.valueOf(u.id))
                    && !Integer.valueOf(1).equals(r.get("delFlag"))) {
                return r;
            }
        }
        throw new Refusal(FAIL, missing);
    }
}
