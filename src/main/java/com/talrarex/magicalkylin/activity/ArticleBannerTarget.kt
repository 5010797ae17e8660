/*
 * Glide target that sizes the article detail banner from each loaded bitmap. Each image is scaled
 * to the screen width, and the banner height changes only when that height beats the running
 * maximum in the shared finalHeight. The banner is capped at 500dp. Sharing the IntRef across
 * loads lets several images settle on the tallest one.
 */
package com.talrarex.magicalkylin.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talrarex.magicalkylin.utils.ScreenUtils
import kotlin.jvm.internal.Ref

class ArticleBannerTarget(
    private val detail: CommunityArticleDetail,
    private val finalHeight: Ref.IntRef
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val w = resource.width
        val h = resource.height
        val screenWidth = ScreenUtils.getScreenWidth(detail)
        val dp500 = ScreenUtils.dp2px(detail, 500)
        // Banner grows to the tallest scaled image so far, capped at 500dp
        val scaledHeight = screenWidth * h / w
        val binding = detail.binding
        val layoutParams = binding.banner.layoutParams
        // Example: a 1080px-wide screen and an 800x1200 image give 1620. If 500dp is 1500px, the
        // banner becomes 1500 while finalHeight keeps the uncapped 1620.
        if (scaledHeight > finalHeight.element) {
            finalHeight.element = scaledHeight
            if (finalHeight.element < dp500) {
                layoutParams.height = finalHeight.element
                detail.binding.banner.layoutParams = layoutParams
            } else {
                layoutParams.height = dp500
                detail.binding.banner.layoutParams = layoutParams
            }

        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
