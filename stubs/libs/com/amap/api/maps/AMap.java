// Stand-in for com.amap.api.maps.AMap of AMap's 3D map SDK (needs native code): the camera (centre, zoom 3-20) and
// the markers that its MapView draws.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    private final MapView mapView;
    LatLng center = new LatLng(39.908823, 116.397470);
    float zoom = 10;
    final List<Marker> markers = new ArrayList<>();

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            zoom = Math.max(3, Math.min(20, update.zoom));
        }
        if (update.target != null) {
            center = update.target;
        }
        mapView.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        mapView.invalidate();
    }
}
