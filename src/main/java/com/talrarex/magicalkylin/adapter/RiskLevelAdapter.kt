/*
 * Shows RiskLevelBean items as item_risk_level rows, each with its title and content text. The
 * title's background is tinted by which of four fixed level strings the title equals.
 * BaseQuickAdapter holds the list, and this class only creates and binds the views.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.RiskLevelBean

class RiskLevelAdapter : BaseQuickAdapter<RiskLevelBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RiskLevelBean?) {
        holder.setText(R.id.tv_level_name, item?.title)
        holder.setText(R.id.tv_content, item?.content)
        // Only an exact match on one of the four title strings picks a color, from red for the
        // first through blue for the last. A null item, or a title with any other text, sets no
        // background here.
        when (item?.title) {
            "极高风险" -> {
                holder.getView<TextView>(R.id.tv_level_name)
                    .setBackgroundColor(context.getColor(R.color.red_C80000))
            }
            "高风险" -> {
                holder.getView<TextView>(R.id.tv_level_name)
                    .setBackgroundColor(context.getColor(R.color.yellow_EB5E00))
            }
            "中风险" -> {
                holder.getView<TextView>(R.id.tv_level_name)
                    .setBackgroundColor(context.getColor(R.color.yellow_D4A000))
            }
            "低风险" -> {
                holder.getView<TextView>(R.id.tv_level_name)
                    .setBackgroundColor(context.getColor(R.color.blue_007DFF))
            }
        }
    }

    /**
     * Every row uses item_risk_level, whatever viewType is.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
       return QuickViewHolder(R.layout.item_risk_level, parent)
    }

}
