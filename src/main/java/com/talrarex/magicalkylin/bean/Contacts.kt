package com.talrarex.magicalkylin.bean

// 通讯信息
data class Contacts(
    val createTime : String,
    val id : Int,
    val name : String,
    val phone : String,
    val status : String,
    val updateTime : String,
    val userCustomerId : String
)
