/*
 * After tvContent's layout, trims the shared content to roughly two lines of width. Cut text gets
 * a two-character suffix colored blue, while text that fits is shown whole. Removing the listener
 * at the end keeps it from running on later layouts.
 */
package com.talrarex.magicalkylin.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import com.talrarex.magicalkylin.R
import kotlin.jvm.internal.Ref

class EllipsizeOnGlobalLayoutListenerAlt(
    private val fragment: CommunityVideoDetailFragment,
    private val videoContent: Ref.ObjectRef<String?>,
): ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Budget example: width 600 and textSize 30 give 1200 - 90 = 1110 pixels, which is two lines
     * less room for three characters.
     */
    override fun onGlobalLayout() {
        //两行的宽度减去三个字的宽度
        TextUtils.ellipsize(videoContent.element, fragment.binding.tvContent.paint, fragment.binding.tvContent.width*2-fragment.binding.tvContent.textSize*3, TextUtils.TruncateAt.END).apply {
            // Only text longer than the budget comes back shorter from ellipsize.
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
