// Stand-in for AMap's GeocodeSearch in this project, not the library (no vendor geocoding server
// here): a reverse-geocoding query is answered from the small table in Places, on the main
// looper, with code 0 and the nearest place within the query radius, or NO_PLACE when none is.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {

    /** The coordinate-system name the app passes with a query; only this one is known here. */
    public static final String AMAP = "amap";

    /** The code passed when no place of the table lies within the query radius. */
    public static final int NO_PLACE = 1;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final RegeocodeAddress address = Places.nearest(query.getPoint(), query.getRadius());
        final RegeocodeResult result = new RegeocodeResult(address);
        final OnGeocodeSearchListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onRegeocodeSearched(result, address != null ? 0 : NO_PLACE);
            }
        });
    }
}
