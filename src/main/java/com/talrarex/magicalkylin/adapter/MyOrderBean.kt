package com.talrarex.magicalkylin.adapter

/**
 * 订单条目数据
 */
data class MyOrderBean(
    val time: String,
    val type: String,
    val name: String,
    val city: String,
    val price: String,
    val count: String
)
