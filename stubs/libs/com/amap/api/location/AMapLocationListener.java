// Stand-in for com.amap.api.location.AMapLocationListener of AMap's location SDK (asks AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
