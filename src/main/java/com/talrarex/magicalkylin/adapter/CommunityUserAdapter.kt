/*
 * Binds Article items into item_community_user rows. The first image is sized by its aspect ratio
 * and drawn with rounded top corners, a play icon marks items with a video, and the row shows the
 * title, address and like count. While isCollect is false, a more button is shown and items with
 * status 0 or 2 get a coloured tag added to the title; when it is true, both are left out. As in
 * CommunityAdapter, the like count is shortened above 10000, and its selected state follows the
 * MMKV follow-like record while the user is logged in.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import coil.load
import coil.size.Scale
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.tencent.mmkv.MMKV
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type

class CommunityUserAdapter : BaseQuickAdapter<Article, QuickViewHolder>() {

    /**
     * When true, every row hides iv_more and skips the status tags.
     */
    var isCollect: Boolean = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_user, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Article?
    ) {
        // The item itself is the tag, so the image callback below checks by identity and drops the
        // result if the holder has since been bound to another Article.
        holder.getView<ImageView>(R.id.iv_pic).tag = item
        if (!item?.images.isNullOrBlank()) {
            val imgUrls: List<String>? =
                Gson().fromJson(item?.images, object : TypeToken<List<String>>() {}.type)
            if (!imgUrls.isNullOrEmpty()) {
                val imgWidth = ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(
                    context, 30
                )) / 2)
                // Glide fetches the first URL as a Bitmap only to read its pixel size; Coil then
                // loads the visible image into iv_pic.
                Glide.with(context)
                    .asBitmap()
                    .load(imgUrls[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (holder.getView<ImageView>(R.id.iv_pic).tag !== item) return
                            // The height keeps the bitmap's ratio at the computed width: with a
                            // width of 495px, an 800x400 bitmap gives 247px, and anything above
                            // 230dp is capped to 230dp.
                            val imgHeight = imgWidth * resource.getHeight() / resource.getWidth()
                            val layoutParams =
                                holder.getView<ImageView>(R.id.iv_pic).layoutParams
                            if (imgHeight > ScreenUtils.dp2px(context, 230)) {
                                layoutParams.height = ScreenUtils.dp2px(context, 230)
                                holder.getView<ImageView>(R.id.iv_pic).layoutParams = layoutParams
                            } else {
                                layoutParams.height = imgHeight
                            }
                            // Coil rounds the top-left and top-right corners by 10dp, leaves the
                            // bottom corners square, and scales the image to fill the view.
                            holder.getView<ImageView>(R.id.iv_pic).load(imgUrls[0]) {
                                transformations(
                                    coil.transform.RoundedCornersTransformation(
                                        ScreenUtils.dp2px(this@CommunityUserAdapter.context, 10).toFloat(),
                                        ScreenUtils.dp2px(this@CommunityUserAdapter.context, 10).toFloat(),
                                        0f, 0f
                                    )
                                )
                                scale(Scale.FILL)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
            // The view is shown for any non-blank images string, even when the parsed list is
            // empty and no load starts.
            holder.getView<ImageView>(R.id.iv_pic).setVisibility(View.VISIBLE)

        } else {
            holder.getView<ImageView>(R.id.iv_pic).setVisibility(View.GONE)
        }
        if (item?.video.isNullOrBlank()) {
            holder.getView<ImageView>(R.id.iv_play).setVisibility(View.GONE)
        } else {
            holder.getView<ImageView>(R.id.iv_play).setVisibility(View.VISIBLE)
        }
        holder.setText(R.id.tv_title, item?.title)
        // Sets the defaults for the status tag: a grey background, an 8dp ic_tips icon 2dp from
        // 10sp text, and a 5dp right margin. The text and colour are set again per status below.
        val tagConfig = TagConfig(Type.TEXT_IMAGE)
        tagConfig.setBackgroundColor("#9A9A9A".toColorInt())
        tagConfig.setImageResource(R.mipmap.ic_tips)
        tagConfig.setImageWidth(ScreenUtils.dp2px(context, 8))
        tagConfig.setImageHeight(ScreenUtils.dp2px(context, 8))
        tagConfig.setTextMarginImage(ScreenUtils.dp2px(context, 2))
        tagConfig.setText("待审核")
        tagConfig.setTextSize(ScreenUtils.sp2px(context, 10).toFloat())
        tagConfig.setMarginRight(ScreenUtils.dp2px(context, 5))

        if (!isCollect) {
            holder.getView<ImageView>(R.id.iv_more).setVisibility(View.VISIBLE)
            // Status 0 gets the grey tag and status 2 the red one; any other status adds no tag.
            when (item?.status) {
                0 -> {
                    tagConfig.setText("待审核")
                    tagConfig.setBackgroundColor("#9A9A9A".toColorInt())
                    holder.getView<TextView>(R.id.tv_title).addTag(tagConfig)
                }

                2 -> {
                    tagConfig.setText("未通过")
                    tagConfig.setBackgroundColor("#EB0000".toColorInt())
                    holder.getView<TextView>(R.id.tv_title).addTag(tagConfig)
                }
            }
        } else {
            holder.getView<ImageView>(R.id.iv_more).setVisibility(View.GONE)
        }

        holder.setText(R.id.tv_location, item?.addr)
        // Uses the same shortening as CommunityAdapter, so 25000 shows as 2.50万.
        if (item?.likeNumber ?: 0 > 10000) {
            holder.setText(
                R.id.tv_like_count,
                "${String.format("%.2f", (item?.likeNumber ?: 0) / 10000f)}万"
            )
        } else {
            holder.setText(R.id.tv_like_count, item?.likeNumber.toString())
        }

        if (UserUtil.isLogin()) {
            val communityFollow = MMKV.defaultMMKV().decodeParcelable(
                "community_follow_like",
                CommunityFollow::class.java
            )
            // The count is marked selected only when the stored id list is non-empty and contains
            // this article's id; otherwise the selected state is not set here.
            if (!communityFollow?.`1`.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_like_count)
                    .setSelected(
                        communityFollow != null && communityFollow.`1`
                            ?.contains(item?.id) == true)
            }
        }
    }
}
