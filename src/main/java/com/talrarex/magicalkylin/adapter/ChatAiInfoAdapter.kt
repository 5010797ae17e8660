/*
 * Renders each source entry of a ChatAiResp as one numbered line of text in the item_ai_info
 * layout.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.ChatAiResp

class ChatAiInfoAdapter :
    BaseQuickAdapter<ChatAiResp.Context, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ChatAiResp.Context?
    ) {
        // Numbering is one-based, so position 0 shows "1. name ". A null item or name is printed
        // by the string template as "null".
        holder.setText(R.id.tv_info, "${position + 1}. ${item?.name} ")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_ai_info, parent)
    }
}
