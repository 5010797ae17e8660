// Stand-in for com.amap.api.maps.model.BitmapDescriptor of AMap's 3D map SDK (needs native code): a marker icon,
// kept as its drawable resource and drawn by MapView.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
