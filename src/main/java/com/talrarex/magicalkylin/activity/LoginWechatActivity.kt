/*
 * Runs WeChat sign-in through the WeChat SDK. The login button is gated on the agreement checkbox
 * and sends a SendAuth request through the handle registered in onCreate. onNewIntent reads the
 * returned "code" extra and passes it to LoginViewModel.wechatLogin. The view model's user
 * LiveData feeds the observer set up in onCreate. That observer stores the user's fields through
 * UserUtil, posts a "user_login" event and either opens phone binding or closes the screen.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityLoginWechatBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录
 */
class LoginWechatActivity : AppCompatActivity() {
    private val loginViewModel: LoginViewModel by viewModels()

    private lateinit var binding: ActivityLoginWechatBinding

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWechatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // The handle is created and registered with the same app id before any request is sent;
        // api is lateinit, so the click listener depends on this step having run.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")

        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.tvUserAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.company.example/newApi/agreement.html/")
            startActivity(intent)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.company.example/newApi/privacy_policy.html")
            startActivity(intent)
        }

        binding.layoutTitle.tvTitle.text = "登录"

        binding.loginBtn.setOnClickListener {
            // An unchecked box shows a toast and returns before any request is sent.
            if (!binding.loginCheck.isChecked) {
                ToastUtils.showShort("请阅读并勾选用户协议及隐私政策")
                return@setOnClickListener
            }

            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state gets the current millis appended, for example "wechat_" followed by the
            // time in ms, so each request carries a different value.
            req.state = "wechat_" + System.currentTimeMillis()
            api.sendReq(req)
        }

        // 微信登录
        loginViewModel.user.observe(this) { bean ->
            if (bean?.mobilePhone.isNullOrBlank()) {
                // isNullOrBlank also covers a null bean, so a missing user and a missing or blank
                // phone both open phone binding.
                startActivity(Intent(this, BindPhoneActivity::class.java))
            } else {
                finish()
            }
            // Each field is written only when it is non-null, and the whole bean is saved
            // afterwards.
            bean?.id?.let { UserUtil.setUserId(it) }
            bean?.name?.let { UserUtil.setUserName(it) }
            bean?.mobilePhone?.let { UserUtil.setPhone(it) }
            bean?.photo?.let { UserUtil.setUserPortrait(it) }
            bean?.let { UserUtil.saveUser(it) }
            // Observers of "user_login" receive true; finish runs after the branch, so this screen
            // closes in both cases.
            LiveEventBus.get<Boolean>("user_login").post(true)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing code or a null intent is passed on as the empty string.
        val code = intent?.getStringExtra("code") ?: ""
        loginViewModel.wechatLogin(code)
    }
}
