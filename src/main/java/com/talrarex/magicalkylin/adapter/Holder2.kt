/*
 * Binds a news item to a text-only row with title, source and how long ago it was created, the
 * same as Holder1 but with no thumbnail.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.News

class Holder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val fromTextView: TextView = itemView.findViewById(R.id.from)
    private val timeTextView: TextView = itemView.findViewById(R.id.time)

    fun bind(data: News) {
        titleTextView.text = data.title
        fromTextView.text = data.sources
        // The age is computed when the row is bound, so it only changes when the row is bound
        // again.
        timeTextView.text = TimeUtils.getFriendlyTimeSpanByNow(data.createTime)
    }
}
