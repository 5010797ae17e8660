/*
 * Holds one device's reported position and status as read-only values. Because it is a data class,
 * equals, hashCode, copy and toString cover all 24 properties.
 */
package com.talrarex.magicalkylin.bean

/**
 * Latitude and longitude are Doubles, but speed and totalDistance are Strings, and fields typed
 * Any accept any value, so callers must parse or cast those before use.
 */
data class LocationDevicePosition(
    val alarmStatus: Int,
    val alarms: Any,
    val attribute: Any,
    val blockStatus: Int,
    val connectionStatus: Int,
    val contact: Any,
    val deviceId: String,
    val deviceName: String,
    val deviceType: Any,
    val direction: Int,
    val geofenceIds: Any,
    val geofenceStatus: Int,
    val gotsrc: Any,
    val groupName: Any,
    val latitude: Double,
    val longitude: Double,
    val orgMsg: Any,
    val phone: Any,
    val plateNo: Any,
    val positionUpdateTime: String,
    val reportFrequency: Any,
    val signalUpdateTime: String,
    val speed: String,
    val totalDistance: String
)
