/*
 * Holds the cover image, title and description views of one banner page from banner_image_title,
 * found once when the holder is created.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R

class ImageTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView.findViewById(R.id.image)
    var title: TextView = itemView.findViewById(R.id.bannerTitle)
    var desc: TextView = itemView.findViewById(R.id.tv_desc)
}
