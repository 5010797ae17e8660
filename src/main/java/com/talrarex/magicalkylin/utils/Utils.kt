/*
 * Helpers that test whether a string starts with a decimal digit and encode a bitmap as PNG bytes,
 * with optional recycling.
 */
package com.talrarex.magicalkylin.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.util.regex.Pattern

object Utils {

    /**
     * 判断字符串是否以数字开头
     */
    fun isStartWithNumber(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        // Only the first character is tested, so str must be non-empty; "9a" matches and "a9" does
        // not.
        val matcher = pattern.matcher("" + str[0])
        return matcher.matches()
    }

    /**
     * 位图转字节数组
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
