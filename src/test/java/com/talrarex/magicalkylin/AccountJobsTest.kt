package com.talrarex.magicalkylin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrarex.magicalkylin.activity.*
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.weight.UserDealPrivacyDialog
import com.talrarex.magicalkylin.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.io.File

/** Launch, register, log in, reset password, WeChat login, bind phone, settings (phones 1390000010x). */
class AccountJobsTest : AppTest() {

    /** The server answers this account and password (what it stored). */
    private fun serverLogin(phone: String, pwd: String) = runBlocking { apiService.login(phone, pwd) }

    /** WXEntryActivity opened as WeChat delivers its SendAuth answer. */
    private fun wechatAnswers(err: Int, authCode: String?): WXEntryActivity {
        val resp = SendAuth.Resp().apply { errCode = err; code = authCode; state = "wechat_1" }
        // The response goes into the extras alongside the message extras WeChat sends, so
        // handleIntent accepts it and calls onResp.
        val intent = Intent().putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", "")
            .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_wxapi_command_type", 1).putExtra("_mmessage_checksum", b.a("", 0x28000000, "com.tencent.mm"))
        return open<WXEntryActivity>(intent)
    }

    @Test
    fun launchAgreesOnceThenCountsDownToMain() {
        // On first launch AGREE_USER_DEAL is not stored yet, so the agreement dialog shows.
        val welcome = open<WelComeActivity>()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("《隐私政策》"))
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        // The flag is written on agree, before the main screen opens.
        assertTrue(MMKV.defaultMMKV().decodeBool("AGREE_USER_DEAL", false))
        val main = next(welcome) as MainActivity
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom).menu
        assertEquals(listOf("首页", "社区", "消息", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        val again = open<WelComeActivity>()
        // On the second launch the shown-dialog count stays at 1, so the stored flag suppresses
        // the dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is UserDealPrivacyDialog })
        idle(300)
        // After 300 ms the skip button shows 5 seconds left.
        assertEquals("跳过 5", again.findViewById<TextView>(R.id.start_tiaoguo_bt).text.toString())
        assertTrue(next(again) is MainActivity)

        // the back key during the countdown leaves the app: the main screen does not open after it
        val left = Robolectric.buildActivity(WelComeActivity::class.java).setup()
        idle(300)
        // The countdown runs on its own thread. Joining it after destroy makes sure it has ended
        // before checking that nothing was started.
        val countdown = left.get().thread!!
        left.get().onBackPressedDispatcher.onBackPressed()
        left.pause().stop().destroy()
        countdown.join()
        idle()
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }

    @Test
    fun registerFromMeTab() {
        val main = open<MainActivity>()
        // On the Me tab while logged out, the settings row opens login.
        main.tab(R.id.wdFragment)
        main.click(R.id.setting_layout)
        val login = next(main) as LoginActivity
        login.click(R.id.toregist)
        val regist = next(login) as RegistActivity
        assertEquals("注册", regist.findViewById<TextView>(R.id.tv_title).text.toString())
        regist.type(R.id.phone_regist, "13900000101")
        regist.click(R.id.tv_get_code)
        val getCode = regist.findViewById<TextView>(R.id.tv_get_code)
        // Waits for the server to issue a code and for the button to switch to its resend
        // countdown.
        until { StubServer.lastCode("13900000101") != null && getCode.text.startsWith("重新发送") }
        regist.type(R.id.pwd_regist, "pw101x")
        regist.type(R.id.againpwd_regist, "pw101x")
        // The code is read back from the server's record.
        regist.type(R.id.code_regist, StubServer.lastCode("13900000101")!!)
        regist.click(R.id.register_btn)
        assertTrue(next(regist) is MainActivity)
        assertEquals("13900000101", UserUtil.getPhone())
        // Proves the password was stored on the server, not just locally.
        assertTrue(serverLogin("13900000101", "pw101x") is ApiResult.Success)
    }

    @Test
    fun registerChecks() {
        // The same screen handles registration and password reset; the title extra selects
        // registration.
        val regist = open<RegistActivity>(Intent().putExtra("title", "注册"))
        regist.click(R.id.tv_get_code)
        assertEquals("请先输入手机号", toast())
        regist.click(R.id.register_btn)
        assertEquals("请输入手机号", toast())
        regist.type(R.id.phone_regist, "12345678901")
        // An eleven-digit number with a bad prefix fails the format check as it is typed and keeps
        // the button unclickable.
        assertEquals("手机号格式输入有误", toast())
        assertFalse(regist.findViewById<View>(R.id.register_btn).isClickable)
        regist.type(R.id.phone_regist, "13800000001")
        assertTrue(regist.findViewById<View>(R.id.register_btn).isClickable)
        regist.click(R.id.register_btn)
        assertEquals("请输入密码", toast())
        // The checks run in order: phone, password, confirmation, match, then code.
        regist.type(R.id.pwd_regist, "abc")
        regist.click(R.id.register_btn)
        assertEquals("请输入确认密码", toast())
        regist.type(R.id.againpwd_regist, "abd")
        regist.click(R.id.register_btn)
        assertEquals("两次密码输入不一样", toast())
        regist.type(R.id.againpwd_regist, "abc")
        regist.click(R.id.register_btn)
        assertEquals("请输入验证码", toast())
        regist.type(R.id.code_regist, "000000")
        regist.click(R.id.register_btn)
        // 13800000001 is an existing account, so the server rejects the registration.
        until { toast() == "该手机号已注册" }
    }

    @Test
    fun loginFromMeTabShowsUser() {
        val main = open<MainActivity>()
        main.tab(R.id.wdFragment)
        main.click(R.id.setting_layout)
        val login = next(main) as LoginActivity
        assertEquals("登录", login.findViewById<TextView>(R.id.tv_title).text.toString())
        // A seeded account with user id 1001 and the name 张伟.
        login.type(R.id.login_phone, "13800000001")
        login.type(R.id.login_pwd, "abc12345")
        login.findViewById<CheckBox>(R.id.login_check).isChecked = true
        login.click(R.id.login_btn)
        val main2 = next(login) as MainActivity
        // The login screen finishes itself after opening the main screen.
        assertTrue(login.isFinishing)
        assertEquals("1001", UserUtil.userId)
        main2.tab(R.id.wdFragment)
        assertEquals("张伟", main2.findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun loginChecks() {
        val login = open<LoginActivity>()
        val btn = login.findViewById<View>(R.id.login_btn)
        login.click(R.id.login_btn)
        assertEquals("请输入手机号", toast())
        login.type(R.id.login_phone, "1380000")
        // Seven digits are too short, so the button is unclickable, but the clear icon shows once
        // there is any text.
        assertFalse(btn.isClickable)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.iv_del).visibility)
        login.type(R.id.login_phone, "12345678901")
        assertEquals("手机号格式输入有误", toast())
        login.click(R.id.login_btn)
        assertEquals("手机号格式输入有误", toast())
        login.type(R.id.login_phone, "13800000001")
        assertTrue(btn.isClickable)
        login.click(R.id.login_btn)
        assertEquals("请输入密码", toast())
        login.type(R.id.login_pwd, "wrong-pw")
        login.click(R.id.login_btn)
        // The agreement checkbox is checked only after both fields pass.
        assertEquals("请阅读并勾选用户协议及隐私政策", toast())
        login.findViewById<CheckBox>(R.id.login_check).isChecked = true
        login.click(R.id.login_btn)
        // The server rejects the wrong password, and no login state is kept.
        until { toast() == "账号或密码错误" }
        assertFalse(UserUtil.isLogin())
        login.click(R.id.iv_del)
        assertEquals("", login.findViewById<TextView>(R.id.login_phone).text.toString())
        assertEquals(View.GONE, login.findViewById<View>(R.id.iv_del).visibility)
    }

    @Test
    fun forgottenPasswordThenLogin() {
        // user() creates this account on the server with this password.
        user("13900000104", "old104")
        val login = open<LoginActivity>()
        login.click(R.id.forgetpwd)
        val regist = next(login) as RegistActivity
        // When reached from forgot-password, the register screen becomes a password reset.
        assertEquals("修改密码", regist.findViewById<TextView>(R.id.register_btn).text.toString())
        regist.type(R.id.phone_regist, "13900000104")
        regist.click(R.id.tv_get_code)
        until { StubServer.lastCode("13900000104") != null }
        regist.type(R.id.pwd_regist, "new104")
        regist.type(R.id.againpwd_regist, "new104")
        regist.type(R.id.code_regist, StubServer.lastCode("13900000104")!!)
        regist.click(R.id.register_btn)
        val login2 = next(regist) as LoginActivity
        // The reset returns to login, and the old password no longer works.
        assertTrue(serverLogin("13900000104", "old104") is ApiResult.Failure)
        login2.type(R.id.login_phone, "13900000104")
        login2.type(R.id.login_pwd, "new104")
        login2.findViewById<CheckBox>(R.id.login_check).isChecked = true
        login2.click(R.id.login_btn)
        assertTrue(next(login2) is MainActivity)
        assertEquals("13900000104", UserUtil.getPhone())
    }

    @Test
    fun wechatLoginAsksToBindPhone() {
        // The controller is kept so the code can be delivered through newIntent, as a singleTop
        // screen would receive it.
        val ctl = Robolectric.buildActivity(LoginActivity::class.java).setup()
        ctl.get().click(R.id.iv_wechat_login)
        // WeChat answers the SendAuth request with an Intent to the app's WXEntryActivity; a refusal starts nothing.
        assertNull(shadowOf(wechatAnswers(-4, null)).nextStartedActivity)
        val back = shadowOf(wechatAnswers(0, "wx-t1-105")).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, back.component!!.className)
        assertEquals("wx-t1-105", back.getStringExtra("code"))
        // Delivers the code to the running login screen through onNewIntent.
        ctl.newIntent(back)
        val bind = next(ctl.get()) as BindPhoneActivity
        // A WeChat account with no phone gets a generated name and must bind a phone.
        assertTrue(UserUtil.getUserName().startsWith("微信用户"))
        assertEquals("", UserUtil.getPhone())
        assertEquals("绑定手机号", bind.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun bindPhoneFromProfile() {
        newUser("13900000106", "pw106x")
        val person = Robolectric.buildActivity(PersonDataActivity::class.java).setup()
        person.get().click(R.id.phone_layout)
        val bind = next(person.get()) as BindPhoneActivity
        bind.type(R.id.et_phone, "13900000107")
        bind.click(R.id.tv_get_code)
        until { StubServer.lastCode("13900000107") != null }
        bind.type(R.id.et_code, StubServer.lastCode("13900000107")!!)
        bind.click(R.id.tv_bind)
        until { bind.isFinishing }
        // pause and resume make the profile reread the stored user.
        person.pause().resume()
        // The masking keeps the first three and last four digits.
        assertEquals("139****0107", person.get().findViewById<TextView>(R.id.phone).text.toString())
        assertEquals("13900000107", UserUtil.getUser()?.mobilePhone)
        // The new number logs in with the old password.
        assertTrue(serverLogin("13900000107", "pw106x") is ApiResult.Success)
    }

    @Test
    fun bindPhoneChecks() {
        newUser("13900000108", "pw108x")
        val bind = open<BindPhoneActivity>()
        bind.click(R.id.tv_get_code)
        assertEquals("请输入手机号", toast())
        bind.click(R.id.tv_bind)
        assertEquals("请输入手机号", toast())
        bind.type(R.id.et_phone, "13800000002")
        bind.click(R.id.tv_bind)
        assertEquals("请输入验证码", toast())
        bind.click(R.id.tv_get_code)
        // Waits until the resend button shows its "(Ns)" countdown.
        until { StubServer.lastCode("13800000002") != null && bind.findViewById<TextView>(R.id.tv_get_code).text.matches(Regex("\\(\\d+s\\)")) }
        bind.type(R.id.et_code, StubServer.lastCode("13800000002")!!)
        bind.click(R.id.tv_bind)
        // 13800000002 belongs to another account, so the screen stays open and the phone is
        // unchanged.
        until { toast() == "该手机号已绑定其他账号" }
        assertFalse(bind.isFinishing)
        assertEquals("13900000108", UserUtil.getPhone())
    }

    @Test
    fun settingsCacheLogPagesAndLogout() {
        login()
        val main = open<MainActivity>()
        val app = main.application
        // Exactly 1 MiB: 1048576 / 1024 / 1024 = 1.00, shown as "1.00MB".
        File(app.cacheDir, "t1-cache.bin").writeBytes(ByteArray(1024 * 1024))
        main.tab(R.id.wdFragment)
        main.click(R.id.setting_layout)
        val settings = next(main) as SettingsActivity
        assertEquals("1.00MB", settings.findViewById<TextView>(R.id.name).text.toString())
        settings.click(R.id.qlhc_layout)
        // Clearing leaves less than 1 KB, which formats as "0KB".
        assertEquals("0KB", settings.findViewById<TextView>(R.id.name).text.toString())
        assertFalse(File(app.cacheDir, "t1-cache.bin").exists())

        assertTrue(settings.findViewById<TextView>(R.id.versioncode).text.startsWith("v"))
        settings.click(R.id.versioncode_layout)
        val log = next(settings) as LogActivity
        val list = log.findViewById<RecyclerView>(R.id.recycler_log)
        // Waits for the first row to be bound before it is read.
        until { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("【2024-06-15】 定位报警", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        val detail = next(log) as LogDetailActivity
        assertEquals("新增设备定位与报警消息，优化培训课程。", detail.findViewById<TextView>(R.id.tv_content).text.toString())

        settings.click(R.id.logout_agreement)
        val page = next(settings) as WebViewActivity
        assertEquals("https://www.app.example/newApi/agreement.html/",
            shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // A cached community value must not survive logout.
        MMKV.defaultMMKV().encode("community_follow_like", "cached")
        settings.click(R.id.btn_logout)
        assertFalse(UserUtil.isLogin())
        assertNull(UserUtil.getUser())
        assertNull(MMKV.defaultMMKV().decodeString("community_follow_like"))
        assertTrue(settings.isFinishing)
    }
}
