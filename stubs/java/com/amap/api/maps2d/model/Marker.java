// Stand-in for AMap's Marker in this project, not the library: the options it was added with and
// its current position.
package com.amap.api.maps2d.model;

public final class Marker {

    private final MarkerOptions options;
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** The position last set, or null before any. */
    public LatLng getPosition() {
        return position;
    }
}
