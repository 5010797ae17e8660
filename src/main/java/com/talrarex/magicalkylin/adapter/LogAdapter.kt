/*
 * Shows each log entry as one line, with the title prefixed by the first space-separated part of
 * createTime.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.LogBean

class LogAdapter() : BaseQuickAdapter<LogBean, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LogBean?
    ) {
        // A null item or a blank createTime shows the title alone. Otherwise the text before the
        // first space is bracketed, so createTime "A B" with title T gives "【A】 T".
        if (item?.createTime.isNullOrBlank()){
            holder.setText(R.id.tv_title, item?.title)
        } else {
            holder.setText(
                R.id.tv_title, "【" + item?.createTime?.split(" ")?.get(0) + "】" +" " + item?.title
            )
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_log, parent)
    }
}
