package com.talrarex.magicalkylin.adapter

/**
 * 购物车条目数据
 */
data class ShoppingCartBean(
    val name: String,
    var city: String,
    val price: String?,
    val type: String,
    var num: String?,
    var pricesum: String
)
