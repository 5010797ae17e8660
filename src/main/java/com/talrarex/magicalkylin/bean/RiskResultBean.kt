/*
 * Holds one risk assessment result for a city and purpose, together with the list of individual
 * risk entries behind it, as immutable data classes. The outer record and every nested entry
 * implement Serializable, so the whole tree can be written through Java serialization only while
 * the list instance itself is serializable.
 */
package com.talrarex.magicalkylin.bean

import java.io.Serializable

/**
 * Every property is a non-null val with no default, so each construction must supply all sixteen
 * values; generated equals and hashCode compare every one, including the whole triskList.
 */
data class RiskResultBean(
    val cityCode: String,
    val cityName: String,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val online: Int,
    val pageNum: Int,
    val pageSize: Int,
    val purposeCity: String,
    val purposeCode: String,
    val purposeName: String,
    val remark: String,
    val riskAssess: String,
    val riskLevel: String,
    val riskValue: Int,
    val triskList: List<Trisk>
):Serializable {
    /**
     * One named risk with its own scores, such as threat, vulnerability and destructivePower, plus
     * creation and update audit fields; online is a String here, while the outer class declares it
     * Int.
     */
    data class Trisk(
        val attractiveForce: Int,
        val cityCode: String,
        val cityName: String,
        val createTime: String,
        val createUserId: Int,
        val createUserName: String,
        val destructivePower: Int,
        val online: String,
        val pageNum: Int,
        val pageSize: Int,
        val purposeCode: String,
        val purposeName: String,
        val remark: String,
        val resultSeriousness: Int,
        val riskAssess: String,
        val riskLevel: String,
        val riskName: String,
        val riskPurposeCity: String,
        val riskType: String,
        val riskValue: Int,
        val threat: Int,
        val threatCapability: Int,
        val threatMotive: Int,
        val threatValue: Int,
        val updateTime: String,
        val updateUserId: Int,
        val updateUserName: String,
        val vulnerability: Int
    ):Serializable
}
