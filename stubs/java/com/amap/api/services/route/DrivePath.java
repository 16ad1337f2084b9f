// Stand-in for the AMap search SDK (com.amap.api.services): the members the app calls.
package com.amap.api.services.route;

/** One driving route, by its length in metres. */
public class DrivePath {
    private final float distance;

    public DrivePath(float distance) { this.distance = distance; }

    public float getDistance() { return distance; }

    @Override
    public String toString() { return "DrivePath{" + distance + "m}"; }
}
