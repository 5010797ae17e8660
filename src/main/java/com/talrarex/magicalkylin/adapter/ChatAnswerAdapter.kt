/*
 * Shows a chat as ChatAiResp rows in two layouts: items whose type is 1 become answer rows, and
 * all others become question rows. Answer rows render their content as Markdown and build two
 * child adapters on every bind. One is a collapsible ChatAiInfoAdapter of sources that open
 * WebViewActivity on click. The other is a ChatRelatedAdapter whose clicked text is forwarded to
 * the listener set through setOnRelatedItemClickListener. Question rows show the text with the
 * user's portrait, loaded by Coil.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.WebViewActivity
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.databinding.ItemChatAnswerBinding
import com.talrarex.magicalkylin.databinding.ItemChatQuestionBinding
import com.talrarex.magicalkylin.utils.UserUtil
import io.noties.markwon.Markwon

class ChatAnswerAdapter :
    BaseMultiItemAdapter<ChatAiResp>() {

    init {
        addItemType(ITEM_ANSWER_TYPE, object : OnMultiItemAdapterListener<ChatAiResp, ItemVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                val viewBinding: ItemChatAnswerBinding = ItemChatAnswerBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(viewBinding)
            }

            // Everything here is redone on each bind, including a new Markwon instance and new
            // child adapters and listeners. A recycled holder therefore gets children built for
            // its new item.
            override fun onBind(holder: ItemVH, position: Int, item: ChatAiResp?) {
                val markwon: Markwon = Markwon.create(holder.itemView.context)
                // A null content renders as "..." rather than leaving empty text.
                val content = item?.content ?: "..."
                markwon.setMarkdown(holder.viewBinding.tvChatAnswerContent, content)
                // The first row, and any row whose content equals this fixed literal, hides both
                // the source section and the action bar. Every other answer row shows them.
                if (position == 0 || "灵麒正在输入中..." == item?.content) {
                    holder.viewBinding.layoutInfo.visibility = View.GONE
                    holder.viewBinding.layoutOperate.visibility = View.GONE
                } else {
                    holder.viewBinding.layoutInfo.visibility = View.VISIBLE
                    holder.viewBinding.layoutOperate.visibility = View.VISIBLE
                }

                val infoAdapter = ChatAiInfoAdapter()
                holder.viewBinding.recycler.layoutManager = LinearLayoutManager(context)
                holder.viewBinding.recycler.adapter = infoAdapter
                infoAdapter.submitList(item?.info)
                // This lambda's position shadows the outer one and refers to the clicked source
                // row; a null url is still passed as the extra.
                infoAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", adapter.getItem(position)?.url)
                    context.startActivity(intent)
                }

                // The title embeds the source count; for example, three info entries put 3 into
                // the text.
                holder.viewBinding.tvInfoTitle.text = "参考资料 ${item?.info?.size} 条信息源"
                // isExpand exists only for this bind and is captured by the click listener, so
                // each bind restarts the toggle. The first click shows the source list with an up
                // arrow, and the next click hides it with a down arrow.
                var isExpand = false
                holder.viewBinding.tvInfoTitle.setOnClickListener {
                    if (isExpand) {
                        holder.viewBinding.tvInfoTitle.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_arrow_down, 0
                        )
                        holder.viewBinding.recycler.visibility = View.GONE
                        isExpand = false
                    } else {
                        holder.viewBinding.tvInfoTitle.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_arrow_up, 0
                        )
                        holder.viewBinding.recycler.visibility = View.VISIBLE
                        isExpand = true
                    }
                }

                // isPlaying is one flag for the whole adapter and is read only here. When true,
                // every answer row shows the stop icon, otherwise the play icon; a change appears
                // once rows are bound again.
                if (isPlaying) {
                    holder.viewBinding.ivPlayPause.setImageResource(R.mipmap.ic_ai_stop)
                } else {
                    holder.viewBinding.ivPlayPause.setImageResource(R.mipmap.ic_ai_play)
                }

                val relatedAdapter = ChatRelatedAdapter()
                holder.viewBinding.recyclerRelated.adapter = relatedAdapter
                relatedAdapter.submitList(item?.related)
                // Related entries are strings. A click passes the clicked text to the registered
                // listener, and does nothing if no listener is set or the item is null.
                relatedAdapter.setOnItemClickListener { adapter, _, position ->
                    adapter.getItem(position)?.let {
                        mOnRelatedItemClickListener?.onClick(it)
                    }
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
                    // Placeholder and error use the same drawable, so the default portrait shows
                    // while loading and when the load fails.
                    val builder = ImageRequest.Builder(view.context).data(UserUtil.userPortrait).target(view)
                    builder.placeholder(R.mipmap.ic_chat_portrait)
                    builder.error(R.mipmap.ic_chat_portrait)
                    loader.enqueue(builder.build())
                }

                // Returning true makes question rows span the full width under a multi-span layout
                // manager.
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
        /**
         * These ids are passed to addItemType and returned by onItemViewType, so they must stay
         * distinct.
         */
        private const val ITEM_ANSWER_TYPE = 1
        private const val ITEM_QUESTION_TYPE = 2
    }

    class ItemVH(val viewBinding: ItemChatAnswerBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: ItemChatQuestionBinding) : RecyclerView.ViewHolder(viewBinding.root)

    var isPlaying = false

    /**
     * Holds at most one listener; each call to setOnRelatedItemClickListener replaces the previous
     * one.
     */
    private var mOnRelatedItemClickListener: OnItemClickListener? = null

    /**
     * This is a fun interface, so callers can pass a lambda that receives the clicked related
     * text.
     */
    fun interface OnItemClickListener {
        fun onClick(content: String)
    }

    fun setOnRelatedItemClickListener(listener: OnItemClickListener) {
        mOnRelatedItemClickListener = listener
    }
}
