/*
 * Shows an offline training order. Back closes the screen, and tapping the pay layout opens
 * TrainOfflinePaySuccessActivity with no extras.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityTrainOfflineOrderBinding

class TrainOfflineOrderActivity : AppCompatActivity() {

    private var _binding: ActivityTrainOfflineOrderBinding? = null
    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTrainOfflineOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets a blue status bar with dark icons and a white navigation bar.
        ImmersionBar.with(this).statusBarColor(R.color.blue_007DFF)
            .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.layoutToPay.setOnClickListener {
            // This activity is not finished here, so it stays under the success screen.
            startActivity(Intent(this,TrainOfflinePaySuccessActivity::class.java))
        }
    }
}
