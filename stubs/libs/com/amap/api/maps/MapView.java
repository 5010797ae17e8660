// Stand-in for com.amap.api.maps.MapView of AMap's 3D map SDK (com.amap.api:3dmap loads its native map engine,
// Android ABIs only): a plain renderer that draws a map-coloured background with a grid and each marker's icon at
// its Web-Mercator position relative to the camera centre. No tiles are fetched.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint gridPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        gridPaint.setColor(0xFFDDE3E8);
        gridPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        markerPaint.setColor(0xFFE53935);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            map.zoom = savedInstanceState.getFloat("amap.zoom");
            map.center = new LatLng(savedInstanceState.getDouble("amap.lat"), savedInstanceState.getDouble("amap.lng"));
        }
    }

    // Nothing runs in the background of this renderer, so there is nothing to resume or pause.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat("amap.zoom", map.zoom);
        outState.putDouble("amap.lat", map.center.latitude);
        outState.putDouble("amap.lng", map.center.longitude);
    }

    public AMap getMap() {
        return map;
    }

    // World pixel coordinates at the camera zoom (256-pixel tiles, scaled by density).
    private double worldX(double lng) {
        return (lng + 180) / 360 * worldSize();
    }

    private double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        float step = 64 * getResources().getDisplayMetrics().density;
        double cx = worldX(map.center.longitude);
        double cy = worldY(map.center.latitude);
        float offsetX = (float) ((getWidth() / 2.0 - cx) % step);
        float offsetY = (float) ((getHeight() / 2.0 - cy) % step);
        for (float x = offsetX; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = offsetY; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + worldX(marker.getPosition().longitude) - cx);
            float y = (float) (getHeight() / 2.0 + worldY(marker.getPosition().latitude) - cy);
            Bitmap icon = marker.getIcon() == null ? null
                    : BitmapFactory.decodeResource(getResources(), marker.getIcon().getResourceId());
            if (icon != null) {
                // Anchored at the bottom centre of the icon, as a pin.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, markerPaint);
            }
        }
    }
}
