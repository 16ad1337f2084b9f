/*
 * Holds Android package names of app-store clients as constants, reached either statically or
 * through the shared instance. Only two constants have instance getters, and those return the same
 * strings.
 */
package app.util;

public final class AppMarkets {

    public static final AppMarkets instance = new AppMarkets();

    /**
     * Each value is a package name, the form that Intent.setPackage takes to aim an intent at one
     * app.
     */
    public static final String googlePlay = "com.android.vending";
    public static final String tencent = "com.tencent.android.qqdownloader";
    public static final String qihoo = "com.qihoo.appstore";
    public static final String baidu = "com.baidu.appsearch";
    public static final String xiaomi = "com.xiaomi.market";
    public static final String wandoujia = "com.wandoujia.phoenix2";
    public static final String huawei = "com.huawei.appmarket";
    public static final String taobao = "com.taobao.appcenter";
    public static final String hiapk = "com.hiapk.marketpho";
    public static final String goapk = "cn.goapk.market";


    public final String getHuawei() {
        return huawei;
    }

    public final String getXiaomi() {
        return xiaomi;
    }
}
