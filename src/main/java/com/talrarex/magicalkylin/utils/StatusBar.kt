package com.talrarex.magicalkylin.utils

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 沉浸式状态栏：内容延伸到状态栏下，设置状态栏颜色和文字颜色
 */
class StatusBar(private val activity: Activity) {

    /**
     * 设置状态栏颜色
     */
    fun setColor(@ColorRes color: Int) {
        val window = activity.window
        // This assigns the whole flag set, which also clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Call
        // setTextColor(false) after this to get dark text.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    /**
     * 设置状态栏文字颜色：深色背景用白字，否则用黑字
     */
    fun setTextColor(isDarkBackground: Boolean) {
        val decorView = activity.window.decorView
        // This replaces all flags, not just the light-status bit. The light flag takes effect from
        // API 23.
        decorView.systemUiVisibility = if (isDarkBackground) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
