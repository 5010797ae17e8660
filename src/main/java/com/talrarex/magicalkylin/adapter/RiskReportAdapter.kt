package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.RiskResultBean

/**
 * One assessment report per item_risk_report row: place, risk level and time.
 * RiskReportFragment attaches it empty; nothing loads reports yet.
 */
class RiskReportAdapter : BaseQuickAdapter<RiskResultBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RiskResultBean?) {
        // tv_risk_country shows cityName. A null item sets null text on all three views. With no
        // data loaded, no rows are bound yet.
        holder.setText(R.id.tv_risk_country, item?.cityName)
        holder.setText(R.id.tv_risk_level, item?.riskAssess)
        holder.setText(R.id.tv_risk_time, item?.createTime)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_risk_report, parent)
    }
}
