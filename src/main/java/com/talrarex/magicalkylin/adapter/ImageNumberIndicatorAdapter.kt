/*
 * Feeds a banner with image addresses, loading each into its page through Glide as a bitmap and
 * showing a page counter. The Glide target for a page is kept in the image view's tag. Binding a
 * recycled holder first clears the request it still carries, then starts a new one.
 */
package com.talrarex.magicalkylin.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talrarex.magicalkylin.R
import com.youth.banner.adapter.BannerAdapter

class ImageNumberIndicatorAdapter(datas: List<String?>) :
    BannerAdapter<String?, ImageNumHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageNumHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(R.layout.banner_image_num, parent, false)
        return ImageNumHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: ImageNumHolder?, data: String?, position: Int, size: Int) {
        (holder!!.imageView.tag as? CustomTarget<*>)?.let { Glide.with(holder.itemView.context).clear(it) }
        holder.imageView.tag = Glide
            .with(holder.itemView.context)
            .asBitmap()
            .load(data)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Images wider than tall are fitted whole, for example 1920x1080. Tall or
                    // square images, such as 1080x1920, fill the view and are cropped.
                    if (resource.width > resource.height) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    holder.imageView.setImageBitmap(resource)
                }

                // A cleared request takes its bitmap out of the view, since Glide may reuse it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.imageView.setImageDrawable(placeholder)
                }

            })

        // position is zero-based, so the first of five pages reads 1 / 5.
        holder.indicator.text = "${(position + 1)} / $size"
    }
}
