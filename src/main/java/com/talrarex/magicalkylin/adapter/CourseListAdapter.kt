/*
 * Binds a numbered lesson list. Each row gets an index label, the lesson title and a lock or play
 * icon chosen by isFree.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CourseList
import com.talrarex.magicalkylin.utils.Utils

class CourseListAdapter : BaseQuickAdapter<CourseList.Course, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CourseList.Course?) {
        var positionLabel = ""
        // Labels count from one and are zero-padded below ten: position 0 gives "01.", position 8
        // gives "09." and position 9 gives "10.".
        positionLabel = if (position < 9) {
            "0${position + 1}."
        } else {
            "${position + 1}."
        }
        // When Utils.isStartWithNumber reports true for the title, the label is left blank. A null
        // item or title falls to the else branch and shows the label.
        if (item?.title?.let { Utils.isStartWithNumber(it) } == true) {
            holder.setText(R.id.tv_position, "")
        } else {
            holder.setText(R.id.tv_position, positionLabel)
        }
        holder.setText(R.id.tv_course_name, item?.title)
        // Only isFree equal to 0 shows the lock icon. Any other value, including null, shows the
        // play icon.
        if (item?.isFree == 0) {
            holder.getView<ImageView>(R.id.iv_course_status).load(R.mipmap.ic_video_lock)
        } else {
            holder.getView<ImageView>(R.id.iv_course_status).load(R.mipmap.ic_video_play)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_course_list, parent)
    }
}
