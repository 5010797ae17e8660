/*
 * Shows each string of a plain list as a tab, inflating the tab_collect layout for every row and
 * writing the string into its tv_title view.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R

class GuardCollectTabAdapter : BaseQuickAdapter<String, QuickViewHolder>()  {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_title,item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.tab_collect, parent)
    }
}
