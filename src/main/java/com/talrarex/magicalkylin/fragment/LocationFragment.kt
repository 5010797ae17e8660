/*
 * Shows the user's devices and the last position of the selected one on an AMap map. The selected
 * id is kept in MMKV under "deviceId": the list observer points it at a listed device, the name
 * dialog replaces it, and getDevicePosition reads it before each request. Each position update
 * fills the text fields, shifts the coordinates, redraws the marker, centres the camera and starts
 * a reverse geocode for the address. The MapView's lifecycle is driven from the fragment's own
 * callbacks.
 */
package com.talrarex.magicalkylin.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.LocationDeviceDetailActivity
import com.talrarex.magicalkylin.bean.LocationDevice
import com.talrarex.magicalkylin.databinding.FragmentLocationBinding
import com.talrarex.magicalkylin.viewmodel.LocationViewModel
import com.tencent.mmkv.MMKV

/**
 * 定位页面：用户的设备列表，所选设备的最后位置显示在地图上
 */
class LocationFragment : Fragment() {

    private lateinit var binding: FragmentLocationBinding
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * Set to null in onDestroyView, so later ?. calls on it do nothing.
     */
    private var aMap: AMap? = null
    private var deviceList = listOf<LocationDevice>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationBinding.inflate(inflater, container, false)
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next line.
        binding.map.onCreate(savedInstanceState)
        aMap = binding.map.map
        // Zoom is set once here; later camera moves only change the centre and keep this zoom.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(16F))
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        // 刷新当前设备位置
        binding.layoutRefresh.setOnClickListener {
            getDevicePosition()
        }
        // 多个设备时选择要查看的设备
        binding.tvName.setOnClickListener {
            // With one device or none, the click does nothing.
            if (deviceList.size > 1) {
                val ids = deviceList.map { it.deviceId }.toTypedArray()
                AlertDialog.Builder(requireContext())
                    .setItems(ids) { _, which ->
                        MMKV.defaultMMKV().encode("deviceId", ids[which])
                        getDevicePosition()
                    }
                    .show()
            }
        }
        // 设备信息
        binding.tvDeviceInfo.setOnClickListener {
            val deviceId = MMKV.defaultMMKV().decodeString("deviceId").orEmpty()
            if (deviceId.isBlank()) return@setOnClickListener
            val intent = Intent(context, LocationDeviceDetailActivity::class.java)
            intent.putExtra("deviceId", deviceId)
            // Passes whatever the screen shows now; before the reverse geocode returns, the
            // address text may still hold an earlier value.
            intent.putExtra("addr", binding.tvAddress.text.toString())
            intent.putExtra("status", binding.tvDeviceOffline.text.toString())
            startActivity(intent)
        }
    }

    private fun initData() {
        locationViewModel.getDeviceList()
        locationViewModel.locationDeviceList.observe(viewLifecycleOwner) { list ->
            deviceList = list.orEmpty()
            if (deviceList.isEmpty()) {
                ToastUtils.showShort("暂无设备")
                return@observe
            }
            // 已选设备不在列表中时选第一个
            val saved = MMKV.defaultMMKV().decodeString("deviceId")
            // Covers both a null stored id and one no longer listed: with saved "A" and devices B
            // and C, B is stored.
            if (deviceList.none { it.deviceId == saved }) {
                MMKV.defaultMMKV().encode("deviceId", deviceList[0].deviceId)
            }
            getDevicePosition()
        }

        locationViewModel.locationDevicePosition.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Only 1 counts as online; every other value shows offline.
            val status = if (it.connectionStatus == 1) "在线" else "离线"
            MMKV.defaultMMKV().encode("device_status", status)
            binding.tvName.text = it.deviceName
            binding.tvDeviceModel.text = it.deviceId
            binding.tvDeviceOffline.text = status
            // 电量、信号、卫星数在设备属性中
            val attribute = it.attribute as? Map<*, *>
            // Numbers are truncated to whole values, so 87.6 shows 87; missing or non-numeric keys
            // give "--", so battery reads "--%".
            fun attr(key: String) = (attribute?.get(key) as? Number)?.toInt()?.toString() ?: "--"
            binding.tvBattery.text = attr("battery") + "%"
            binding.tvSignal.text = attr("signal")
            binding.tvSputnik.text = attr("satellites")
            // 速度单位为0.1km/h
            binding.tvSpeed.text = ((it.speed.toDoubleOrNull() ?: 0.0) / 10).toString() + "km/h"
            binding.tvTodayMileage.text = it.totalDistance + "km"
            binding.tvExchangeTime.text = it.signalUpdateTime
            binding.tvLocationTime.text = it.positionUpdateTime
            // The local clock at the moment the update is received, not a time from the device.
            binding.tvRefreshTime.text = TimeUtils.getNowString()

            // 纬度、经度加偏移量（与报警详情一致）
            val latLng = LatLng(it.latitude + 0.001156, it.longitude + 0.005847)
            aMap?.clear()
            aMap?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker))
            )
            aMap?.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            getAddress(latLng.latitude, latLng.longitude)
        }
    }

    private fun getDevicePosition() {
        val deviceId = MMKV.defaultMMKV().decodeString("deviceId").orEmpty()
        if (deviceId.isNotBlank()) {
            locationViewModel.getDevicePosition(deviceId)
        }
    }

    /**
     * 逆地理编码得到地址
     */
    private fun getAddress(latitude: Double, longitude: Double) {
        // A new search object is made per update, and each one writes tvAddress when its answer
        // arrives, so with quick updates the last answer to arrive wins.
        val geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // On any other code or a null address, the old address text stays and only a log
                // line is written.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result?.regeocodeAddress?.formatAddress != null) {
                    binding.tvAddress.text = result.regeocodeAddress.formatAddress
                } else {
                    Log.e("Address", "逆地理编码失败，错误码: $rCode")
                }
            }
        })
        // Searches within 200 metres of the point, taking the coordinates as AMap ones.
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latitude, longitude), 200F, GeocodeSearch.AMAP))
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only while a view exists, since the binding belongs to the view and may not have been
        // set yet.
        if (view != null) binding.map.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.map.onDestroy()
        aMap = null
    }
}
