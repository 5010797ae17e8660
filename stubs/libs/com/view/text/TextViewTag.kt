// Stand-in for the addTag extension of TagTextView (com.github.ChinaLike:TagTextView, JitPack only, not served):
// puts the tag, drawn by TagSpan, in front of the view's text; a click on it calls onClickListener.
package com.view.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.view.text.config.TagConfig

fun TextView.addTag(config: TagConfig, onClickListener: (() -> Unit)? = null): TextView {
    val image = if (config.imageResource != 0) ContextCompat.getDrawable(context, config.imageResource) else null
    val padding = (3 * resources.displayMetrics.density).toInt()
    val builder = SpannableStringBuilder(text)
    // One placeholder character carries the tag span.
    builder.insert(0, "\uFFFC")
    builder.setSpan(TagSpan(config, image, padding), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (onClickListener != null) {
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClickListener()
            override fun updateDrawState(ds: TextPaint) {}
        }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        movementMethod = LinkMovementMethod.getInstance()
    }
    text = builder
    return this
}
