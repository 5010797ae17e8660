/*
 * Shows one alarm record passed in the intent as a DeviceAlarmBean.DeviceAlarm. The activity fills
 * text fields, places a marker on an AMap map and fills in an address found by reverse geocoding.
 * The coordinates are shifted by fixed offsets first, and that one shifted point drives the
 * marker, the camera and the geocode query. The MapView needs the activity's lifecycle calls, so
 * onCreate, onResume, onPause, onSaveInstanceState and onDestroy each forward to it. The address
 * arrives asynchronously in the listener and is written to tvAddress only when the search succeeds
 * and a formatted address is present.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.DeviceAlarmBean
import com.talrarex.magicalkylin.databinding.ActivityLocationAlarmDetailBinding
import com.tencent.mmkv.MMKV

class LocationAlarmDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationAlarmDetailBinding
    private lateinit var mMapView: MapView
    private var aMap: AMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationAlarmDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The as cast throws if the extra is absent or holds another type, so the activity has to
        // be started with a DeviceAlarm under this key.
        val deviceDetail = intent.getSerializableExtra("deviceDetail") as DeviceAlarmBean.DeviceAlarm
        val mmkv = MMKV.defaultMMKV()
        // The status text comes from MMKV default storage under "device_status", not from the
        // alarm record.
        binding.tvDeviceOffline.text = mmkv.decodeString("device_status")
        // The stored speed is divided by 10, so a stored 605 is shown as "60.5km/h".
        binding.tvSpeed.text = (deviceDetail.speed.toDouble() / 10).toString()+"km/h"
        binding.tvTodayMileage.text = deviceDetail.totalDistance.toString()+"km"
        binding.tvName.text = deviceDetail.deviceName
        binding.tvExchangeTime.text = deviceDetail.createDate
        binding.tvLocationTime.text = deviceDetail.createDate
        mMapView = binding.map
        // The MapView has to receive onCreate with the saved state before its map is used below.
        mMapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mMapView.map
        }
        // Zoom is set first; the later changeLatLng only moves the centre and leaves zoom at 18.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(18F))

        // 纬度加偏移量
        val shiftedLatitude = deviceDetail.latitude + 0.001156
        // 经度加偏移量
        val shiftedLongitude = deviceDetail.longitude + 0.005847
        // For example, a record at latitude 30.0 and longitude 120.0 is plotted at 30.001156,
        // 120.005847.
        val markerOptions = MarkerOptions()
            .position(LatLng(shiftedLatitude, shiftedLongitude))
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_alarm))
        aMap?.addMarker(markerOptions)
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(shiftedLatitude, shiftedLongitude)))

        // The query built below searches around the same shifted point with a 200 radius, using
        // GeocodeSearch.AMAP coordinates.
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only the success code leads to reading the result; any other code is just
                // logged, and tvAddress keeps its layout text.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.regeocodeAddress != null
                        && result.regeocodeAddress.formatAddress != null) {
                        val regeocodeAddress: RegeocodeAddress? = result.regeocodeAddress
                        val addressName = regeocodeAddress?.formatAddress
                        binding.tvAddress.text = addressName
                    } else {
                        Log.e("Address", "未找到地址信息")
                    }
                } else {
                    Log.e("Address", "逆地理编码失败，错误码: $rCode")
                }
            }
        })
        //定义一个latlng，即经纬度
        val latlng = LatLonPoint(shiftedLatitude, shiftedLongitude)
        //创建包含经纬度的query
        val query = RegeocodeQuery(latlng, 200F, GeocodeSearch.AMAP)
        //触发回调函数
        geocodeSearch.getFromLocationAsyn(query)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        // The map reference is dropped once the view has been destroyed, so nothing keeps hold of
        // the released map.
        aMap = null
    }
}
