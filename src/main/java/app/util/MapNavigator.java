package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MapNavigator {
    public static final MapNavigator instance = new MapNavigator();

    /**
     * Opens navigation in a map app through a deep-link Intent aimed at one package, and converts
     * points between the BD-09 and GCJ-02 systems. The two converters take their arguments in
     * opposite orders, latitude first for bd09ToGcj02 and longitude first for gcj02ToBd09, but
     * both return longitude at index 0.
     */
    public final void startNavigation(Context context, double geoLat, double geoLng){
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The coordinates are put into the URI as Java's default text for a double. If the target
        // package is not installed, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse("androidamap://navi?sourceApplication=com.example.pay&lat="+ geoLat + "&lon="+geoLng+"&dev=0&style=4"));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final double[] bd09ToGcj02(double bd09_lat,double bd09_lng) {
        // The fixed offsets are removed first, the reverse of gcj02ToBd09, which adds them last.
        double x = bd09_lng - 0.0065, y = bd09_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        return new double[] {z * Math.cos(theta), z * Math.sin(theta) };
    }

    // gcj-02 to bd-09
    public final double[] gcj02ToBd09(double gcj_lng,double gcj_lat) {
        double x = gcj_lng, y = gcj_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        return new double[] { z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006 };
    }

}
