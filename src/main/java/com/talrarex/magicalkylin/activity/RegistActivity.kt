/*
 * Runs one screen that either registers an account or resets a password, chosen by the "title"
 * extra, from phone, password, confirmation and SMS code fields. Input is checked locally before
 * getCode, register or forgetPassword is called on LoginViewModel. Results come back through its
 * user and updatePassword LiveData, observed in initData. A one-minute CountDownTimer locks the
 * get-code link after each request.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.MainActivity
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityRegistBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LoginViewModel

class RegistActivity : AppCompatActivity() {

    /**
     * Set in onCreate; the binding getter throws if read earlier, so listeners and the timer may
     * touch views only after onCreate.
     */
    private var _binding: ActivityRegistBinding? = null
    private val binding: ActivityRegistBinding
        get() = _binding!!

    private val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRegistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        initView()

        initData()
    }

    private fun initData() {
        // Runs on each new user value: each non-null field is copied into UserUtil and the user is
        // saved. The typed password is stored and MainActivity is opened even when the value is
        // null.
        loginViewModel.user.observe(this){
            it?.id?.let { it1 -> UserUtil.setUserId(it1) }
            it?.name?.let { it1 -> UserUtil.setUserName(it1) }
            it?.mobilePhone?.let { it1 -> UserUtil.setPhone(it1) }
            it?.photo?.let { it1 -> UserUtil.setUserPortrait(it1) }
            it?.let {
                it1 -> UserUtil.saveUser(it1) }
            UserUtil.setUserPwd(binding.pwdRegist.text.toString())
            startActivity(Intent(this,MainActivity::class.java))
        }

        // Only true leads to LoginActivity; false is ignored.
        loginViewModel.updatePassword.observe(this){
            if (it){
                val intent = Intent(this,LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun initView() {
        //初始化标题
        val title = intent.getStringExtra("title") ?: "注册"
        binding.layoutTitle.tvTitle.text = title
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.registerBtn.text = title
        binding.phoneRegist.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Three cases: any length other than 11 disables the button, 11 characters failing the
            // exact mobile check only show a toast, and a valid number enables and highlights it.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length != 11) {
                    binding.registerBtn.isSelected = false
                    binding.registerBtn.isClickable = false
                } else if (!RegexUtils.isMobileExact(s)) {
                    ToastUtils.showShort("手机号格式输入有误")
                } else {
                    binding.registerBtn.isClickable = true
                    binding.registerBtn.isSelected = true
                }
            }
        })
        binding.tvGetCode.setOnClickListener {
            if (binding.phoneRegist.text.isNullOrBlank()) {
                ToastUtils.showShort("请先输入手机号")
                return@setOnClickListener
            } else {
                if (!RegexUtils.isMobileExact(binding.phoneRegist.text)) {
                    ToastUtils.showShort("手机号格式输入有误")
                } else {
                    // The countdown starts before the request, so the link stays locked whatever
                    // getCode returns.
                    timer.start()
                    loginViewModel.getCode(binding.phoneRegist.text.toString())
                }
            }
        }
        // Checks run in order and stop at the first failure: blank phone, bad format, blank
        // password, blank confirmation, mismatch, then blank code.
        binding.registerBtn.setOnClickListener {
            val phone = binding.phoneRegist.text.toString()
            val pwd = binding.pwdRegist.text.toString()
            val againPwd = binding.againpwdRegist.text.toString()
            val code = binding.codeRegist.text.toString()
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("手机号格式输入有误")
                return@setOnClickListener
            }
            if (pwd.isBlank()) {
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            }
            if (againPwd.isBlank()) {
                ToastUtils.showShort("请输入确认密码")
                return@setOnClickListener
            }
            if (pwd != againPwd) {
                ToastUtils.showShort("两次密码输入不一样")
                return@setOnClickListener
            }
            if (code.isBlank()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            } else {
                // Compares against the label copied from the title, so a missing title or 注册
                // registers and any other title resets the password.
                if (binding.registerBtn.text == "注册") {
                    loginViewModel.register(phone, pwd, code)
                } else {
                    loginViewModel.forgetPassword(phone, pwd, code)
                }
            }
        }
        // Must follow setOnClickListener, which marks a view clickable again; the button stays
        // inert until the phone watcher sees a valid number.
        binding.registerBtn.isClickable = false
        binding.tologinRegist.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 60000 ms in total with a 1000 ms tick. The label shows whole seconds by integer division, so
     * 59400 ms left reads 59s.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            binding.tvGetCode.text = "重新发送（" + millisUntilFinished / 1000 + "s）"
        }

        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
        }
    }
}
