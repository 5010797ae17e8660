// Stand-in for com.amap.api.maps.CameraUpdate of AMap's 3D map SDK (needs native code): a change of the camera's
// zoom or centre.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final Float zoom;
    final LatLng target;

    CameraUpdate(Float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }
}
