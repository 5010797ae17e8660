/*
 * Shows RiskResultBean.Trisk entries as item_risk_result rows with the risk name, numeric value
 * and assessment text. Rows alternate between two background colors, and the value and assessment
 * share a text color picked by thresholds on riskValue. The info icon opens a CommonDialog that
 * shows the entry's remark.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.RiskResultBean
import com.talrarex.magicalkylin.weight.CommonDialog

class RiskResultAdapter : BaseQuickAdapter<RiskResultBean.Trisk, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RiskResultBean.Trisk?) {
        holder.setText(R.id.tv_title, item?.riskName)
        holder.setText(R.id.tv_risk_value, item?.riskValue.toString())
        holder.setText(R.id.tv_risk_level, item?.riskAssess)
        // Stripes come from position parity. For example, position 0 is white, position 1 is
        // #E1EDF6 and position 2 is white again.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getColor(R.color.white))
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#E1EDF6"))
        }
        val tvValue = holder.getView<TextView>(R.id.tv_risk_value)
        val tvLevel = holder.getView<TextView>(R.id.tv_risk_level)
        // There are four bands checked in order: below 5, below 10, below 17, and everything else.
        // For example, 4 gets the first color, 9 the second, 16 the third, and 17 the red one.
        if (item?.riskValue!! < 5) {
            tvValue.setTextColor(Color.parseColor("#1BA400"))
            tvLevel.setTextColor(Color.parseColor("#1BA400"))
        } else if (item.riskValue < 10) {
            tvValue.setTextColor(Color.parseColor("#E79800"))
            tvLevel.setTextColor(Color.parseColor("#E79800"))
        } else if (item.riskValue < 17) {
            tvValue.setTextColor(Color.parseColor("#FF6000"))
            tvLevel.setTextColor(Color.parseColor("#FF6000"))
        } else {
            tvValue.setTextColor(Color.parseColor("#FF0000"))
            tvLevel.setTextColor(Color.parseColor("#FF0000"))
        }

        // A new dialog view is inflated on each tap with no parent. Touching outside the dialog or
        // tapping iv_close dismisses it.
        holder.getView<ImageView>(R.id.iv_risk_info).setOnClickListener {
            val content = View.inflate(context, R.layout.dialog_risk_detial, null)
            val dialog = CommonDialog(context, content)
            dialog.setCanceledOnTouchOutside(true)
            // TextUtils.isEmpty is true for both null and an empty remark, and either case shows
            // the fixed placeholder text instead.
            if(TextUtils.isEmpty(item.remark)){
                content.findViewById<TextView>(R.id.tv_content).setText("暂无评估说明")
            }else{
                content.findViewById<TextView>(R.id.tv_content).setText(item.remark)
            }

            content.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

    }

    /**
     * Every row uses item_risk_result, whatever viewType is.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_risk_result, parent)
    }

}
