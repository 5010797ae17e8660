/*
 * Binds one reply row of a comment thread: the portrait, a "who replied to whom" name line, the
 * trimmed content, a relative time, the location text and the like count. A row's like marker is
 * shown as selected when its id equals selectedId, which the owner sets and then rebinds to
 * refresh. CommentAdapter creates one of these per comment and feeds it either the first reply or
 * the full list.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.size.Scale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CommunityComment
import com.talrarex.magicalkylin.utils.TimeUtils

class CommentChildrenAdapter : BaseQuickAdapter<CommunityComment.Comment, QuickViewHolder>() {

    /**
     * Id of the reply whose like marker is drawn as selected; it is compared only during bind, so
     * change it and then rebind.
     */
    var selectedId: String = ""

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommunityComment.Comment?) {
        holder.getView<ImageView>(R.id.iv_portrait).load(item?.userPhoto) {
            placeholder(R.drawable.default_portrait)
            error(R.drawable.default_portrait)
            scale(Scale.FILL)
        }
        // Builds "user 回复 parent user" from the reply's author and the name of the person being
        // replied to.
        holder.setText(R.id.tv_name, item?.userName + " 回复 " + item?.puserName)
        holder.setText(R.id.tv_content, item?.content?.trim())
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item?.createTime))
        holder.setText(R.id.tv_ip_addr, item?.addr)
        // A like count of 0 shows "首赞" instead of a number, the same as for top-level comments.
        val likeText = if (item?.likeNumber == 0) {
            "首赞"
        } else {
            item?.likeNumber.toString()
        }
        holder.setText(R.id.tv_like, likeText)
        holder.getView<TextView>(R.id.tv_like).isSelected = selectedId == item?.id
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_child_comment, parent)
    }
}
