package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.OrderDetailAdapter
import com.talrarex.magicalkylin.databinding.ActivityPaySuccessBinding

/**
 * Payment success screen that, like the order detail screen, fills a recycler through an
 * OrderDetailAdapter given a two-element string list. The binding is inflated and set as content
 * before the bars are styled. The finish button only closes this activity, which returns to the
 * previous screen on the back stack.
 */
class PaySuccessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPaySuccessBinding
    private lateinit var orderDetailAdapter: OrderDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.blue_0064DE)
            .init()
        binding.zfcgFinish.setOnClickListener { finish() }
        // initView reads the binding, so it has to run after the inflate above.
        initView()
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        orderDetailAdapter = OrderDetailAdapter()
        binding.recycler.adapter = orderDetailAdapter
        orderDetailAdapter.submitList(mutableListOf<String>().apply {
            add("")
            add("")
        })
    }
}
