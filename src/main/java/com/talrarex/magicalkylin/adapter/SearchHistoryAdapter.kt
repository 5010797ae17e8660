/*
 * Shows each search-history string as an item_search_history row by writing it into tv_content.
 * BaseQuickAdapter holds the list of strings.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R

class SearchHistoryAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(
            R.id.tv_content,
            item
        )
    }

    /**
     * Every row uses the same layout, whatever viewType is.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_history, parent)
    }

}
