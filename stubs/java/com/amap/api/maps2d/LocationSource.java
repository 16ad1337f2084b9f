// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a plain map that keeps its camera,
// markers and location layer as state; the members the app calls.
package com.amap.api.maps2d;

import android.location.Location;

/** Source of the my-location layer: the map activates it and is told of each new location. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
