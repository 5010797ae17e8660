/*
 * Pairs a location string with an integer status as a data-class value.
 */
package com.talrarex.magicalkylin.bean

data class VideoResult(
    val location: String,
    val status: Int
)
