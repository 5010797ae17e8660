/*
 * Lists the user's orders in a RecyclerView. The view is found by id, and its adapter is wrapped
 * by QuickAdapterHelper so that a trailing load-state footer sits after the items. The list starts
 * empty, so the empty-order layout is shown. Tapping any row opens the order details screen.
 * initView must run after setContentView, since it uses the found RecyclerView.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.MyOrderAdapter
import com.talrarex.magicalkylin.adapter.MyOrderBean

/**
 * 我的订单
 */
class MyOderActivity : AppCompatActivity() {
    /**
     * Nullable because it is assigned from findViewById in onCreate; later uses go through safe
     * calls.
     */
    var recyclerView: RecyclerView? = null
    private lateinit var orderAdapter: MyOrderAdapter
    private lateinit var helper: QuickAdapterHelper
    lateinit var dataList: ArrayList<MyOrderBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_oder)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        recyclerView = findViewById(R.id.myorder_recyclerview)
        findViewById<TextView>(R.id.tv_title).text = "我的订单"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initView()
        initData()
    }

    private fun initView() {
        orderAdapter = MyOrderAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // The trailing listener's callbacks are where loading more and retrying after a failure
        // would be handled.
        helper = QuickAdapterHelper.Builder(orderAdapter).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {

                }

                override fun onFailRetry() {
                }
            }
        ).build()
        // The recycler gets the helper's combined adapter rather than orderAdapter, so the
        // trailing footer is part of the list.
        recyclerView?.adapter = helper.adapter
        // With the empty view enabled, submitting an empty list makes the adapter show the
        // empty-order layout instead of rows.
        orderAdapter.isEmptyViewEnable = true
        orderAdapter.emptyView = View.inflate(this, R.layout.empty_order_layout, null)
        orderAdapter.submitList(emptyList())
        // Every position opens OrderDetailsActivity with no extras, so the details screen receives
        // no order identity.
        orderAdapter.setOnItemClickListener { _, view, position ->
            startActivity(Intent(this, OrderDetailsActivity::class.java))
        }
    }

    private fun initData() {

    }

}
