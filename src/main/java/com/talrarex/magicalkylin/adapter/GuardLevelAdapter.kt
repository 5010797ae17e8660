/*
 * Lists string options in item_guard_level rows and marks one row as chosen: the row at
 * currentIndex gets a selected text view and a visible check image.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R

class GuardLevelAdapter : BaseQuickAdapter<String, QuickViewHolder>()  {

    /**
     * Position of the chosen row, 0 by default. Assigning it does not rebind rows, so only rows
     * bound afterwards show the new choice.
     */
    var currentIndex : Int = 0

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_content, item)
        val view = holder.getView<TextView>(R.id.tv_content)
        if (position == currentIndex){
            view.isSelected = true
            holder.getView<ImageView>(R.id.iv_choosed).isVisible = true
        }else{
            view.isSelected = false
            holder.getView<ImageView>(R.id.iv_choosed).isVisible = false
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_guard_level, parent)
    }
}
