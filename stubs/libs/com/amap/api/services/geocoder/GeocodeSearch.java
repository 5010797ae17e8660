// Stand-in for com.amap.api.services.geocoder.GeocodeSearch of AMap's search SDK (com.amap.api:search asks AMap's
// servers and has a privacy gate): answers getFromLocationAsyn with an address computed locally (nearest city of
// LocalCityTable plus the coordinates), delivered to the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalCityTable;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        RegeocodeAddress address = new RegeocodeAddress(
                LocalCityTable.formatAddress(point.getLatitude(), point.getLongitude()));
        RegeocodeResult result = new RegeocodeResult(address);
        OnGeocodeSearchListener target = listener;
        mainHandler.post(() -> {
            if (target != null) {
                // Always 1000 here; AMap's search reports other codes on failure.
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
