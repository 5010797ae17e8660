/*
 * Binds Article items into item_community rows. The first image URL parsed from the item's JSON
 * images string, or else its video URL, goes through a two-step Glide load. A play icon marks
 * items that have a video, and the row shows the title, the uploader name and a circle-cropped
 * portrait. The like count is shortened above 10000. While UserUtil reports a login, the count is
 * marked selected when the article id is in the follow-like record stored in MMKV under
 * community_follow_like. The position text is the second slash-separated part of the address.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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

class CommunityAdapter : BaseQuickAdapter<Article, QuickViewHolder>() {

    /**
     * Loads the URL once through a CustomTarget only to learn the picture's intrinsic size, sizes
     * iv_pic from it, then loads the URL again straight into the view. The tag set below lets the
     * callback drop results meant for an earlier bind.
     */
    private fun loadImage(holder: QuickViewHolder, url: String) {
        // The width is the screen width less 30dp, halved with integer division; for a 1080px
        // screen at density 3 that is (1080 - 90) / 2 = 495px.
        val imgWidth = ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(
            context, 30
        )) / 2)
        holder.getView<ImageView>(R.id.iv_pic).tag = url
        Glide.with(context)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // A holder rebound to another item in the meantime is left to that item's load.
                    if (holder.getView<ImageView>(R.id.iv_pic).tag != url) return
                    // Keeps the picture's aspect ratio at that width: a 1000x2000 drawable gives
                    // 495 * 2000 / 1000 = 990px before the cap below.
                    val imgHeight =
                        imgWidth * resource.getIntrinsicHeight() / resource.getIntrinsicWidth()

                    val layoutParams = holder.getView<ImageView>(R.id.iv_pic).layoutParams
                    layoutParams.width = (imgWidth)
                    // Caps the height at 230dp, so the 990px example becomes 690px at density 3;
                    // shorter pictures keep their scaled height.
                    if (imgHeight > ScreenUtils.dp2px(holder.itemView.context, 230)) {
                        layoutParams.height = (ScreenUtils.dp2px(holder.itemView.context, 230))
                    } else {
                        layoutParams.height = (imgHeight)
                    }

                    // Any request still on the view is cleared before the real load, which fills
                    // the now-sized view with a centre crop and shows default_bg until the picture
                    // arrives.
                    Glide.with(holder.itemView.context).clear(holder.getView<ImageView>(R.id.iv_pic))
                    Glide.with(holder.itemView.context)
                        .load(url)
                        .placeholder(R.drawable.default_bg)
                        .apply(RequestOptions.centerCropTransform())
                        .into(holder.getView<ImageView>(R.id.iv_pic))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadFailed(placeholder)
                }
            })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Article?
    ) {
        // images holds a JSON array of URLs read by Gson; the picture view is shown whenever that
        // string is non-blank, even if the parsed list is empty.
        if (!item?.images.isNullOrBlank()) {
            val imgUrls: List<String>? =
                Gson().fromJson(item?.images, object : TypeToken<List<String>>() {}.type)
            if (!imgUrls.isNullOrEmpty()) {
                loadImage(holder, imgUrls[0])
            } else if (!TextUtils.isEmpty(item?.video)) {
                loadImage(holder, item?.video!!)
            } else {
                loadImage(holder, "")
            }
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
        holder.setText(R.id.tv_upload_name, item?.userName)
        holder.getView<ImageView>(R.id.iv_upload_portrait).load(item?.userPhoto) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.default_portrait)
            error(R.drawable.default_portrait)
        }

        // Counts above 10000 are shown in units of 万 with two decimals, so 12345 becomes 1.23万;
        // exactly 10000 goes to the plain branch.
        if (item?.likeNumber ?: 0 > 10000) {
            holder.setText(
                R.id.tv_like_count,
                "${String.format("%.2f", (item?.likeNumber ?: 0) / 10000f)}万"
            )
        } else {
            holder.setText(R.id.tv_like_count, item?.likeNumber.toString())
        }
        if (UserUtil.isLogin()) {
            val communityFollow =
                MMKV.defaultMMKV().decodeParcelable(
                    "community_follow_like",
                    CommunityFollow::class.java
                )
            // The selected state is set only when the stored id list is non-empty, and it is true
            // only if that list contains this article's id.
            if (!communityFollow?.`1`.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_like_count)
                    .setSelected(
                        communityFollow != null &&
                                communityFollow.`1`
                                    ?.contains(item?.id) == true
                    )
            }
        }
        // An address like A/B/C shows B, and one without a slash is shown whole; a null address
        // gives null text.
        val addrSplit = item?.addr?.split("/")
        if ((addrSplit?.size ?: 0) > 1) {
            holder.setText(R.id.tv_position, addrSplit?.get(1))
        } else {
            holder.setText(R.id.tv_position, addrSplit?.get(0))
        }
    }
}
