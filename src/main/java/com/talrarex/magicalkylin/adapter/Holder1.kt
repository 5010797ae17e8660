/*
 * Binds a news item to a row that shows its title, its source, how long ago it was created
 * measured against now, and a thumbnail image.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.News

class Holder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val fromTextView: TextView = itemView.findViewById(R.id.from)
    private val timeTextView: TextView = itemView.findViewById(R.id.time)
    private val imageView: ImageView = itemView.findViewById(R.id.img)

    fun bind(data: News) {
        titleTextView.text = data.title
        fromTextView.text = data.sources
        timeTextView.text = TimeUtils.getFriendlyTimeSpanByNow(data.createTime)

        // 5dp converted to pixels for the current screen, for example 15px at a density of 3, so
        // the rounding looks the same size across screens.
        val cornerRadius = SizeUtils.dp2px(5.0f).toFloat()

        val thumbnailUrl = data.thumbnailUrl
        // The default background shows while the thumbnail loads and also when loading fails. The
        // rounding is applied to the loaded image.
        imageView.load(thumbnailUrl) {
            placeholder(R.drawable.default_bg)
            error(R.drawable.default_bg)
            transformations(RoundedCornersTransformation(cornerRadius))
        }
    }
}
