package com.talrarex.magicalkylin.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrarex.magicalkylin.R

/**
 * 文字末尾追加提示文字的工具
 */
object TextEllipsizeSpanUtil {

    /**
     * 文字超出 TextView 的最大行数时截断，并在末尾显示 "...endText"（endText 为蓝色，如 "详情"）
     */
    fun setTextEndTextSpan(textView: TextView, text: String, endText: String) {
        textView.text = text
        // Posted so the view has been laid out and its width is known.
        textView.post {
            val maxLines = textView.maxLines
            val width = textView.width - textView.paddingLeft - textView.paddingRight
            // 条目被复用时文字可能已换成别的
            if (textView.text.toString() != text || width <= 0 || maxLines <= 0) return@post
            val paint = textView.paint
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
            if (layout.lineCount <= maxLines) return@post
            val suffix = "...$endText"
            // Only the last allowed line is trimmed; for example, maxLines 2 trims line index 1.
            val lineStart = layout.getLineStart(maxLines - 1)
            var end = layout.getLineEnd(maxLines - 1)
            // Characters are dropped until that line plus the suffix fits. A trailing newline is
            // also dropped, so "..." stays on the same line. The line can shrink to nothing,
            // leaving "..." and endText after the earlier lines.
            while (end > lineStart && (text[end - 1] == '\n' || paint.measureText(text, lineStart, end) + paint.measureText(suffix) > width)) {
                end--
            }
            val builder = SpannableStringBuilder(text, 0, end).append("...")
            val start = builder.length
            builder.append(endText)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.blue_007DFF)),
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = builder
        }
    }
}
