// Stand-in for com.amap.api.services.geocoder.RegeocodeQuery of AMap's search SDK (asks AMap's servers): a point to
// turn into an address, with a search radius and the coordinate type
// (the local answer is the same for any radius).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // The coordinate type is dropped too.
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
