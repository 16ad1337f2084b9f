// Stand-in for the AMap location SDK (com.amap.api.location): the members the app calls.
package com.amap.api.location;

/** Receives each location fix of an AMapLocationClient. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
