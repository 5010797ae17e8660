/*
 * One-shot global layout listener that fits a video description into about two lines of tvContent
 * once the view has a measured width. It shortens the text at the end, and if anything was cut it
 * appends "展开" (expand) in blue. Otherwise it shows the whole text. After the first layout pass it
 * removes itself.
 */
package com.talrarex.magicalkylin.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import com.talrarex.magicalkylin.R
import kotlin.jvm.internal.Ref

class VideoContentLayoutListener(
    private val activity: CommunityVideoDetailActivity,
    private val videoContent: Ref.ObjectRef<String>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val paint = activity.binding.tvContent.paint
        // The budget is two line widths minus three text sizes, kept free for the ellipsis and the
        // suffix. Example: width 500px and textSize 40px give 1000 - 120 = 880px.
        val maxWidth =
            activity.binding.tvContent.width * 2 - activity.binding.tvContent.textSize * 3
        val ellipsizeEnd = TextUtils.ellipsize(
            videoContent.element,
            paint,
            maxWidth,
            TextUtils.TruncateAt.END
        )
        // The result is shorter only when ellipsize cut the text. The !! throws if the ref holds
        // null.
        if (ellipsizeEnd.length < videoContent.element!!.length) {
            val newText = "${ellipsizeEnd}展开"
            val spanStr = SpannableStringBuilder(newText)
            // The span starts at length - 2, so it colors exactly the two appended characters.
            spanStr.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.blue_007DFF)),
                newText.length - 2,
                newText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            activity.binding.tvContent.text = spanStr
        } else {
            activity.binding.tvContent.text = videoContent.element
        }
        // Removing the listener here stops it from running again on later layouts, including the
        // one caused by setting the text above.
        activity.binding.tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
