// Stand-in for com.amap.api.location.AMapLocationClientOption of AMap's location SDK (asks AMap's servers): how
// AMapLocationClient locates.
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Only Hight_Accuracy exists here; AMap's enum also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode {
        /** Satellite fix, falling back to the network provider's last fix. */
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private long interval = 2000;
    private boolean needAddress = true;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
