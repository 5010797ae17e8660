package com.talrarex.magicalkylin.utils

/**
 * 时间工具
 */
object TimeUtils {

    /**
     * 友好的时间显示（刚刚、x分钟前、今天、昨天…），time 格式为 yyyy-MM-dd HH:mm:ss；为空时返回空串
     */
    fun getFriendlyTimeSpanByNow(time: String?): String {
        // Blank input returns here, before any parse is attempted.
        if (time.isNullOrEmpty()) return ""
        return com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(time)
    }
}
