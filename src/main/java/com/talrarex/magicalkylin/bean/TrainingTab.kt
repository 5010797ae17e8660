/*
 * Immutable record for a training tab, whose description may hold any non-null value.
 */
package com.talrarex.magicalkylin.bean

data class TrainingTab(
    val consultantId: Int,
    val description: Any,
    val id: Int,
    val image: String,
    val onlintstate: Int,
    val platform: Int,
    val title: String
)
