/*
 * Once tvContent is laid out, fits the shared content string into about two lines. When
 * ellipsizing shortens the string, the cut text is shown with a blue two-character suffix after
 * it; otherwise the full text is set. The listener then removes itself so it runs once.
 */
package com.talrarex.magicalkylin.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import com.talrarex.magicalkylin.R
import kotlin.jvm.internal.Ref

class EllipsizeOnGlobalLayoutListener(
    private val fragment: CommunityVideoDetailFragment,
    private val videoContent: Ref.ObjectRef<String?>,
): ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The width budget is two line widths minus three text sizes: width 500 and textSize 40 give
     * 1000 - 120 = 880 pixels.
     */
    override fun onGlobalLayout() {
        //两行的宽度减去三个字的宽度
        TextUtils.ellipsize(videoContent.element, fragment.binding.tvContent.paint, fragment.binding.tvContent.width*2-fragment.binding.tvContent.textSize*3, TextUtils.TruncateAt.END).apply {
            // A shorter result means the text overflowed the width budget.
            if(length < videoContent.element?.count()!!){
                "${this}展开".toCharArray().run {
                    val start = count()-2
                    val end = count()
                    val colorTvBlue = fragment.resources.getColor(R.color.blue_007DFF)
                    val spannable = SpannableStringBuilder(this.concatToString()).apply {
                        setSpan(ForegroundColorSpan(colorTvBlue), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    fragment.binding.tvContent.text = spannable
                }
            }else {
                fragment.binding.tvContent.text = videoContent.element
            }
        }
        //必须移除监听
        fragment.binding.tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
