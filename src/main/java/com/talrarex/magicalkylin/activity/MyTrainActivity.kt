/*
 * Shows the training screen: it inflates its binding, applies white status and navigation bars
 * with dark status icons, sets the header title and finishes when the back button is tapped.
 * Nothing else is loaded or kept.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityMyTrainBinding

// 我的培训
class MyTrainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyTrainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTrainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        binding.titleLayout.tvTitle.text = "我的培训"
        binding.titleLayout.ivBack.setOnClickListener {
            finish()
        }

    }
}
