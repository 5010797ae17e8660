/*
 * Shows one tab of interaction messages as a paged list, filtered by a type taken from the
 * position argument. pageNum is the shared state. onLoad raises it before requesting, and the
 * messageList observer replaces the list and header when it is 1 and appends otherwise. Row taps
 * open an activity for the message. A tap on tv_follow sends a follow request through
 * CommunityViewModel, after which the rows redraw.
 */
package com.talrarex.magicalkylin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.BloggerInfoActivity
import com.talrarex.magicalkylin.activity.CommunityArticleDetail
import com.talrarex.magicalkylin.activity.CommunityVideoDetailActivity
import com.talrarex.magicalkylin.adapter.InteractMessageAdapter
import com.talrarex.magicalkylin.adapter.InteractMessageHeaderAdapter
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.viewmodel.MessageViewModel

/**
 * 互动消息列表，参数 position：0 全部 1 关注 2 点赞 3 评论
 */
class InteractMessageFragment : Fragment() {

    private lateinit var mRecyclerView: RecyclerView
    private val messageViewModel: MessageViewModel by viewModels()
    private val communityViewModel: CommunityViewModel by viewModels()
    private lateinit var mAdapter: InteractMessageAdapter
    private lateinit var headerAdapter: InteractMessageHeaderAdapter
    private lateinit var helper: QuickAdapterHelper
    private var pageNum = 1
    private val pageSize = 10
    private var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument or bundle gives 0, which behaves the same as the all tab.
        position = arguments?.getInt("position") ?: 0
        val view = inflater.inflate(R.layout.fragment_interact_message, container, false)
        mRecyclerView = view.findViewById(R.id.recycler)
        initView()
        initData()
        return view
    }

    private fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = InteractMessageAdapter()
        mAdapter.isEmptyViewEnable = true
        mAdapter.setEmptyViewLayout(requireContext(), R.layout.empty_interact_message)
        headerAdapter = InteractMessageHeaderAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    ToastUtils.showShort("加载失败")
                }

                override fun onLoad() {
                    // Incremented before the request, so once page 1 has loaded, the next call
                    // asks for page 2.
                    pageNum++
                    getMessageList()
                }
            })
            .build()
        helper.addBeforeAdapter(headerAdapter)
        // None keeps the footer idle until the first page's observer sets a real state.
        helper.trailingLoadState = LoadState.None
        // The helper's combined adapter is set, so the header, the messages and the footer share
        // one RecyclerView.
        mRecyclerView.adapter = helper.adapter

        // 点击打开消息对应的内容：关注消息打开对方主页，其余打开对应的文章或视频
        mAdapter.setOnItemClickListener { adapter, view, p ->
            val item = adapter.getItem(p) ?: return@setOnItemClickListener
            val intent: Intent
            if (item.itemType == "1-1") {
                intent = Intent(context, BloggerInfoActivity::class.java)
                // A null or non-numeric iuserId sends id 0.
                intent.putExtra("id", item.iuserId?.toIntOrNull() ?: 0)
            } else {
                // communityType "1" opens the video detail; any other value, null included, opens
                // the article detail.
                intent = Intent(
                    context,
                    if (item.communityType == "1") CommunityVideoDetailActivity::class.java
                    else CommunityArticleDetail::class.java
                )
                intent.putExtra("id", item.communityId)
                intent.putExtra("commentId", item.commentId)
                intent.putExtra("taskId", item.taskId)
            }
            startActivity(intent)
        }
        // 回关
        mAdapter.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, p ->
            val item = adapter.getItem(p) ?: return@addOnItemChildClickListener
            val map = HashMap<String, Any>()
            map["userId"] = UserUtil.userId
            map["userName"] = UserUtil.getUserName()
            // Same fallback as the row tap: 0 when iuserId is missing or not a number, and an
            // empty name when iuserName is null.
            map["puserId"] = item.iuserId?.toIntOrNull() ?: 0
            map["puserName"] = item.iuserName ?: ""
            map["type"] = 2
            map["follow"] = 1
            communityViewModel.followOrLike(map)
        }
    }

    private fun getMessageList() {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtil.userId
        // 全部不传类型；关注 1-1，点赞 1-2，评论 1-3
        map["itemType"] = when (position) {
            1 -> "1-1"
            2 -> "1-2"
            3 -> "1-3"
            else -> ""
        }
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        messageViewModel.getMessageList(map)
    }

    private fun initData() {
        getMessageList()
        // Registered after the first request; LiveData hands its latest value to an observer once
        // it becomes active, so an early response is still delivered.
        messageViewModel.messageList.observe(viewLifecycleOwner) {
            val data = it?.data ?: return@observe
            if (pageNum == 1) {
                // 未读消息排在前面
                headerAdapter.item = when {
                    // An empty or null first page gives the header no text; the status of the
                    // first message alone decides the label.
                    data.list.isNullOrEmpty() -> null
                    data.list[0].status == "0" -> "未读消息"
                    else -> "已读消息"
                }
                mAdapter.submitList(data.list)
                // Only after the first page: when its rows do not fill the screen, the adapter
                // turns load-more off.
                helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                mAdapter.addAll(data.list)
            }
            // hasNextPage false gives NotLoading(true), the end-of-list state; true gives
            // NotLoading(false), which lets onLoad fire again at the bottom.
            helper.trailingLoadState = LoadState.NotLoading(!data.hasNextPage)
        }
        // 关注后刷新关注按钮
        communityViewModel.communityFollow.observe(viewLifecycleOwner) {
            mAdapter.notifyDataSetChanged()
        }
    }
}
