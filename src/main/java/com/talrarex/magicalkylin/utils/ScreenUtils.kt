package com.talrarex.magicalkylin.utils

import android.content.Context
import android.content.res.Resources

/**
 * 屏幕尺寸与单位换算
 */
object ScreenUtils {

    /**
     * A null context falls back to the system display metrics.
     */
    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * dp 转 px
     */
    fun dp2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())

    /**
     * Adding 0.5 rounds to nearest for non-negative values: 10 dp at density 2.75 is 27.5, giving
     * 28.
     */
    fun dp2px(context: Context?, dp: Float): Int = (dp * metrics(context).density + 0.5f).toInt()

    /**
     * sp 转 px
     */
    fun sp2px(context: Context?, sp: Int): Int = (sp * metrics(context).scaledDensity + 0.5f).toInt()

    /**
     * 屏幕宽度（px）
     */
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
}
