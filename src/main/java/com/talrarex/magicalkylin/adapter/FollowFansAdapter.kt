/*
 * Binds a fans list of users with a photo, a nickname and a follow button. Followed state is not
 * part of the user item. For logged-in users it is looked up in an id list stored in MMKV under
 * "community_follow_like", which is decoded again on every bind.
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
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.bean.UserBean
import com.talrarex.magicalkylin.utils.UserUtil
import com.tencent.mmkv.MMKV

/**
 * 粉丝
 */
class FollowFansAdapter : BaseQuickAdapter<UserBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserBean?) {
        val imgPortrait = holder.getView<ImageView>(R.id.iv_portrait)
        imgPortrait.load(item?.photo)
        holder.setText(R.id.tv_nickname, item?.name)

        // Only logged-in users get the followed mark; a recycled row starts unfollowed.
        holder.getView<TextView>(R.id.tv_follow).isSelected = false
        holder.setText(R.id.tv_follow, "+ 关注")
        if (UserUtil.isLogin()) {
            /**
             * 已关注用户的 id 列表
             */
            val communityFollow =
                MMKV.defaultMMKV().decodeParcelable("community_follow_like", CommunityFollow::class.java)
            // A missing record, a null list or an empty list leaves the row in its unfollowed
            // state.
            if (communityFollow?.`2`?.isNotEmpty() == true) {
                for (followedId in communityFollow.`2`!!) {
                    // item.id is converted with toInt() before each comparison. The loop has no
                    // break, so a repeated id only sets the same followed state again.
                    if (followedId == item?.id?.toInt()) {
                        holder.getView<TextView>(R.id.tv_follow).isSelected = true
                        holder.setText(R.id.tv_follow, "已关注")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_follow_fans, parent)
    }
}
