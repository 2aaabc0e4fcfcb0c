// Stand-in for AMap's map controller in this project, not the library: hands out markers and
// keeps the last camera position asked for; nothing is drawn.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public class AMap {

    private CameraUpdate camera;

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public void animateCamera(CameraUpdate update) {
        this.camera = update;
    }
}
