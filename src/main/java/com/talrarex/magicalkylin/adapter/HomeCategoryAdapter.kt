/*
 * Shows categories as rows from item_category, each with the category name and an image loaded
 * from its img address.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CategoryBean

class HomeCategoryAdapter : BaseQuickAdapter<CategoryBean, QuickViewHolder>()  {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryBean?) {
        holder.setText(R.id.tv_category_name,item?.name)
        holder.getView<ImageView>(R.id.iv_category_img).let {imageView->
            val imageUrl = item?.img
            // The request goes through the app-wide Coil image loader and is enqueued, so the
            // image arrives after binding returns. With a null item, both the name and the image
            // data are null.
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView).build()
            imageLoader.enqueue(request)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_category, parent)
    }
}
