/*
 * Displays interaction messages in a list with three registered row types: a section header, a
 * comment-or-like row and a follow row. The init block registers a listener for each type. Each
 * listener creates its view-binding holder in onCreate and fills it in onBind, and onItemViewType
 * picks the row type for each position from the item's itemType string. Reply and follow rows bind
 * the name, portrait and relative time the same way, loading the portrait with Coil. Follow rows
 * also decode a stored CommunityFollow from the default MMKV instance on each bind to decide
 * whether the follow button shows.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.bean.InteractMessageResp
import com.talrarex.magicalkylin.databinding.HeaderSectionBinding
import com.talrarex.magicalkylin.databinding.ItemMessageCommentReplyBinding
import com.talrarex.magicalkylin.databinding.ItemMessageFollowBinding
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.tencent.mmkv.MMKV

class InteractMessageAdapter :
    BaseMultiItemAdapter<InteractMessageResp.Data.InteractMessage>() {
    /**
     * 条目为header 0
     * 条目为评论或者点赞 1
     * 条目为关注 2
     */
    companion object {
        private const val HEADER_TYPE = 0
        private const val REPLY_TYPE = 1
        private const val FOLLOW_TYPE = 2
    }

    init {
        // addItemType returns the adapter, so the three registrations and onItemViewType are
        // chained into one expression.
        addItemType(
            HEADER_TYPE,
            object : OnMultiItemAdapterListener<InteractMessageResp.Data.InteractMessage, HeaderVH> {
                override fun onBind(
                    holder: HeaderVH,
                    position: Int,
                    item: InteractMessageResp.Data.InteractMessage?
                ) {
                    // The title depends only on position and never on the item: a header at
                    // position 0 is labelled unread, and a header at any other position is
                    // labelled read.
                    if (position == 0) {
                        holder.viewBinding.tvTitle.text = "未读消息"
                    } else {
                        holder.viewBinding.tvTitle.text = "已读消息"
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    val viewBinding =
                        HeaderSectionBinding.inflate(LayoutInflater.from(context), parent, false)
                    return HeaderVH(viewBinding)
                }
            })
            .addItemType(
                REPLY_TYPE,
                object : OnMultiItemAdapterListener<InteractMessageResp.Data.InteractMessage, ReplyVH> {
                    override fun onBind(
                        holder: ReplyVH,
                        position: Int,
                        item: InteractMessageResp.Data.InteractMessage?
                    ) {
                        // Each field is read through item?, so a null item sets the name and title
                        // text to empty instead of throwing.
                        holder.viewBinding.tvTitle.text = item?.iuserName
                        holder.viewBinding.ivPortrait.load(item?.iuserPhoto) {
                            placeholder(R.drawable.default_portrait)
                            error(R.drawable.default_portrait)
                        }
                        // getFriendlyTimeSpanByNow measures createTime against the current time
                        // when the row is bound, so the label only changes when the row is
                        // rebound.
                        holder.viewBinding.tvTime.text =
                            TimeUtils.getFriendlyTimeSpanByNow(item?.createTime)
                        // Calling toString() on the nullable chain gives the literal text "null"
                        // when conent or the item is null, whereas the other fields are passed to
                        // setText directly.
                        holder.viewBinding.tvReplyContent.text = item?.conent.toString()
                        holder.viewBinding.tvContent.text = item?.title
                        // Only itemType "1-2" gets the like icon; every other value, including
                        // null, gets the reply icon.
                        if ("1-2" == item?.itemType) {
                            holder.viewBinding.ivTag.setImageResource(R.mipmap.ic_interact_like)
                        }else{
                            holder.viewBinding.ivTag.setImageResource(R.mipmap.ic_interact_reply)
                        }
                        // Video items show the play icon; the branches also differ in the
                        // placeholder and error image used for the picture.
                        if (item?.communityType == "1") {
                            holder.viewBinding.ivPlay.isGone = false
                            holder.viewBinding.ivPic.load(item?.image) {
                                placeholder(R.drawable.video_default)
                                error(R.drawable.video_default)
                                // ScreenUtils.dp2px applied to 5f gives the radius for the
                                // rounded-corners transform, and both branches use the same
                                // radius.
                                transformations(RoundedCornersTransformation(ScreenUtils.dp2px(holder.itemView.context,5f).toFloat()))
                            }
                        } else {
                            holder.viewBinding.ivPlay.isGone = true
                            holder.viewBinding.ivPic.load(item?.image) {
                                placeholder(R.drawable.default_img)
                                error(R.drawable.default_img)
                                transformations(RoundedCornersTransformation(ScreenUtils.dp2px(holder.itemView.context,5f).toFloat()))
                            }
                        }
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReplyVH {
                        val viewBinding = ItemMessageCommentReplyBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return ReplyVH(viewBinding)
                    }
                })
            .addItemType(
                FOLLOW_TYPE,
                object :
                    OnMultiItemAdapterListener<InteractMessageResp.Data.InteractMessage, FollowVH> {
                    override fun onBind(
                        holder: FollowVH,
                        position: Int,
                        item: InteractMessageResp.Data.InteractMessage?
                    ) {
                        holder.viewBinding.tvTitle.text = item?.iuserName
                        holder.viewBinding.ivPortrait.load(item?.iuserPhoto) {
                            placeholder(R.drawable.default_portrait)
                            error(R.drawable.default_portrait)
                        }
                        holder.viewBinding.tvTime.text =
                            TimeUtils.getFriendlyTimeSpanByNow(item?.createTime)
                        // The CommunityFollow is decoded from MMKV on each bind and is not cached,
                        // so ids saved under "community_follow_like" take effect on the next
                        // rebind. Its `2` list holds Int ids that are compared with the sender's
                        // id.
                        val follow =
                            MMKV.defaultMMKV().decodeParcelable("community_follow_like", CommunityFollow::class.java)
                        // When the decoded object or its `2` list is missing or empty, onBind
                        // returns before tvFollow is touched, so the button keeps whatever
                        // visibility it already has.
                        if (follow?.`2` == null || follow.`2`.isNullOrEmpty()) {
                            return
                        } else {
                            // forEach is inline, so return exits onBind itself. Each id that does
                            // not match makes the button visible, and the first match hides it and
                            // stops. For ids [5, 9] and iuserId 9, the first pass shows the button
                            // and the second hides it and returns.
                            follow?.`2`!!.forEach {
                                val iuserId = item?.iuserId
                                // A null iuserId never matches, so every pass leaves the button
                                // visible.
                                if (iuserId != null && it == iuserId.toInt()) {
                                    holder.viewBinding.tvFollow.visibility = View.GONE
                                    return
                                } else {
                                    holder.viewBinding.tvFollow.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FollowVH {
                        val viewBinding = ItemMessageFollowBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return FollowVH(viewBinding)
                    }

                    // Returns true whatever itemType is passed, so follow rows are always reported
                    // as full-span items.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }
                })

            .onItemViewType { position, list ->
                if (list[position].itemType == "1-1") {
                    // itemType "1-1" selects the follow row; every other value, including "1-2"
                    // and null, selects the reply row.
                    FOLLOW_TYPE
                } else {
                    REPLY_TYPE
                }
            }
    }

    /**
     * Each holder keeps its generated binding, so onBind reaches the views through it without
     * findViewById.
     */
    class HeaderVH(val viewBinding: HeaderSectionBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ReplyVH(val viewBinding: ItemMessageCommentReplyBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class FollowVH(val viewBinding: ItemMessageFollowBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
