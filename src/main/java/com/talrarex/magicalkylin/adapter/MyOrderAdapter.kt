/*
 * Shows each MyOrderBean as one order_item row, copying five of its six text fields into the row.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R

/**
 * 我的订单列表（order_item）
 */
class MyOrderAdapter : BaseQuickAdapter<MyOrderBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MyOrderBean?) {
        // tv_status takes the bean's type and tv_title its name; count is the field left out.
        holder.setText(R.id.tv_time, item?.time)
            .setText(R.id.tv_status, item?.type)
            .setText(R.id.tv_title, item?.name)
            .setText(R.id.tv_service_country, item?.city)
            .setText(R.id.tv_pay_money, item?.price)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.order_item, parent)
    }
}
