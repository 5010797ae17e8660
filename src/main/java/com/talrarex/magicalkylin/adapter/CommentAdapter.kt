/*
 * Shows top-level community comments, each with a nested list of replies drawn by a fresh
 * CommentChildrenAdapter. While collapsed, a comment shows only its first reply and an expand
 * label counting the rest; tapping the label switches between all replies and the first one. When
 * taskId is set, the matching reply is moved to the front so it is the one shown while collapsed.
 * Like and item clicks on replies are passed to the listeners given through the chainable setters,
 * and the like highlight comes from follow data cached in MMKV.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CommunityComment
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.utils.TimeUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.tencent.mmkv.MMKV

class CommentAdapter : BaseQuickAdapter<CommunityComment.Comment, QuickViewHolder>() {

    private var mOnLikeClickListener: OnLikeClickListener? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Id of a reply to bring forward; when it is not empty, onBindViewHolder moves the reply with
     * this id to index 0 of its comment's reply list.
     */
    var taskId: String = ""

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommunityComment.Comment?) {
        holder.getView<ImageView>(R.id.iv_portrait).load(item?.userPhoto) {
            placeholder(R.drawable.default_portrait)
            error(R.drawable.default_portrait)
            scale(Scale.FILL)
        }
        holder.setText(R.id.tv_name, item?.userName)
        holder.setText(R.id.tv_content, item?.content?.trim())
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item?.createTime))
        holder.setText(R.id.tv_ip_addr, item?.addr)
        // A like count of 0 shows "首赞" instead of a number.
        val likeText = if (item?.likeNumber == 0) {
            "首赞"
        } else {
            item?.likeNumber.toString()
        }
        holder.setText(R.id.tv_like, likeText)
        // A new child adapter is built and attached on every bind, so the expand toggle and click
        // forwarding below are wired to this row's data only.
        val commentChildrenAdapter = CommentChildrenAdapter()
        holder.getView<RecyclerView>(R.id.recycler_comment_reply).adapter = commentChildrenAdapter

        if (item?.commentItems.isNullOrEmpty()) {
            holder.getView<View>(R.id.divide_line).visibility = View.GONE
            holder.getView<View>(R.id.layout_expand).visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(taskId)) {
                // Move the reply matching taskId to the top
                for (childItem in item?.commentItems!!) {
                    if (childItem.id == taskId) {
                        val index = item.commentItems?.indexOf(childItem)
                        val tempItem = item.commentItems?.removeAt(index!!)
                        item.commentItems?.add(0, tempItem!!)
                        break
                    }
                }
                // With one reply there is nothing to expand, so the label is hidden. Otherwise
                // only the first reply is shown and the label counts the hidden ones: 4 replies
                // give "展开3条回复".
                if (item.commentItems?.size == 1) {
                    holder.getView<View>(R.id.layout_expand).visibility = View.GONE
                    commentChildrenAdapter.submitList(item.commentItems)
                } else {
                    holder.getView<View>(R.id.layout_expand).visibility = View.VISIBLE
                    commentChildrenAdapter.submitList(mutableListOf(item.commentItems!![0]))
                    holder.setText(
                        R.id.tv_comment_count,
                        "展开" + (item.commentItems!!.size - 1) + "条回复"
                    )
                }
            } else {
                // Same collapsed layout as above, without any reordering.
                if (item.commentItems?.size == 1) {
                    holder.getView<View>(R.id.layout_expand).visibility = View.GONE
                    commentChildrenAdapter.submitList(item.commentItems)
                } else {
                    holder.getView<View>(R.id.layout_expand).visibility = View.VISIBLE
                    commentChildrenAdapter.submitList(mutableListOf(item.commentItems!![0]))
                    holder.setText(
                        R.id.tv_comment_count,
                        "展开" + (item.commentItems!!.size - 1) + "条回复"
                    )
                }
            }
        }

        // The child item count tells the current state: 1 means collapsed, so show all replies and
        // "收起"; anything else collapses back to the first reply. The label is visible only when
        // there are at least two replies.
        holder.getView<View>(R.id.layout_expand).setOnClickListener {
            if (commentChildrenAdapter.itemCount == 1) {
                commentChildrenAdapter.submitList(item?.commentItems)
                holder.setText(R.id.tv_comment_count, "收起")
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.ic_arrow_up)
            } else {
                commentChildrenAdapter.submitList(mutableListOf(item?.commentItems?.get(0)!!))
                holder.setText(R.id.tv_comment_count, "展开" + (item.commentItems?.size!! - 1) + "条回复")
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.ic_arrow_down)
            }
        }

        // The listeners receive the child adapter and the position inside the reply list, so the
        // reply must be looked up through the adapter passed in.
        commentChildrenAdapter.addOnItemChildClickListener(R.id.tv_like) { adapter, view, position ->
            mOnLikeClickListener?.onClick(adapter, view, position)
        }
        commentChildrenAdapter.setOnItemClickListener { adapter, view, position ->
            mOnItemClickListener?.onClick(adapter, view, position)
        }
        // The like highlight is applied only when the user is logged in and the cached list `3`
        // under "community_follow_like" is not empty; tv_like is selected when that list contains
        // this comment's id.
        if (UserUtil.isLogin()) {
            val mmkv = MMKV.defaultMMKV()
            val follow = mmkv.decodeParcelable("community_follow_like", CommunityFollow::class.java)
            if (follow?.`3` != null && follow?.`3`?.isNotEmpty() == true) {
                holder.getView<TextView>(R.id.tv_like).isSelected =
                    follow?.`3` != null && follow.`3`!!.contains(item?.id)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_comment, parent)
    }

    /**
     * Returns this so the two setters can be chained.
     */
    fun setOnLikeClickListener(listener: OnLikeClickListener): CommentAdapter {
        mOnLikeClickListener = listener
        return this
    }

    fun setOnChildItemClickListener(listener: OnItemClickListener): CommentAdapter {
        mOnItemClickListener = listener
        return this
    }

    fun interface OnLikeClickListener {
        fun onClick(adapter: BaseQuickAdapter<CommunityComment.Comment, *>, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onClick(adapter: BaseQuickAdapter<CommunityComment.Comment, *>, view: View, position: Int)
    }
}
