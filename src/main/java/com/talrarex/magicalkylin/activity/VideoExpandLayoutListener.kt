/*
 * Layout listener that, on its first global layout, measures tvContent and writes the video
 * description into it, capped at about two lines. When the text has to be shortened, the cut text
 * ends with a blue "展开" (expand) suffix. Otherwise the full text is shown. It then unregisters
 * itself, so it runs only once for each registration.
 */
package com.talrarex.magicalkylin.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import com.talrarex.magicalkylin.R
import kotlin.jvm.internal.Ref

class VideoExpandLayoutListener(
    private val activity: CommunityVideoDetailActivity,
    private val videoContent: Ref.ObjectRef<String>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The paint holds the view's current font and size, so the width measured here matches
        // what the view will draw.
        val paint = activity.binding.tvContent.paint
        //一行显示不完2行减去点点点的长度，基本上就够了
        val maxWidth =
            activity.binding.tvContent.width * 2 - activity.binding.tvContent.textSize * 3
        //两行内容按照比例截取数据
        val ellipsizeEnd = TextUtils.ellipsize(
            videoContent.element,
            paint,
            maxWidth.toFloat(),
            TextUtils.TruncateAt.END
        )
        // ellipsize returns the input unchanged when it already fits, so equal lengths take the
        // plain-text branch. Example: a 120-character text cut to 60 characters gets the suffix.
        if (ellipsizeEnd.length < videoContent.element!!.length) {
            val newText = "${ellipsizeEnd}展开"
            val spanStr = SpannableStringBuilder(newText)
            // The span covers the last two positions, which are the two suffix characters.
            spanStr.setSpan(
                ForegroundColorSpan(
                    activity.resources.getColor(
                        R.color.blue_007DFF
                    )
                ), newText.length - 2, newText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            activity.binding.tvContent.text = spanStr
        } else {
            activity.binding.tvContent.text = videoContent.element
        }
        // This listener must be removed, or setting the text would start a new layout and run the
        // calculation again.
        activity.binding.tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
