/*
 * Keeps the signed-in user's token, id, nickname, phone, portrait, password and a parcelable user
 * bean under separate keys in the default MMKV store. Each setter writes one key, and its getter
 * reads it back as an empty string, or null for the bean, when the key is missing or the store is
 * null. isLogin only checks for a non-blank user id, so setUserId must have run for it to report
 * true.
 */
package com.talrarex.magicalkylin.utils

import com.talrarex.magicalkylin.bean.UserBean
import com.tencent.mmkv.MMKV

/**
 * 封装存储用户信息相关方法的工具类
 */
object UserUtil {

    /**
     * Taken once when the object is first used; if it is null, every write is skipped and every
     * read returns its fallback.
     */
    private val mmkv = MMKV.defaultMMKV()

    /**
     * 存储用户token
     */
    fun setUserToken(token: String) {
        mmkv?.encode("user_token", token)
    }

    /**
     * 获取用户token
     */
    fun getUserToken(): String = mmkv?.decodeString("user_token") ?: ""

    /**
     * 存储用户id
     */
    fun setUserId(id: String) {
        mmkv?.encode("user_id", id)
    }

    /**
     * 获取用户id
     */
    val userId: String get() = mmkv?.decodeString("user_id") ?: ""

    /**
     * 存储用户昵称
     */
    fun setUserName(userName: String) {
        mmkv?.encode("user_name", userName)
    }

    /**
     * 获取用户昵称
     */
    fun getUserName(): String = mmkv?.decodeString("user_name") ?: ""

    /**
     * 存储用户手机号
     */
    fun setPhone(mobilePhone: String) {
        mmkv?.encode("user_phone", mobilePhone)
    }

    /**
     * 获取用户手机号
     */
    fun getPhone(): String = mmkv?.decodeString("user_phone") ?: ""

    /**
     * 存储用户头像
     */
    fun setUserPortrait(img: String) {
        mmkv?.encode("user_img", img)
    }

    /**
     * 获取用户头像
     */
    val userPortrait: String get() = mmkv?.decodeString("user_img") ?: ""

    /**
     * 存储用户密码
     */
    fun setUserPwd(pwd: String) {
        mmkv?.encode("user_password", pwd)
    }

    /**
     * 获取用户密码
     */
    fun getUserPwd(): String = mmkv?.decodeString("user_password") ?: ""

    /**
     * 存储用户bean
     */
    fun saveUser(user: UserBean) {
        // Stored as a Parcelable apart from the single string fields, so the bean and those fields
        // can differ when only one side is updated.
        mmkv?.encode("user", user)
    }

    /**
     * 获取用户bean
     */
    fun getUser(): UserBean? = mmkv?.decodeParcelable("user", UserBean::class.java)

    /**
     * 是否登录
     */
    fun isLogin(): Boolean = mmkv?.decodeString("user_id").isNullOrBlank().not()

    /**
     * 清除用户信息（退出登录时调用）
     **/
    fun clearUser() {
        // Removes the same seven keys the setters write; isLogin turns false once user_id is gone.
        mmkv?.remove("user_token")
        mmkv?.remove("user_id")
        mmkv?.remove("user_name")
        mmkv?.remove("user_img")
        mmkv?.remove("user_phone")
        mmkv?.remove("user_password")
        mmkv?.remove("user")
    }
}
