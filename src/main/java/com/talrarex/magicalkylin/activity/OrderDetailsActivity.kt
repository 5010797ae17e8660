/*
 * Order detail screen built with view binding. onCreate inflates the binding, sets it as the
 * content and styles the system bars white with dark status icons. initView then wires the title
 * bar, the list and the copy action. The back icon closes the screen, and tapping the copy control
 * puts the order-number text on the clipboard and confirms it with a short toast.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.OrderDetailAdapter
import com.talrarex.magicalkylin.databinding.ActivityOrderDetailsBinding

class OrderDetailsActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate; initView reads it, so it must not run before the inflate.
     */
    private lateinit var binding: ActivityOrderDetailsBinding
    private lateinit var orderDetailAdapter: OrderDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        initView()
    }

    private fun initView() {
        binding.titlebar.ivBack.setOnClickListener { finish() }
        binding.titlebar.tvTitle.text = "订单详情"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        orderDetailAdapter = OrderDetailAdapter()
        binding.recycler.adapter = orderDetailAdapter
        // The adapter receives a two-element string list.
        orderDetailAdapter.submitList(mutableListOf<String>().apply {
            add("")
            add("")
        })
        binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(binding.tvOrderNum.text)
            ToastUtils.showShort("订单号已经复制到剪切板")
        }
    }
}
