// Stand-in for com.amap.api.maps.model.LatLng of AMap's 3D map SDK (com.amap.api:3dmap needs its native map
// engine): a latitude/longitude pair.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * No range check here; AMap's LatLng clamps latitude to ±90 and wraps longitude into ±180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
