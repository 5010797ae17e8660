/*
 * Shows a chat as ChatAiResp rows in two layouts: items whose type is 1 become answer rows, and
 * all others become question rows. Answer rows render their content as Markdown and keep the
 * source section hidden. They show or hide the action bar by position and content. Each also nests
 * a ChatRelatedAdapter whose clicked text goes to the listener set through
 * setOnRelatedItemClickListener. Question rows show the text beside the user's portrait, loaded by
 * Coil.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.databinding.ItemChatAnswerBinding
import com.talrarex.magicalkylin.databinding.ItemChatQuestionBinding
import com.talrarex.magicalkylin.utils.UserUtil
import io.noties.markwon.Markwon

class ChatAnswerAdapter2 :
    BaseMultiItemAdapter<ChatAiResp>() {

    init {
        addItemType(ITEM_ANSWER_TYPE, object : OnMultiItemAdapterListener<ChatAiResp, ItemVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                val viewBinding: ItemChatAnswerBinding = ItemChatAnswerBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemVH(viewBinding)
            }

            // This runs on each bind and creates a new Markwon and a new related-items adapter
            // every time. A recycled holder therefore gets children built for its new item.
            override fun onBind(holder: ItemVH, position: Int, item: ChatAiResp?) {
                val markwon: Markwon = Markwon.create(holder.itemView.context)
                // A null content renders as "...".
                val content = item?.content ?: "..."
                markwon.setMarkdown(holder.viewBinding.tvChatAnswerContent, content)
                // The first row, and any row whose content is exactly this literal, also hides the
                // action bar; other rows show it.
                if (position == 0 || "灵麒正在输入中..." == item?.content) {
                    holder.viewBinding.layoutInfo.visibility = View.GONE
                    holder.viewBinding.layoutOperate.visibility = View.GONE
                } else {
                    // The info section is always hidden in this adapter, and no source list is
                    // bound.
                    holder.viewBinding.layoutInfo.visibility = View.GONE
                    holder.viewBinding.layoutOperate.visibility = View.VISIBLE
                }

                // isPlaying is shared by all answer rows and read only while binding. When true,
                // each row shows the stop icon, otherwise the play icon.
                if (isPlaying) {
                    holder.viewBinding.ivPlayPause.setImageResource(R.mipmap.ic_ai_stop)
                } else {
                    holder.viewBinding.ivPlayPause.setImageResource(R.mipmap.ic_ai_play)
                }

                val relatedAdapter = ChatRelatedAdapter()
                holder.viewBinding.recyclerRelated.adapter = relatedAdapter
                relatedAdapter.submitList(item?.related)
                // A click forwards the clicked related string. Nothing happens if the item is null
                // or no listener is set.
                relatedAdapter.setOnItemClickListener { adapter, _, position ->
                    adapter.getItem(position)?.let { mOnRelatedItemClickListener?.onClick(it) }
                }
            }
        }).addItemType(ITEM_QUESTION_TYPE, object : OnMultiItemAdapterListener<ChatAiResp, HeaderVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    val viewBinding: ItemChatQuestionBinding = ItemChatQuestionBinding .inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return HeaderVH(viewBinding)
                }

                override fun onBind(holder: HeaderVH, position: Int, item: ChatAiResp?) {
                    holder.viewBinding.tvChatQuestionContent.text = item?.content
                    val view: ImageView = holder.viewBinding.ivChatAnswerPortrait
                    val loader: ImageLoader = Coil.imageLoader(view.context)
                    // Placeholder and error share one drawable, so the default portrait shows
                    // while loading and when the load fails.
                    val builder = ImageRequest.Builder(view.context).data(UserUtil.userPortrait).target(view)
                    builder.placeholder(R.mipmap.ic_chat_portrait)
                    builder.error(R.mipmap.ic_chat_portrait)
                    loader.enqueue(builder.build())
                }

                // True makes question rows span the full width under a multi-span layout manager.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }).onItemViewType { position, list ->
                when (list[position].type) {
                    1 -> ITEM_ANSWER_TYPE
                    else -> ITEM_QUESTION_TYPE
                }
            }
    }

    companion object {
        private const val ITEM_ANSWER_TYPE = 1
        private const val ITEM_QUESTION_TYPE = 2
    }

    class ItemVH(val viewBinding: ItemChatAnswerBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: ItemChatQuestionBinding) : RecyclerView.ViewHolder(viewBinding.root)

    var isPlaying = false

    /**
     * Holds at most one listener; each setter call replaces the previous one.
     */
    private var mOnRelatedItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onClick(content: String)
    }

    fun setOnRelatedItemClickListener(listener: OnItemClickListener) {
        mOnRelatedItemClickListener = listener
    }
}
