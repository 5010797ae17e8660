/*
 * Holds three string lists and one int list, passable between Android components as a Parcelable.
 */
package com.talrarex.magicalkylin.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcel read and write code is generated from the four constructor properties.
 */
@Parcelize
data class CommunityFollow(
    val `0`: MutableList<String>,
    val `1`: MutableList<String>,
    val `2`: MutableList<Int>,
    val `3`: MutableList<String>
):Parcelable
