/*
 * Shows CountryCityBean.Children names in a list and highlights one row by marking its text view
 * selected. The highlighted row is tracked by its index, not by the item.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CountryCityBean

class CountryAdapter : BaseQuickAdapter<CountryCityBean.Children, QuickViewHolder>() {

    /**
     * 选中的位置
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CountryCityBean.Children?) {
        holder.setText(R.id.tv_country_content, item?.name)
        // The highlight is set only here, so a row changes only when it is bound again. After
        // selectedPosition changes, both the old row and the new row must be rebound. The default
        // of 0 highlights the first row.
        holder.getView<TextView>(R.id.tv_country_content).isSelected = position == selectedPosition
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_country, parent)
    }

}
