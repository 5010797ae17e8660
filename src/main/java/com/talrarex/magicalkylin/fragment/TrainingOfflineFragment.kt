/*
 * Shows a scrolling list of rows from CourseOfflineAdapter with pull-to-refresh and a trailing
 * "load more" footer, and opens CourseOfflineDetailActivity when a row is tapped. The adapter is
 * wrapped by a QuickAdapterHelper, and the RecyclerView gets the helper's combined adapter rather
 * than the bare one. Refresh only runs its spinner for 3000 ms. A load-more appends three rows
 * after 3000 ms and then marks the list as fully loaded.
 */
package com.talrarex.magicalkylin.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.CourseOfflineDetailActivity
import com.talrarex.magicalkylin.adapter.CourseOfflineAdapter
import com.talrarex.magicalkylin.databinding.FragmentTrainingOfflineBinding

class TrainingOfflineFragment : Fragment() {
    private var _binding: FragmentTrainingOfflineBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private lateinit var courseOfflineAdapter: CourseOfflineAdapter
    /**
     * The onLoad callback reads this field, so it must be assigned before the footer can first
     * trigger a load.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTrainingOfflineBinding.inflate(inflater, container, false)
        // Must run after inflate because initView reads binding.
        initView()
        return binding.root
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        binding.recyclerOfflineCourse.layoutManager = LinearLayoutManager(context)
        courseOfflineAdapter = CourseOfflineAdapter()
        // Every row opens the same screen, and no position or item data goes into the Intent.
        courseOfflineAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, CourseOfflineDetailActivity::class.java))
        }
        binding.refresh.setColorSchemeColors(resources.getColor(R.color.blue_007DFF, null))
        // The list is not reloaded here; the spinner is cleared after 3000 ms.
        binding.refresh.setOnRefreshListener {
            // 延迟后结束刷新动画
            Handler(Looper.getMainLooper()).postDelayed({
                binding.refresh.isRefreshing = false
            }, 3000)
        }
        //上拉加载更多
        helper = QuickAdapterHelper.Builder(courseOfflineAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // After 3000 ms this appends three items, then sets NotLoading(true) to signal the
                // end of pagination, so the footer stops requesting more.
                override fun onLoad() {
                    // 加载更多
                    Handler(Looper.getMainLooper()).postDelayed({
                        courseOfflineAdapter.addAll(mutableListOf("", "", ""))
                        helper.trailingLoadState = LoadState.NotLoading(true) // 我们假设数据已经全部加载完毕
                    }, 3000)
                }

                override fun onFailRetry() {
                    ToastUtils.showShort("加载失败")
                }
            }).build()
        // The state stays None until the first page is submitted, so no load is requested on an
        // empty list.
        helper.trailingLoadState = LoadState.None
        // The helper's adapter is attached so the trailing footer is part of the list.
        binding.recyclerOfflineCourse.adapter = helper.adapter

        val list = mutableListOf("", "", "", "", "", "")
        courseOfflineAdapter.submitList(list)
        // NotLoading(false) after the six initial rows lets the footer trigger onLoad when the
        // user scrolls to the end.
        helper.trailingLoadState = LoadState.NotLoading(false)
    }
}
