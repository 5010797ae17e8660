/*
 * Runs a login screen that accepts a phone number and password, or starts a WeChat authorization
 * request. A text watcher on the phone field enables or greys out the login button, and onClick
 * checks the inputs again before calling loginViewModel.login. onNewIntent takes a "code" extra
 * and hands it to loginViewModel.wechatLogin. Both routes end in the observer of
 * loginViewModel.user, which writes the user into UserUtil, posts "user_login", finishes this
 * screen and opens BindPhoneActivity or MainActivity.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.talrarex.magicalkylin.MainActivity
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * One onClick handler serves the login button, the forgot-password link and the register link,
 * telling them apart by view id.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {
    var phone: EditText? = null
    var pwd: EditText? = null
    var check: CheckBox? = null
    lateinit var login: ShapeTextView
    lateinit var del: ImageView
    lateinit var wxLogin: ImageView
    private lateinit var api: IWXAPI
    
    /**
     * The viewModels() delegate scopes the ViewModel to this activity, so the user LiveData
     * outlives configuration changes.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
            
        // 初始化微信 API
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // The app is registered here because the wxLogin listener sends its requests through this
        // same api instance.
        api.registerApp("YOUR_WECHAT_APP_ID")

        //一些初始化设置
        findViewById<TextView>(R.id.tv_title).text = "登录"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        del = findViewById(R.id.iv_del)
        phone = findViewById(R.id.login_phone)
        pwd = findViewById(R.id.login_pwd)
        check = findViewById(R.id.login_check)
        login = findViewById(R.id.login_btn)
        login.setOnClickListener(this)
        findViewById<View>(R.id.forgetpwd).setOnClickListener(this)
        findViewById<View>(R.id.toregist).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            val intent = Intent(this,WebViewActivity::class.java)
            intent.putExtra("url","https://www.company.example/newApi/agreement.html/")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener {
            val intent = Intent(this,WebViewActivity::class.java)
            intent.putExtra("url","https://www.company.example/newApi/privacy_policy.html")
            startActivity(intent)
        }
        wxLogin = findViewById(R.id.iv_wechat_login)

        // 手机号输入变化监听
        phone?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. An empty field hides the clear icon and greys out the button.
            // Any length other than 11, such as 10 digits, shows the icon but keeps the button
            // grey and unclickable. Exactly 11 characters enables the button with a gradient even
            // if the regex check fails, which only shows a toast; onClick repeats that check
            // before logging in.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0){//输入长度为0
                    del.visibility = View.GONE
                    login.isClickable = false
                    login.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.gray_BBBBBB)).intoBackground()
                }else if (s?.length != 11){//不是11位 输入不正确
                    del.visibility = View.VISIBLE
                    login.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.gray_BBBBBB)).intoBackground()
                    login.isClickable = false
                }else{//输入正确
                    login.isClickable = true
                    login.shapeDrawableBuilder
                        .setSolidGradientColors(Color.parseColor("#ff2581e0"), Color.parseColor("#ff2994ef"))
                        .setAngle(90).intoBackground()
                    if (!RegexUtils.isMobileExact(s)) {
                        ToastUtils.showShort("手机号格式输入有误")//手机号格式检查
                    }
                }
            }

        })
        //清空按钮点击事件
        del.setOnClickListener {
            // Clearing the text fires afterTextChanged with length 0, which hides this icon and
            // disables the login button again.
            phone?.text?.clear()
        }
        wxLogin.setOnClickListener {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state value carries a prefix plus the current time in milliseconds, so it
            // differs from one request to the next.
            req.state = "wechat_" + System.currentTimeMillis()
            // Nothing is read back here; onNewIntent is where a "code" extra is passed on to
            // wechatLogin.
            api.sendReq(req)
        }

        // The text watcher only fires on changes, so the button starts out disabled until eleven
        // characters are typed.
        login.isClickable = false
        // 观察用户数据
        loginViewModel.user.observe(this) { userBean ->
            userBean?.id?.let { UserUtil.setUserId(it) }
            // Each non-null field of the user is copied into UserUtil on its own, so a missing
            // field leaves that stored value untouched.
            userBean?.name?.let { UserUtil.setUserName(it) }
            userBean?.mobilePhone?.let { UserUtil.setPhone(it) }
            userBean?.photo?.let { UserUtil.setUserPortrait(it) }
            userBean?.let { UserUtil.saveUser(it) }
            // The password comes from the input field, not from userBean.
            UserUtil.setUserPwd(pwd?.text.toString())
            // finish() only marks the activity for teardown, so the broadcast and startActivity
            // calls below still run from this context.
            finish()
            LiveEventBus.get<Boolean>("user_login").post(true)
            // 检查是否需要绑定手机号
            if (userBean?.mobilePhone.isNullOrBlank()) {
                val intent = Intent(this, BindPhoneActivity::class.java)
                startActivity(intent)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    override fun onClick(v: View?) {
        val intent: Intent = Intent(this, RegistActivity::class.java)
        val intent2: Intent = Intent(this, ChangePwdActivity::class.java)
        when (v?.id) {
            // The checks run in order: empty phone, phone regex, empty password, agreement
            // checkbox. Each failure shows a toast and returns before the dispatch below. For
            // example, a 10-digit number fails isMobileExact.
            R.id.login_btn ->
                if (phone?.text?.isEmpty() == true) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                    return
                } else if (!RegexUtils.isMobileExact(phone?.text)) {
                    Toast.makeText(this, "手机号格式输入有误", Toast.LENGTH_SHORT).show()
                    return
                } else if (pwd?.text?.isEmpty() == true) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                    return
                } else if (check?.isChecked != true) {
                    Toast.makeText(this, "请阅读并勾选用户协议及隐私政策", Toast.LENGTH_SHORT).show()
                    return
                }
            R.id.forgetpwd ->
                /** “忘记密码”的逻辑 */
                intent.putExtra("title", "修改密码")
            R.id.toregist ->
                /** “注册账号”的逻辑 */
                intent.putExtra("title", "注册")
        }
        if (v?.id == R.id.toregist) {
            startActivity(intent)
            return
        }
        if (v?.id == R.id.forgetpwd) {
            startActivity(intent)
            return
        }
        if (v?.id == R.id.login_btn) {
            // The raw field text is sent; success shows up later through the user observer in
            // onCreate.
            loginViewModel.login(phone?.text.toString(), pwd?.text.toString())
            return
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent becomes an empty string, which is still passed to
        // wechatLogin.
        val code = intent?.getStringExtra("code") ?: ""
        loginViewModel.wechatLogin(code)
    }

}
