/*
 * Loads location-device data from apiService and exposes it through four LiveData fields that a UI
 * observes. Each fetch method either builds a parameter map or takes one from the caller. It then
 * launches a coroutine in viewModelScope, which cancels it when the ViewModel is cleared, and
 * branches on the ApiResult. On success most of these methods write the inner payload
 * result.data.data into their LiveData. On failure they show errorMsg as a short toast and leave
 * the LiveData untouched. Calls are independent and may overlap, so whichever response arrives
 * last sets the value.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.DeviceAlarmBean
import com.talrarex.magicalkylin.bean.LocationDevice
import com.talrarex.magicalkylin.bean.LocationDeviceInfo
import com.talrarex.magicalkylin.bean.LocationDevicePosition
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import com.talrarex.magicalkylin.utils.UserUtil
import kotlinx.coroutines.launch

class LocationViewModel : ViewModel() {
    val locationDeviceList = MutableLiveData<List<LocationDevice>>()
    val locationDeviceInfo = MutableLiveData<LocationDeviceInfo>()
    val locationDevicePosition = MutableLiveData<LocationDevicePosition>()
    val locationDeviceAlarm = MutableLiveData<DeviceAlarmBean>()

    /**
     * UserUtil.userId is read when this method is called, not when the request runs.
     */
    fun getDeviceList() {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtil.userId
        viewModelScope.launch {
            when (val result = apiService.getLocationDevices(map)) {
                is ApiResult.Success -> {
                    locationDeviceList.value = result.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)

                }
            }
        }

    }

    fun getDevicePosition(deviceId: String) {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtil.userId
        map["deviceId"] = deviceId
        // Set to the current epoch milliseconds at call time, so every call sends a fresh value.
        map["lastQueryPositionTime"] = System.currentTimeMillis()
        viewModelScope.launch {
            when (val result = apiService.getDevicePosition(map)) {
                is ApiResult.Success -> {

                    locationDevicePosition.value = result.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)

                }
            }
        }
    }

    fun getLocationDeviceDetail(deviceId: String) {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtil.userId
        map["deviceId"] = deviceId
        viewModelScope.launch {
            when (val result = apiService.getDeviceInfo(map)) {
                is ApiResult.Success -> {
                    locationDeviceInfo.value = result.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)

                }
            }
        }

    }

    /**
     * The caller's map is sent exactly as given; unlike the methods above, no userId or deviceId
     * is added here.
     */
    fun getDeviceHistoryLine(map: HashMap<String, Any>) {
        viewModelScope.launch {
            when (val result = apiService.getDeviceHistoryLine(map)) {
                is ApiResult.Success -> {

                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)

                }
            }
        }
    }

    /**
     * The map comes from the caller unchanged, and a success replaces locationDeviceAlarm with the
     * new alarm payload.
     */
    fun getDeviceAlarmList(map: java.util.HashMap<String, Any>) {
        viewModelScope.launch {
            when (val result = apiService.getDeviceAlarmList(map)) {
                is ApiResult.Success -> {
                    locationDeviceAlarm.value = result.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)

                }
            }
        }

    }
}
