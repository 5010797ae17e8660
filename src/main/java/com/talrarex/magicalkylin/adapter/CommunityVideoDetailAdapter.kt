/*
 * Shows Article videos as pages, each inflating activity_community_video_detail and driven by its
 * own ExoPlayer. A player is built and prepared at bind, started when the page is attached to the
 * window, paused when it is detached, and released when the holder is recycled.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.Article

class CommunityVideoDetailAdapter : BaseQuickAdapter<Article, QuickViewHolder>() {
    /**
     * Both fields hold only the most recently bound page's player and view; the lifecycle
     * callbacks reach each page's player through that page's own PlayerView instead.
     */
    private lateinit var player: ExoPlayer
    private lateinit var playerView: PlayerView

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.activity_community_video_detail, parent)
    }

    /**
     * Starts whatever player the page's view holds once the page is on screen; a player prepared
     * at bind begins playing here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.findViewById<PlayerView>(R.id.player_view)?.player?.play()
        Log.d("ViewPager2", "View 加入屏幕 第${holder.bindingAdapterPosition + 1}页")
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Article?
    ) {


        // 初始化播放器
        holder.getView<PlayerView>(R.id.player_view).player?.release()
        // Any player left on the view from an earlier bind has just been released, and each bind
        // then builds a fresh player for this item.
        player = ExoPlayer.Builder(holder.itemView.context).build()
        playerView = holder.getView<PlayerView>(R.id.player_view)

        playerView.player = player

        player.addListener(object : Player.Listener {})

        // Without a video URL the player stays unprepared with no media, so the play() call made
        // when the page is attached has nothing to play.
        if (!TextUtils.isEmpty(item?.video)) {
            val mediaItem = MediaItem.fromUri(item?.video!!)
            player.setMediaItem(mediaItem)
            player.prepare()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pauses the player this page's view holds; a page attached again without a new bind
        // plays on.
        holder.itemView.findViewById<PlayerView>(R.id.player_view)?.player?.pause()
        Log.e("ViewPager2", "View 离屏 第${holder.bindingAdapterPosition + 1}页")
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Releases the player once the page's view goes to the pool, then detaches it so the view
        // keeps no released player.
        val view = holder.itemView.findViewById<PlayerView>(R.id.player_view)
        view?.player?.release()
        view?.player = null
    }


}
