// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory of AMap's 3D map SDK (needs native code).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
