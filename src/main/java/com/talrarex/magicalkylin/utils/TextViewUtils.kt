package com.talrarex.magicalkylin.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView

/**
 * TextView 文字样式工具
 */
object TextViewUtils {

    /**
     * 把 text 中的 str（如价格前的 "¥"）按 proportion 比例缩小显示
     */
    fun setTextSizePro(textView: TextView, text: String, str: String, proportion: Float) {
        val spannable = SpannableString(text)
        // Only the first occurrence is resized, and if str is absent the text is set unstyled. A
        // proportion of 0.7 draws it at 70% size.
        val start = text.indexOf(str)
        if (start >= 0) {
            spannable.setSpan(RelativeSizeSpan(proportion), start, start + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
