/*
 * Binds course list items into rows with a title, an intro, a rounded thumbnail, a payment-type
 * tag and a price. Images load through Coil. The price text and its color depend on whether
 * livePrice holds a non-zero value.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CourseList

class TrainingCourseAdapter : BaseQuickAdapter<CourseList.Course, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_course, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: CourseList.Course?
    ) {
        holder.setText(R.id.tv_title, item?.title)
        holder.setText(R.id.tv_desc, item?.intro)

        // The corner radius is 5dp converted to pixels, e.g. 15px at density 3; the image is
        // fitted, faded in and clipped to those corners.
        holder.getView<ImageView>(R.id.iv_portrait).let { view ->
            val radius = SizeUtils.dp2px(5f).toFloat()
            view.load(item?.smallIcon) {
                scale(Scale.FIT)
                crossfade(true)
                transformations(RoundedCornersTransformation(radius))

            }
        }
        //付费类型标签
        holder.getView<ImageView>(R.id.iv_tag).let { view ->
            when (item?.paymentType) {
                // The tag is picked from paymentType 1, 2 or 3; any other value, or a null item,
                // takes the else branch.
                1 -> {
                    view.load(R.drawable.tag_pay)
                }
                2 -> {
                    view.load(R.drawable.tag_vip)
                }
                3 -> {
                    view.load(R.drawable.tag_internal)
                }
                else -> {
                    // Every branch makes a new load on this view, so each bind replaces the
                    // request left over from a recycled row.
                    view.load(0)
                }
            }
        }
        //是否显示价格
        if (item?.livePrice.isNullOrEmpty() || item?.livePrice == "0"){
            // Empty, null or "0" prices blank the text and switch it to blue; both branches set
            // the color, so a recycled row never keeps the other one.
            holder.setText(R.id.tv_price,"")
            holder.getView<TextView>(R.id.tv_price).setTextColor(context.resources.getColor(R.color.blue_007DFF))
        }else{
            // livePrice is in cents and is shown in yuan with its cents kept, so "1999" shows as
            // "¥19.99"; a value that is not a number is shown as it is.
            holder.setText(R.id.tv_price, "¥" + (item?.livePrice?.toBigDecimalOrNull()?.movePointLeft(2)?.stripTrailingZeros()?.toPlainString() ?: item?.livePrice))
            holder.getView<TextView>(R.id.tv_price).setTextColor(context.resources.getColor(R.color.red_FF0000))
        }

    }
}
