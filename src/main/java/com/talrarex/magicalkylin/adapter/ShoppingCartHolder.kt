/*
 * Holds the views of one cart row, looked up once when the holder is made, and fills the text
 * fields from a bean; the adapter wires its buttons and check mark to these same views.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R

class ShoppingCartHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView = itemView.findViewById(R.id.cart_item_name)
    val city: TextView = itemView.findViewById(R.id.cart_item_city)
    val city_layout: RelativeLayout = itemView.findViewById(R.id.cart_item_citylayout)
    val price: TextView = itemView.findViewById(R.id.cart_item_price)
    val type: TextView = itemView.findViewById(R.id.cart_item_type)

    val jian_btn: Button = itemView.findViewById(R.id.cart_item_jian_btn)
    val num: TextView = itemView.findViewById(R.id.cart_item_num)
    val add_btn: Button = itemView.findViewById(R.id.cart_item_add_btn)

    /**
     * Check mark whose selected state the adapter flips on each click.
     */
    val choose: ImageView = itemView.findViewById(R.id.iv_check)

    /**
     * Copies the bean's strings as they are, and a null field shows as empty text.
     */
    fun bind(data: ShoppingCartBean) {
        name.text = data.name
        city.text = data.city
        price.text = data.price
        type.text = data.type
        num.text = data.num
    }
}
