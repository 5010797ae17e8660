package com.talrarex.magicalkylin.bean

import java.io.Serializable

/*
 *  设备报警消息分页数据
*/
data class DeviceAlarmBean(
    val list: List<DeviceAlarm>,
    val hasNextPage: Boolean
) {
    /**
     * 报警消息，speed 单位 0.1km/h，totalDistance 单位 km
     */
    data class DeviceAlarm(
        val deviceName: String?,
        val createDate: String?,
        val latitude: Double,
        val longitude: Double,
        val speed: Int,
        val totalDistance: Double
    ) : Serializable
}
