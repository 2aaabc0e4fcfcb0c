// Stand-in for AMap's map controller in this project, not the library: hands out markers and
// keeps the last camera position asked for; nothing is drawn.
package com.amap.api.maps2d;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public class AMap {

    private CameraUpdate camera;
    private final List<Marker> markers = new ArrayList<>();

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers added so far, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void animateCamera(CameraUpdate update) {
        this.camera = update;
    }
}
