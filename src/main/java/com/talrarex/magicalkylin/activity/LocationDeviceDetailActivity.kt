/*
 * Shows the details of one location device. It reads deviceId, addr and status from the launching
 * intent, asks LocationViewModel to load the device record, and fills the labels each time
 * locationDeviceInfo emits. The status label uses only the intent value. The address label falls
 * back to the intent's addr. The contact labels use the signed-in user rather than the device
 * record.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityLocationDeviceDetailBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LocationViewModel

/**
 *description : 定位列表详情页面
 */
class LocationDeviceDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocationDeviceDetailBinding

    private val locationViewModel: LocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityLocationDeviceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        initView()
        initData()
    }

    private fun initView() {
        binding.layoutTitle.tvTitle.text = "设备信息"
        binding.layoutTitle.ivBack.setOnClickListener { finish() }
    }

    private fun initData() {
        // A missing deviceId extra becomes an empty string, and that string is still passed to
        // getLocationDeviceDetail.
        val deviceId = intent.getStringExtra("deviceId") ?: ""
        val addr = intent.getStringExtra("addr") ?: ""
        // Status stays nullable and is shown exactly as passed in, so a missing extra leaves the
        // status label blank.
        val status = intent.getStringExtra("status")
        locationViewModel.apply {
            getLocationDeviceDetail(deviceId)
            // The observer is tied to this activity's lifecycle, and it rebinds every label on
            // each emission.
            locationDeviceInfo.observe(this@LocationDeviceDetailActivity) {
                binding.apply {
                    tvDeviceNum.text = it?.deviceId
                    tvDeviceSim.text = it?.iccid
                    tvDeviceName.text = it?.deviceName
                    tvDeviceStatus.text = status
                    tvDeviceLocationTime.text = it?.deviceTime
                    // A null or empty loaded address shows the intent's addr instead. For example,
                    // if address is "" and addr is "X", the label shows "X".
                    tvDevicePosition.text = if (it?.address.isNullOrEmpty())
                        addr else it?.address
                    tvDeviceContacts.text = UserUtil.getUser()?.name
                    tvContactsPhone.text = UserUtil.getUser()?.mobilePhone
                }
            }
        }
    }


}
