// Stand-in for com.amap.api.location.AMapLocationClient of AMap's location SDK (com.amap.api:location asks AMap's
// servers for positions and addresses): takes the position from android.location.LocationManager (the GPS
// provider's last known fix, else the network provider's, else the next GPS fix), fills province and address from
// the local city table of the search stand-in, and calls the listener on the main thread. Without a location
// permission it answers error 12; without a provider, error 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalCityTable;

public class AMapLocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener updates;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // The privacy notice is the app's to show; nothing is sent anywhere by this stand-in.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * Consent is not kept here; AMap's location client throws when it is built before consent is
     * given.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (RuntimeException ignored) {
            // No such provider: wait for updates below.
        }
        if (last != null) {
            deliver(fromFix(last));
            if (option.isOnceLocation()) {
                return;
            }
        }
        stopUpdates();
        updates = location -> {
            if (option.isOnceLocation()) {
                stopUpdates();
            }
            deliver(fromFix(location));
        };
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, updates,
                    Looper.getMainLooper());
        } catch (RuntimeException e) {
            updates = null;
            if (last == null) {
                deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败: " + e.getMessage()));
            }
        }
    }

    // Ends the client: no more fixes reach the listener.
    public void onDestroy() {
        stopUpdates();
        listener = null;
    }

    private void stopUpdates() {
        if (updates != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            updates = null;
        }
    }

    private AMapLocation fromFix(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            location.setProvince(LocalCityTable.nearest(fix.getLatitude(), fix.getLongitude())[0]);
            location.setAddress(LocalCityTable.formatAddress(fix.getLatitude(), fix.getLongitude()));
        }
        return location;
    }

    private void deliver(AMapLocation location) {
        AMapLocationListener target = listener;
        mainHandler.post(() -> {
            if (target != null) {
                target.onLocationChanged(location);
            }
        });
    }
}
