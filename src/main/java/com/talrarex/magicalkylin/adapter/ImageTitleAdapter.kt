/*
 * Feeds a banner with news items. Each page shows the title, the cover image with 10dp rounded
 * corners, and a read-count line.
 */
package com.talrarex.magicalkylin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.News
import com.youth.banner.adapter.BannerAdapter

class ImageTitleAdapter(datas: List<News?>?) : BannerAdapter<News?, ImageTitleHolder?>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleHolder? {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.banner_image_title, parent, false)
        return ImageTitleHolder(view)
    }

    override fun onBindView(holder: ImageTitleHolder?, data: News?, position: Int, size: Int) {
        holder?.title?.text = data?.title
        // Coil loads the cover after binding returns. A null item leaves the cover address null.
        holder?.imageView?.let {imageView->
            val imageUrl = data?.cover
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .transformations(RoundedCornersTransformation(SizeUtils.dp2px(10f).toFloat()))
                .build()
            imageLoader.enqueue(request)
        }
        // A missing view count is shown as 0 rather than as the text null, so the line always
        // carries a number.
        if (data?.viewNumber == null) {
            holder?.desc?.text = "最新推荐  0人阅读"
        }else {
            holder?.desc?.text = "最新推荐  ${data.viewNumber}人阅读"
        }

    }
}
