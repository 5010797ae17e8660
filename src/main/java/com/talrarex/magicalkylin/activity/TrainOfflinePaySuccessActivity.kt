/*
 * Shows the payment-success screen opened from the offline order screen. It inflates its layout,
 * makes the status bar transparent over a blue navigation bar, and closes when the finish button
 * is tapped.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.OrderDetailAdapter
import com.talrarex.magicalkylin.databinding.ActivityTrainOfflinePaySuccessBinding

class TrainOfflinePaySuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTrainOfflinePaySuccessBinding
    private lateinit var orderDetailAdapter: OrderDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainOfflinePaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Unlike the other screens, this one does not call statusBarDarkFont.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.blue_0064DE)
            .init()

        // Finishing removes only this screen, so the order screen beneath it is shown again.
        binding.zfcgFinish.setOnClickListener {
            finish()
        }

        initView()
    }

    private fun initView() {
    }
}
