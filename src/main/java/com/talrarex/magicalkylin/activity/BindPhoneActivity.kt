/*
 * Screen that binds a phone number to the logged-in user. The bind button checks that both fields
 * are filled and passes the user id, phone and code to LoginViewModel. The get-code button
 * requests a code for the typed phone and starts a 60-second countdown. The user LiveData observer
 * saves any returned user, stores the phone and closes the screen.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityBindPhoneBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LoginViewModel

class BindPhoneActivity : AppCompatActivity() {

    private val loginViewModel by viewModels<LoginViewModel>()

    private lateinit var binding: ActivityBindPhoneBinding

    private var from = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        from = intent.getIntExtra("from", 0)

        binding.layoutTitle.tvTitle.text = "绑定手机号"
        binding.layoutTitle.ivBack.setOnClickListener {
            this.finish()
        }

        binding.tvBind.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            loginViewModel.bindPhone(UserUtil.userId, phone, code)
        }

        binding.tvGetCode.setOnClickListener {
            if (TextUtils.isEmpty(binding.etPhone.text)) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            loginViewModel.getCode(binding.etPhone.text.toString())
            // The countdown starts right after the request is sent, whatever its outcome. The
            // first tick fires at once and disables the button until onFinish.
            timer.start()
        }

        // Every emission closes the screen, including a null one. Only a non-null user is saved,
        // but the phone typed in the field is stored either way.
        loginViewModel.user.observe(this) {
            if (it != null) {
                UserUtil.saveUser(it)
            }
            UserUtil.setPhone(binding.etPhone.text.toString())
            finish()
        }
    }

    /**
     * Built when the activity object is constructed, so it exists before any click can start it;
     * its callbacks use binding, which onCreate has set by then. It ticks once a second for 60
     * seconds.
     */
    private val timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            // Integer division truncates the remaining time, so 59800ms shows as "(59s)".
            binding.tvGetCode.text = "(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
        }

    }
}
