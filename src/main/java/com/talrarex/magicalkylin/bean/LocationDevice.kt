/*
 * Describes a user's device record; both timestamps are typed Any, so their format is left open.
 */
package com.talrarex.magicalkylin.bean

data class LocationDevice(
    val createTime: Any,
    val deviceId: String,
    val deviceType: Int,
    val id: String,
    val status: Int,
    val syncExternal: String,
    val updateTime: Any,
    val userId: Int
)
