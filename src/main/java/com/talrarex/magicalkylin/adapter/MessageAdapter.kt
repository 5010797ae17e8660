/*
 * Binds message summary rows: an icon, the type title, the content, the time and an unread-count
 * badge.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.MessageBean

class MessageAdapter : BaseQuickAdapter<MessageBean, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MessageBean?
    ) {
        // icon is used as a drawable resource id, so it is set only for a non-null item. The text
        // setters below accept null and show empty text.
        if (item != null) {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)
        }
        holder.setText(R.id.tv_message_type, item?.title)
        holder.setText(R.id.tv_content, item?.content)
        holder.setText(R.id.tv_time, item?.time)
        // TextUtils.isEmpty treats null and "" alike, so the badge is hidden in both cases and
        // shows the count otherwise. Both branches set the visibility, so a recycled row never
        // keeps the previous row's state.
        if (TextUtils.isEmpty(item?.count)) {
            holder.getView<TextView>(R.id.tv_message_count).isGone = true
        } else {
            holder.getView<TextView>(R.id.tv_message_count).isVisible = true
            holder.setText(R.id.tv_message_count, item?.count)
        }

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_message, parent)
    }
}
