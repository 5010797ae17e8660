/*
 * Shows a message as a toast centered on screen with zero offset, white text resolved through the
 * given context, and a custom background drawable.
 */
package com.talrarex.magicalkylin.utils

import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.R

/**
 * 自定义Toast
 */
object ToastUtil {
    fun show(context: Context, message: String) {
        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setTextColor(context.getColor(R.color.white))
            .setBgResource(R.drawable.custom_toast_layout)
            .show(message)
    }
}
