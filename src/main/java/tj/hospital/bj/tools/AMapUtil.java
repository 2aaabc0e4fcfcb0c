package tj.hospital.bj.tools;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Converts the geocoder's points into the map's points.
 */
public class AMapUtil {

    /**
     * A geocoder LatLonPoint as a map LatLng with the same latitude and longitude.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
