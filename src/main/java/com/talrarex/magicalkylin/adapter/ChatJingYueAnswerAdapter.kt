/*
 * Shows a chat transcript as two row kinds, answers and the user's questions, drawn from one list
 * of ChatAiResp. For each position, the onItemViewType lambda picks a kind from the item's type,
 * and the listener registered for that kind inflates its own binding and fills it. Answer rows
 * hide their action bar on the first row and on the typing placeholder, and they show a play or
 * stop icon from the shared isPlaying flag. Question rows show the question text next to the
 * current user's portrait.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.databinding.ItemChatAnswerJingyueBinding
import com.talrarex.magicalkylin.databinding.ItemChatQuestionBinding
import com.talrarex.magicalkylin.utils.UserUtil

class ChatJingYueAnswerAdapter : BaseMultiItemAdapter<ChatAiResp>() {

    companion object {
        /**
         * View-type keys registered with addItemType below and returned by the onItemViewType
         * lambda.
         */
        private const val ITEM_ANSWER_TYPE = 1
        private const val ITEM_QUESTION_TYPE = 2
    }

    private var mOnRelatedItemClickListener: OnItemClickListener? = null
    /**
     * Only the answer onBind reads this flag, so after changing it the affected rows must be
     * rebound before the icon switches.
     */
    var isPlaying = false

    init {
        // 普通数据
        addItemType(ITEM_ANSWER_TYPE,
            object : OnMultiItemAdapterListener<ChatAiResp, ItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    return ItemVH(
                        ItemChatAnswerJingyueBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(holder: ItemVH, position: Int, item: ChatAiResp?) {
                    holder.viewBinding.tvChatAnswerContent.text = item?.content

                    // The "typing" placeholder is matched by reference
                    if (position == 0 || "灵麒正在输入中..." === item?.content) {
                        holder.viewBinding.layoutOperate.visibility = View.GONE
                    } else {
                        holder.viewBinding.layoutOperate.visibility = View.VISIBLE
                    }
                    // The icon is set on every bind in both cases, so all visible answer rows show
                    // the same icon once rebound.
                    if (isPlaying) {
                        holder.viewBinding.ivPlayPause.setImageResource(R.mipmap.ic_ai_stop)
                    } else {
                        holder.viewBinding.ivPlayPause.setImageResource(R.mipmap.ic_ai_play)
                    }
                }
            })
            // 问题数据
            .addItemType(ITEM_QUESTION_TYPE, object : OnMultiItemAdapterListener<ChatAiResp, HeaderVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    val binding = ItemChatQuestionBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return HeaderVH(binding)
                }

                override fun onBind(holder: HeaderVH, position: Int, item: ChatAiResp?) {
                    holder.viewBinding.tvChatQuestionContent.text = item?.content

                    // Coil loads the portrait from UserUtil and shows ic_chat_portrait while
                    // loading and when loading fails.
                    holder.viewBinding.ivChatAnswerPortrait.load(UserUtil.userPortrait) {
                        placeholder(R.mipmap.ic_chat_portrait)
                        error(R.mipmap.ic_chat_portrait)
                    }
                }

                // Question rows take the full width when the layout manager lays rows out in
                // spans.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            })
            .onItemViewType { i, list ->
                if (list[i].type != 1) {
                    ITEM_QUESTION_TYPE
                } else ITEM_ANSWER_TYPE
            }
    }

    fun setOnRelatedItemClickListener(listener: OnItemClickListener) {
        mOnRelatedItemClickListener = listener
    }

    class ItemVH(val viewBinding: ItemChatAnswerJingyueBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderVH(val viewBinding: ItemChatQuestionBinding) : RecyclerView.ViewHolder(viewBinding.root)

    fun interface OnItemClickListener {
        fun onClick(content: String)
    }
}
