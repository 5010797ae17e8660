/*
 * Adapter for the offline course list: every row inflates item_course_offline and binds nothing,
 * so the row count follows the submitted strings while each row looks the same.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R

/**
 * 线下培训课程列表；条目暂为占位字符串，内容由 item_course_offline 布局给出
 */
class CourseOfflineAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_course_offline, parent)
    }
}
