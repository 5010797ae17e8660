/*
 * Shows a paged list of location alarm records for the device id stored in MMKV, and opens a
 * detail screen when a row is tapped. onCreateView builds the list and its trailing load-more
 * footer, then initData sends the first request and observes the view model's locationDeviceAlarm
 * LiveData. pageNum is the shared state. The footer's onLoad increments it before requesting, the
 * observer uses it to choose between replacing and appending, and onHiddenChanged resets it. No
 * request is sent while no device id is stored, so the empty view stays shown.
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
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.LocationAlarmDetailActivity
import com.talrarex.magicalkylin.adapter.LocationMessageAdapter
import com.talrarex.magicalkylin.databinding.FragmentLocationMessageBinding
import com.talrarex.magicalkylin.viewmodel.LocationViewModel
import com.tencent.mmkv.MMKV

class LocationMessageFragment : Fragment() {

    private lateinit var binding: FragmentLocationMessageBinding
    /**
     * Page index sent with each request; a response arriving while it is 1 replaces the list, and
     * any higher value appends to it.
     */
    private var pageNum = 1
    private val pageSize = 10

    private lateinit var mRecyclerView: RecyclerView

    private val locationViewModel: LocationViewModel by viewModels()
    private lateinit var mAdapter: LocationMessageAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The binding is inflated before initView and initData run, because both read its views.
        binding = FragmentLocationMessageBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        mRecyclerView = binding.recycler
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mAdapter = LocationMessageAdapter()

        mAdapter.isEmptyViewEnable = true
        // The empty view is shown whenever the adapter holds no items, including when no request
        // was sent.
        mAdapter.emptyView = View.inflate(context, R.layout.empty_location_message, null)
        // The helper wraps mAdapter with a load-more footer; the RecyclerView must be given
        // helper.adapter rather than mAdapter for the footer to appear.
        helper =
            QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Only shows a toast; it does not request the page again.
                    override fun onFailRetry() {
                        ToastUtils.showShort("加载失败")
                    }

                    override fun onLoad() {
                        //网络请求
                        pageNum++
                        getDeviceAlarmList()
                    }
                })
                .build()
        // The footer starts hidden until a response says whether more pages exist.
        helper.trailingLoadState = LoadState.None
        binding.recycler.adapter = helper.adapter

        //点击跳转详细界面
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, LocationAlarmDetailActivity::class.java)
            intent.putExtra("deviceDetail", adapter.getItem(position))
            startActivity(intent)
        }
    }

    private fun getDeviceAlarmList() {
        // A missing key becomes an empty string through orEmpty, which the blank check below
        // stops.
        val deviceId = MMKV.defaultMMKV().decodeString("deviceId").orEmpty()
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize

        if (deviceId.isNotBlank()) {
            locationViewModel.getDeviceAlarmList(params)
        }
    }

    private fun initData() {

        getDeviceAlarmList()

        // Bound to viewLifecycleOwner so the observer is removed with the view; null emissions are
        // ignored.
        locationViewModel.locationDeviceAlarm.observe(viewLifecycleOwner) {
            if (it != null) {
                // For example, the first load and a reshow leave pageNum at 1, so the list is
                // replaced; after one onLoad it is 2, and the ten new rows are appended.
                if (pageNum == 1) {
                    mAdapter.submitList(it.list)
                    helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()

                } else {
                    mAdapter.addAll(it.list)
                }

                // NotLoading(false) re-arms the footer, so reaching the list end calls onLoad
                // again.
                if (it.hasNextPage) {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    // On the last page the footer is marked complete and then hidden at once by
                    // None.
                    helper.trailingLoadState = LoadState.NotLoading(true)
                    helper.trailingLoadState = LoadState.None
                }
            }
        }
    }

    /**
     * Showing the fragment again requests page 1 for the device id stored now.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Resetting before the request makes the observer replace the list instead of
            // appending to it.
            pageNum = 1
            getDeviceAlarmList()
        }
    }
}
