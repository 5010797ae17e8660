/*
 * Holds the views of one order row in a RecyclerView list, looking them up once when the holder is
 * created. bind then copies a MyOrderBean's text fields into them and sets the status colour,
 * every time a row is shown or reused.
 */
package com.talrarex.magicalkylin.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R

class MyOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val order_time: TextView = itemView.findViewById(R.id.order_item_time)
    private val order_type: TextView = itemView.findViewById(R.id.order_item_type)
    private val order_name: TextView = itemView.findViewById(R.id.order_item_name)
    private val order_city: TextView = itemView.findViewById(R.id.order_item_city)
    private val order_price: TextView = itemView.findViewById(R.id.order_item_price)
    private val order_count: TextView = itemView.findViewById(R.id.order_item_count)
    private val order_img: ImageView = itemView.findViewById(R.id.order_item_img)
    /**
     * Saves the layout's original status colours before any bind changes them, so a recycled
     * holder can be restored.
     */
    private val order_type_colors = order_type.textColors

    /**
     * 将订单数据填充到条目的各个控件上
     */
    fun bind(data: MyOrderBean) {
        // Both branches set a colour because holders are reused: grey left from an earlier row
        // would otherwise stay on a "待支付" row.
        if (data.type != "待支付") {
            //非待支付的订单状态显示为灰色
            order_type.setTextColor(Color.GRAY)
        } else {
            // Restores the colours saved at construction rather than a fixed colour.
            order_type.setTextColor(order_type_colors)
        }
        order_time.text = data.time;
        order_type.text = data.type;
        order_name.text = data.name;
        order_city.text = data.city;
        order_price.text = data.price;
        order_count.text = data.count;
    }
}
