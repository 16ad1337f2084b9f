// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a plain map that keeps its camera,
// markers and location layer as state; the members the app calls.
package com.amap.api.maps2d.model;

/** A marker on the map, with any object the app attaches to it. */
public final class Marker {
    private final MarkerOptions options;
    private final java.util.List<Marker> map;
    private Object object;

    public Marker(MarkerOptions options, java.util.List<Marker> map) {
        this.options = options == null ? new MarkerOptions() : options;
        this.map = map;
    }

    /** Takes the marker off the map it was added to. */
    public void remove() { map.remove(this); }

    public LatLng getPosition() { return options.getPosition(); }
    public String getTitle() { return options.getTitle(); }
    public String getSnippet() { return options.getSnippet(); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
}
