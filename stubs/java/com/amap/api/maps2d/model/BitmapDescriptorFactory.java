// Stand-in for AMap's BitmapDescriptorFactory in this project, not the library: hue-coloured
// default markers.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0f;
    public static final float HUE_BLUE = 240f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
