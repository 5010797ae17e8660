/*
 * Holds the image view and page-count text of one banner page from banner_image_num, looked up
 * once when the holder is built.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R

class ImageNumHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView.findViewById(R.id.image)
    var indicator: TextView = itemView.findViewById(R.id.tv_indicator)
}
