package com.talrarex.magicalkylin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.luck.picture.lib.utils.DoubleUtils
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.utils.UserUtil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.util.concurrent.TimeUnit

/**
 * What the job tests share: the server stand-in in this JVM, the app's own time and network threads, and screens
 * opened one from the other as a user goes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startServer() {
        // Each Robolectric sandbox (e.g. a NATIVE graphics test) loads its own StubServer: point the settings at this one's.
        val base = "http://127.0.0.1:" + StubServer.start().port()
        System.setProperty("magicalkylin.baseUrl", "$base/newApi/")
        System.setProperty("magicalkylin.aiUrl", "$base/solve")
        // The device clock starts again in each test, PictureSelector's double-tap guard (a static) does not: forget it.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /** Lets the app work (main looper and network threads) until [done] holds; fails after [ms]. */
    fun until(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(50)
        }
    }

    /** Lets the app work for about [ms] of its own time. */
    fun idle(ms: Long = 500) {
        for (i in 0 until ms / 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(15)
        }
    }

    inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Opens the screen that [from] started last (as the system would); fails if it started none. */
    fun next(from: Activity): Activity {
        until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The latest toast's text (also a Blankj ToastUtils toast, whose text sits in its own view). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Logs in as a user does: the login screen with phone, password and the agreement box. */
    fun login(phone: String = "13800000001", pwd: String = "abc12345") {
        val login = open<LoginActivity>()
        login.type(R.id.login_phone, phone)
        login.type(R.id.login_pwd, pwd)
        login.findViewById<CheckBox>(R.id.login_check).isChecked = true
        login.click(R.id.login_btn)
        until { UserUtil.isLogin() }
    }
}
