/*
 * Holds a title and content string as an immutable value with structural equality.
 */
package com.talrarex.magicalkylin.bean

data class RiskLevelBean(
    val title:String,
    val content:String
)
