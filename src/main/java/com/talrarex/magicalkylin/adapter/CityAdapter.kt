/*
 * Lists the city entries nested in CountryCityBean, showing each name and marking at most one row
 * as selected by its position.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CountryCityBean

class CityAdapter : BaseQuickAdapter<CountryCityBean.Children.Children_2, QuickViewHolder>() {

    /**
     * -1 matches no row because positions start at 0; after changing it, rebind the old and new
     * positions so isSelected is applied again.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CountryCityBean.Children.Children_2?) {
        holder.setText(R.id.tv_city_content, item?.name)
        holder.getView<TextView>(R.id.tv_city_content).isSelected = position == selectedPosition
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_city, parent)
    }
}
