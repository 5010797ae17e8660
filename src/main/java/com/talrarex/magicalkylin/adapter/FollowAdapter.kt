/*
 * Binds each followed lecturer's photo and name. The photo is cropped to a circle and shows
 * default_portrait while it loads.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.Lecturer

class FollowAdapter : BaseQuickAdapter<Lecturer, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Lecturer?) {
        val imgPortrait = holder.getView<ImageView>(R.id.iv_portrait)
        // The placeholder is shown while the new request runs, so a recycled row does not keep the
        // previous lecturer's photo until the load finishes.
        imgPortrait.load(item?.photo) {
            placeholder(R.drawable.default_portrait)
            transformations(CircleCropTransformation())
        }
        holder.setText(R.id.tv_name, item?.name)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_follow, parent)
    }
}
