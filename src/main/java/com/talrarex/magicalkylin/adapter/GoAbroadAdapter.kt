/*
 * Lists RiskPurpose entries as rows inflated from item_go_abroad, binding only each entry's name
 * into tv_reason. The adapter itself handles no selection and no clicks.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.RiskPurpose

class GoAbroadAdapter : BaseQuickAdapter<RiskPurpose, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RiskPurpose?) {
        holder.setText(R.id.tv_reason, item?.name)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_go_abroad, parent)
    }
}
