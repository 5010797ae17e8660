/*
 * Binds course cards with a title, an intro, a rounded thumbnail, a tag image chosen by
 * paymentType and a price line. The price line's text and colour depend on livePrice. Each bind
 * sets all five views it uses, so a recycled row gets fresh values.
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

class CourseAdapter : BaseQuickAdapter<CourseList.Course, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CourseList.Course?) {
        holder.setText(R.id.tv_title, item?.title)
        holder.setText(R.id.tv_desc, item?.intro)
        val imgPortrait = holder.getView<ImageView>(R.id.iv_portrait)
        // The corner radius is 5dp turned into pixels, so the rounding scales with screen density.
        val radius: Float = SizeUtils.dp2px(5f).toFloat()
        val imgUrl = item?.smallIcon

        imgPortrait.load(imgUrl) {
            scale(Scale.FIT)
            crossfade(true)
            transformations(RoundedCornersTransformation(radius))
        }
        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        // paymentType 1, 2 and 3 pick the tag_pay, tag_vip and tag_internal drawables. Any other
        // value, or a null item, falls to the else branch.
        when (item?.paymentType) {
            1 -> ivTag.load(R.drawable.tag_pay)
            2 -> ivTag.load(R.drawable.tag_vip)
            3 -> ivTag.load(R.drawable.tag_internal)
            else -> ivTag.load(0)
        }

        // An empty, null or "0" price shows no text in blue. Any other value shows in red, so
        // "500" becomes 5.00, then drops its trailing zeros and shows as ¥5.
        if (item?.livePrice.isNullOrEmpty() || item?.livePrice == "0") {
            holder.setText(R.id.tv_price, "")
            holder.getView<TextView>(R.id.tv_price).setTextColor(context.resources.getColor(R.color.blue_007DFF))
        } else {
            // livePrice is in cents and is shown in yuan with its cents kept, so "1999" shows as
            // ¥19.99; a value that is not a number is shown as it is.
            holder.setText(R.id.tv_price, "¥${item?.livePrice?.toBigDecimalOrNull()?.movePointLeft(2)?.stripTrailingZeros()?.toPlainString() ?: item?.livePrice}")
            holder.getView<TextView>(R.id.tv_price).setTextColor(context.resources.getColor(R.color.red_FF0000))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_teacher_course, parent)
    }
}
