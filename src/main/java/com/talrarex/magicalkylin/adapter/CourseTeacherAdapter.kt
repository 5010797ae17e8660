/*
 * Binds lecturer cards with a name, a photo, a description and a follow button. The description
 * goes to TextEllipsizeSpanUtil together with a trailing "详情" label. The follow button's text and
 * selected state come from the follow flag.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.Lecturer
import com.talrarex.magicalkylin.utils.TextEllipsizeSpanUtil

class CourseTeacherAdapter : BaseQuickAdapter<Lecturer, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Lecturer?) {
        // With a null desc, tv_content is cleared, so a recycled view does not keep the previous
        // lecturer's text.
        val desc = item?.desc
        if (desc != null) {
            TextEllipsizeSpanUtil.setTextEndTextSpan(holder.getView<TextView>(R.id.tv_content), desc,"详情")
        } else {
            holder.setText(R.id.tv_content, "")
        }
        holder.setText(R.id.tv_name, item?.name)
        holder.getView<ImageView>(R.id.iv_portrait).load(item?.photo)

        // Only follow == 1 counts as followed. Both branches set both the button text and its
        // selected state, so a recycled row never keeps the previous lecturer's button state.
        if (item?.follow == 1) {
            holder.setText(R.id.tv_follow,"已关注")
            holder.getView<TextView>(R.id.tv_follow).isSelected = true
        } else {
            holder.setText(R.id.tv_follow,"+ 关注")
            holder.getView<TextView>(R.id.tv_follow).isSelected = false
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_teacher, parent)
    }
}
