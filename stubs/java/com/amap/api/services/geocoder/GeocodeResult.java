// Stand-in for AMap's GeocodeResult in this project, not the library: the addresses found for a
// forward query (the stand-in GeocodeSearch runs reverse queries only).
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> addresses;

    public GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
