/*
 * Draws a row of text tabs and styles the one at selectedPosition as selected, larger and bold.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R

class TrainingTabAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    /**
     * Starts at 1, so the second tab is selected first; setting it does not rebind rows, so the
     * caller must notify the adapter.
     */
    var selectedPosition = 1

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_training_tab_text, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: String?
    ) {
        holder.setText(R.id.tab_text, item)
        // Each row's root view must be a TextView for these casts; both branches set all three
        // properties, so a recycled row loses its old style.
        if (selectedPosition == position) {
            holder.itemView.isSelected = true
            (holder.itemView as TextView).textSize = 18f
            (holder.itemView as TextView).typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.itemView.isSelected = false
            (holder.itemView as TextView).textSize = 16f
            (holder.itemView as TextView).typeface = Typeface.DEFAULT
        }

    }
}
