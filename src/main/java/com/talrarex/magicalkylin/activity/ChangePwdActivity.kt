/*
 * Screen for choosing a new password: the phone field is filled from UserUtil, the button checks
 * the two new-password fields, and an entry that passes goes to LoginViewModel.updatePassword. A
 * separate link opens the login screen.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityChangePwdBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LoginViewModel

/**
 * 修改密码：旧密码为登录时保存的密码，新密码需输入两次
 */
class ChangePwdActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangePwdBinding

    private val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        binding.phoneChange.setText(UserUtil.getPhone())
        binding.loginBtn.setOnClickListener {
            val pwd = binding.pwdChange.text.toString()
            // Blank input stops here first, so an empty pair never passes the match check as two
            // equal strings.
            if (pwd.isBlank()) {
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            }
            if (pwd != binding.againpwdChange.text.toString()) {
                ToastUtils.showShort("两次密码输入不一样")
                return@setOnClickListener
            }
            // userId is held as text and a non-numeric value becomes 0, for example "12" gives 12
            // and "abc" gives 0; the old password is read from UserUtil, not typed on this screen.
            loginViewModel.updatePassword(UserUtil.userId.toIntOrNull() ?: 0, pwd, UserUtil.getUserPwd())
        }
        binding.tologinChange.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
