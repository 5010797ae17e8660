/*
 * Confirmation screen shown after a community post is published. It starts a five-second countdown
 * on creation, shows the seconds left and closes itself when the countdown ends. The back and
 * return buttons close it at once, and the other button opens UserInfoActivity.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityCommunityPublishSuccessBinding

class CommunityPublishSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCommunityPublishSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityPublishSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        binding.ivBack.setOnClickListener {
            this.finish()
        }

        countDownTimer.start()

        binding.tvShowArticle.setOnClickListener {
            // Opening the user page leaves the countdown running, so this screen still finishes
            // within five seconds.
            val intent = Intent(this, UserInfoActivity::class.java)
            startActivity(intent)
        }

        binding.tvBackCommunity.setOnClickListener {
            finish()
        }
    }

    /**
     * Created with the activity object, so it already exists when onCreate starts it. Each
     * one-second tick shows the truncated seconds, for example "4s".
     */
    private val countDownTimer = object : CountDownTimer(5 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            finish()
        }
    }
}
