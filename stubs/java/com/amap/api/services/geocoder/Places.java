// Part of the AMap geocoder stand-in in this project, not the library: the place table the
// stand-in GeocodeSearch answers from (a few points around the clinic in Haidian, Beijing).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

final class Places {

    private static final Object[][] TABLE = {
            {39.957650, 116.349460, "北京市海淀区学院南路48号"},
            {39.956900, 116.346500, "北京市海淀区学院南路明光村西站"},
            {39.961800, 116.353900, "北京市海淀区明光桥北"},
            {39.943300, 116.325400, "北京市海淀区中关村南大街国家图书馆站"},
            {39.940500, 116.355400, "北京市西城区西直门站"},
    };

    private static final double EARTH_RADIUS_M = 6371000;

    private Places() {
    }

    /** The nearest place not farther than radius metres from the point, or null. */
    static RegeocodeAddress nearest(LatLonPoint p, float radius) {
        RegeocodeAddress best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] row : TABLE) {
            double d = distance(p.getLatitude(), p.getLongitude(), (Double) row[0], (Double) row[1]);
            if (d <= radius && d < bestDistance) {
                bestDistance = d;
                best = new RegeocodeAddress((String) row[2]);
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
