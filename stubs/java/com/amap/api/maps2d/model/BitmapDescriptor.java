// Stand-in for AMap's BitmapDescriptor in this project, not the library: a marker colour (hue).
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
