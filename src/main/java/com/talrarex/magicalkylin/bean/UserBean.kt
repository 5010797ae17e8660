package com.talrarex.magicalkylin.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
 *  用户实体类（存入 MMKV，也作为修改用户信息的请求体）
 *  gender: "0" 男 "1" 女
*/
@Parcelize
data class UserBean(
    val id: String?,
    var name: String?,
    var mobilePhone: String?,
    var photo: String?,
    var gender: String?,
    var citizenship: String?,
    var cityName: String?,
    var signature: String?
) : Parcelable
