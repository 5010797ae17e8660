/*
 * Shows a fixed three-row message list (interact, system and order messages) and updates one row
 * whenever MessageViewModel publishes its latest message. onCreateView inflates the binding and
 * styles the status bar, then calls initView before initData. initData needs the adapter that
 * initView creates, because it submits the rows and patches them in the observer. Each onResume
 * requests the latest type "1" message, and the observer turns messageType into a row index.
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
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.InteractMessageActivity
import com.talrarex.magicalkylin.adapter.MessageAdapter
import com.talrarex.magicalkylin.bean.MessageBean
import com.talrarex.magicalkylin.databinding.FragmentXxBinding
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.viewmodel.MessageViewModel

class XxFragment : Fragment() {
    private lateinit var binding: FragmentXxBinding
    private val messageViewModel by viewModels<MessageViewModel>()
    private val communityViewModel by viewModels<CommunityViewModel>()
    private lateinit var messageAdapter: MessageAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentXxBinding.inflate(inflater, container, false)

        // 初始化状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // initView must come first: initData uses the lateinit messageAdapter, which throws if it
        // has not been assigned yet.
        initView()
        initData()

        return binding.root
    }

    fun initView() {
        binding.xxRecycler.layoutManager = LinearLayoutManager(context)
        messageAdapter = MessageAdapter()
        binding.xxRecycler.adapter = messageAdapter
        // Only position 0 has a branch, so taps on the system or order rows do nothing.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // 互动消息
                0 -> {
                    startActivity(Intent(context, InteractMessageActivity::class.java))
                }
            }
        }
    }

    private fun initData() {
        val list = mutableListOf(
            MessageBean(
                icon = R.mipmap.ic_interact_message,
                title = "互动消息"
            ),

            MessageBean(
                icon = R.mipmap.ic_system_message,
                title = "系统消息"
            ),

            MessageBean(
                icon = R.mipmap.ic_order_message,
                title = "订单消息"
            )
        )
        messageAdapter.submitList(list)
        // messageType 从 1 开始，对应列表中的位置
        messageViewModel.messageBean.observe(viewLifecycleOwner) { it ->
            val index =
                if (it == null) {
                    null
                } else {
                    // messageType "1" maps to index 0 and "3" to index 2; a non-numeric
                    // messageType makes toInt throw.
                    it?.messageType?.toInt()?.minus(1)
                }
            if (it != null && index != null) {
                // The existing bean is mutated in place rather than replaced, so notifyItemChanged
                // is what makes the row redraw.
                messageAdapter.getItem(index)?.time = it.time
                messageAdapter.getItem(index)?.content = it.content
                messageAdapter.getItem(index)?.count = it.count
                messageAdapter.notifyItemChanged(index)
            }
        }

        // Nothing in this fragment observes the result of this call.
        communityViewModel.getFollowOrLikeList()
    }

    private fun getMessageInfo(messageType: String) {
        messageViewModel.getLastMessageInfo(messageType = messageType)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the interact row is refetched each time the fragment
        // returns to the foreground; only type "1" is requested.
        getMessageInfo("1")
    }
}
