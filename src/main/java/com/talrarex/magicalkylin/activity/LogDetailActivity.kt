/*
 * Shows the full text of a single log entry. The text comes from the "content" intent extra set by
 * LogActivity, and nothing is loaded from elsewhere.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityLogDetailBinding

/**
 *description : 日志详情页面
 */
class LogDetailActivity:AppCompatActivity() {

    private lateinit var binding: ActivityLogDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        binding.layoutTitle.apply {
            tvTitle.text = "日志信息"
            ivBack.setOnClickListener {
                finish()
            }
        }
        // Without the extra this is null, and the text view is left empty.
        val content = intent.getStringExtra("content")
        binding.tvContent.text = content
    }

}
