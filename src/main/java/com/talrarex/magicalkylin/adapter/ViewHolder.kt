/*
 * Holds one customized-item row, fills its title, content, price and type text from a
 * CustomizedBean, then loads its image.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.talrarex.magicalkylin.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val dztitle: TextView = itemView.findViewById(R.id.dz_title)
    private val dzcontent: TextView = itemView.findViewById(R.id.dz_content)
    private val dzprice: TextView = itemView.findViewById(R.id.dz_price)
    private val dztype: TextView = itemView.findViewById(R.id.dz_type)
    private val dzimg: ImageView = itemView.findViewById(R.id.dz_img)

    fun bind(data: CustomizedBean) {
        dztitle.text = data.title
        dzcontent.text = data.content
        dzprice.text = data.price
        dztype.text = data.type

       var img = data.img
        // The request is queued on Coil's shared image loader and finishes later, drawing into
        // dzimg; img is passed as is, so its type decides how Coil fetches it.
        Coil.imageLoader(dzimg.context).enqueue(
            ImageRequest.Builder(dzimg.context)
                .data(img)
                .target(dzimg)
                .build()
        )
    }
}
