package com.talrarex.magicalkylin.http.api

/**
 * 错误数据实体类
 */
data class Error(var errorCode: Int, var errorMsg: String)
