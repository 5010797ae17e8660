/*
 * Mutable holder for one row shown by CustomizedAdapter.
 */
package com.talrarex.magicalkylin.adapter

data class CustomizedBean(
    var title:String,
    var content:String,
    var price:String,
    var type:String,
    var img:Int
)
