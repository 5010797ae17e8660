/*
 * Shows an editable shopping cart list in which each row can pick a city, change its quantity and
 * toggle a check mark. Row clicks write straight into the shared data list, so each bean holds
 * what its row shows. The check toggle is passed on through onChooseClickListener so the host can
 * track which items are chosen.
 */
package com.talrarex.magicalkylin.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.cityselect.AntFortuneLikePicker

class ShoppingCartAdapter(
    val context: Activity,
    val data: MutableList<ShoppingCartBean>
) : RecyclerView.Adapter<ShoppingCartHolder>() {

    /**
     * Implemented by the host to hear about check-mark toggles; selected is the mark's new state.
     */
    interface OnChooseClickListener {
        fun onItemChooseClick(selected: Boolean, pos: Int, shopCar: ShoppingCartBean)
    }

    var onChooseClickListener: OnChooseClickListener? = null
    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setOnItemClickListener(onItemClickListener: OnChooseClickListener) {
        this.onChooseClickListener = onItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.shoppingcart_item, parent, false)
        return ShoppingCartHolder(view)
    }

    override fun onBindViewHolder(holder: ShoppingCartHolder, @SuppressLint("RecyclerView") position: Int) {
        // Opens a province/city/district picker; on pick, both the row and the bean get
        // "province/city", and the district is dropped.
        holder.city_layout.setOnClickListener {
            val antFortuneLikePicker = AntFortuneLikePicker(context)

            antFortuneLikePicker.setOnLinkagePickedListener { province, city, district ->
                holder.city.text = "${province}/${city}"
                data[position].city = "${province}/${city}"
            }

            antFortuneLikePicker.show()

        }

        holder.add_btn.setOnClickListener {
            // Quantity and price are parsed as integers, so both must hold plain whole-number
            // strings; e.g. num "2" and price "30" become num "3" and pricesum "90".
            val num = data[position].num?.let { Integer.parseInt(it) + 1 }

            data[position].num = "${num}"
            holder.num.text = "${num}"

            var price = data[position].price?.let { Integer.parseInt(it) }

            // pricesum is only stored on the bean; the row's price text is left as it was.
            data[position].pricesum = "${price!! * num!!}"

        }

        holder.jian_btn.setOnClickListener {
            var num = data[position].num?.let { Integer.parseInt(it) }
            // The quantity never goes below 1, so at 1 the minus click does nothing.
            if (num!! > 1) {
                num = data[position].num?.let { Integer.parseInt(it) - 1 }

                data[position].num = "${num}"
                holder.num.text = "${num}"

                var price = data[position].price?.let { Integer.parseInt(it) }

                data[position].pricesum = "${price!! * num!!}"
            }
        }

        holder.choose.setOnClickListener {
            holder.choose.isSelected = !holder.choose.isSelected
            onChooseClickListener?.onItemChooseClick(holder.choose.isSelected, position, data[position])
        }

        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

}
