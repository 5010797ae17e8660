/*
 * Lists log entries. It attaches an empty LogAdapter, asks LogViewModel to load the list, and
 * submits each non-empty list that the log LiveData emits. Tapping a row opens LogDetailActivity
 * with that row's content, so the detail screen needs no lookup of its own.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.LogAdapter
import com.talrarex.magicalkylin.databinding.ActivityLogBinding
import com.talrarex.magicalkylin.viewmodel.LogViewModel

/**
 *description : 日志页面
 */
class LogActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLogBinding

    private val logViewModel: LogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        binding.layoutTitle.apply {
            tvTitle.text = "日志信息"
            ivBack.setOnClickListener {
                finish()
            }
        }
        // The adapter is attached before any data arrives, so the list starts empty until the
        // first emission.
        val adapter = LogAdapter()
        binding.recyclerLog.adapter = adapter
        logViewModel.also {
            it.getLogList()
            it.log.observe(this) { data ->
                if (!data.isNullOrEmpty()) {
                    adapter.submitList(data)
                }
            }
        }

        // getItem can return null, and in that case the "content" extra is null and the detail
        // screen shows nothing.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val intent = Intent(this@LogActivity, LogDetailActivity::class.java)
            intent.putExtra("content", baseQuickAdapter.getItem(position)?.content)
            startActivity(intent)
        }
    }

}
