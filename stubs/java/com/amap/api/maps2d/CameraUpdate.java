// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a plain map that keeps its camera,
// markers and location layer as state; the members the app calls.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/** A camera move: a new target (or null to keep it) and a new zoom (or NaN to keep it). */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
