package com.talrarex.magicalkylin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.findNavController
import com.talrarex.magicalkylin.activity.CourseDetailActivity
import com.talrarex.magicalkylin.activity.SecurityTrainingActivity
import com.talrarex.magicalkylin.activity.LocationActivity
import com.talrarex.magicalkylin.activity.LocationAlarmDetailActivity
import com.talrarex.magicalkylin.activity.LocationDeviceDetailActivity
import com.talrarex.magicalkylin.activity.CourseOfflineDetailActivity
import com.talrarex.magicalkylin.activity.TrainOfflineOrderActivity
import com.talrarex.magicalkylin.activity.TrainOfflinePaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.media3.ui.PlayerView
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import android.widget.RadioButton
import android.widget.RadioGroup
import com.talrarex.magicalkylin.activity.SmallCourseDetailActivity
import com.talrarex.magicalkylin.activity.TeacherDetailActivity

class TrainingLocationJobsTest : AppTest() {

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.row(i: Int): View = also { measure(0, 0); layout(0, 0, 1080, 6000) }.getChildAt(i)

    /** The texts of a list laid out whole, as a user scrolling through it sees them. */
    private fun RecyclerView.shown(): List<String> = also { measure(0, 0); layout(0, 0, 1080, 6000) }.let { texts(it) }

    /** The home screen's category tile [i] (0 咨询, 1 评估, 2 培训, 3 报警), tapped as a user does. */
    private fun homeTile(i: Int): android.app.Activity {
        val main = open<MainActivity>()
        main.findViewById<RecyclerView>(R.id.recycler_category).row(i).performClick()
        return next(main)
    }

    /** A GET to the server stand-in as another client would make it; answers the envelope's data. */
    private fun get(path: String): JsonElement {
        val c = URL(System.getProperty("magicalkylin.baseUrl") + path).openConnection() as HttpURLConnection
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    /** Registers and logs in a user of this test's own (139000004xx); answers its id. */
    private fun newUser(phone: String): String {
        get("server-safety/register/customer/app/phoneyzm?phone=$phone")
        val id = get("server-safety/register/customer/app/register?phone=$phone&pwd=abc12345&yzm=" +
            StubServer.lastCode(phone)).asJsonObject.get("id").asString
        login(phone)
        return id
    }

    @Test
    fun onlineTrainingCourseLessonAndLecturer() {
        val me = newUser("13900000401")
        val training = homeTile(2) as SecurityTrainingActivity
        val courses = training.findViewById<RecyclerView>(R.id.recycler_course)
        until { courses.shown().contains("心肺复苏与止血包扎") }
        assertTrue(courses.shown().containsAll(listOf("出境安全第一课", "突发事件应急处置", "¥199")))
        assertFalse(courses.shown().contains("酒店与住所安全"))
        // the category tab 应急处置
        val tabs = training.findViewById<RadioGroup>(R.id.radiogroup)
        assertEquals("应急处置", (tabs.getChildAt(3) as RadioButton).text)
        tabs.getChildAt(3).performClick()
        until { !courses.shown().contains("出境安全第一课") }
        assertEquals(listOf("突发事件应急处置", "遭遇骚乱、抢劫时怎么办", "¥199"), courses.shown().take(3))

        courses.row(0).performClick()
        val detail = next(training) as CourseDetailActivity
        val page = detail.window.decorView
        until { texts(page).contains("第2节 抢劫应对") }
        assertTrue(texts(page).containsAll(listOf("突发事件应急处置", "¥199", "应急流程与案例分析。", "共2节",
            "第1节 骚乱应对", "陈安", "立即购课")))
        detail.click(R.id.tv_collect)
        until { get("server-eduapp/lesson/category/cloud/userPackage?userId=$me").toString().contains("\"id\":503") }
        detail.click(R.id.tv_collect)
        until { get("server-eduapp/lesson/category/cloud/userPackage?userId=$me").asJsonArray.size() == 0 }
        // the buy popup only names the way of paying
        detail.click(R.id.tv_price)
        val pay = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pay.findViewById<View>(R.id.zfb_button).performClick()
        pay.findViewById<View>(R.id.layout_to_pay).performClick()
        assertEquals("立即支付，支付方式为：支付宝", toast())

        val lessons = detail.findViewById<RecyclerView>(R.id.recycler_course)
        lessons.row(1).performClick()
        assertEquals("播放地址为空，请检查播放来源", toast())
        lessons.row(0).performClick()
        val play = next(detail) as SmallCourseDetailActivity
        val player = play.findViewById<PlayerView>(R.id.player_view).player!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/files/gen-v604.mp4"))

        detail.findViewById<RecyclerView>(R.id.recycler_teacher).row(0).performClick()
        val teacher = next(detail) as TeacherDetailActivity
        until { texts(teacher.window.decorView).contains("陈安") }
        assertTrue(teacher.findViewById<RecyclerView>(R.id.recycler_course).shown()
            .containsAll(listOf("出境安全第一课", "酒店与住所安全", "突发事件应急处置")))
        teacher.click(R.id.tv_follow)
        until { get("server-eduapp/lecturer/app/cloud/userLecturer?userId=$me").toString().contains("陈安") }

        // the followed lecturer and their courses under 关注
        tabs.getChildAt(0).performClick()
        val follows = training.findViewById<RecyclerView>(R.id.recycler_follow)
        until { follows.shown() == listOf("陈安") }
        assertTrue(courses.shown().contains("酒店与住所安全"))
    }

    @Test
    fun offlineTrainingOrderAndTheOtherTabs() {
        val training = homeTile(2) as SecurityTrainingActivity
        val nav = training.findViewById<BottomNavigationView>(R.id.nav_bottom_nav)
        val host = training.findNavController(R.id.nav_fragment_container)
        nav.selectedItemId = R.id.training_offline
        idle()
        assertEquals(R.id.training_offline, host.currentDestination!!.id)
        val offline = training.findViewById<RecyclerView>(R.id.recycler_offline_course)
        assertEquals(6, offline.adapter!!.itemCount - 1) // six courses and the load-more footer
        offline.row(0).performClick()
        val detail = next(training) as CourseOfflineDetailActivity
        detail.click(R.id.tv_price)
        val order = next(detail) as TrainOfflineOrderActivity
        order.click(R.id.layout_to_pay)
        val paid = next(order) as TrainOfflinePaySuccessActivity
        assertTrue(texts(paid.window.decorView).contains("支付成功"))
        paid.click(R.id.zfcg_finish)
        assertTrue(paid.isFinishing)

        nav.selectedItemId = R.id.training_customized
        idle()
        assertEquals(R.id.training_customized, host.currentDestination!!.id)
        nav.selectedItemId = R.id.training_my
        idle()
        assertEquals(R.id.training_my, host.currentDestination!!.id)
    }

    @Test
    fun locationDevicesAndAlarms() {
        login()
        val location = homeTile(3) as LocationActivity
        val page = location.window.decorView
        until { texts(page).contains("张伟的定位卡") }
        println(texts(page))
        location.click(R.id.tv_device_info)
        val device = next(location) as LocationDeviceDetailActivity
        until { texts(device.window.decorView).contains("89860000000000000001") }
        println(texts(device.window.decorView))
        location.findViewById<BottomNavigationView>(R.id.nav_bottom_nav).selectedItemId = R.id.LocationMessageFragment
        idle()
        val alarms = location.findViewById<RecyclerView>(R.id.recycler)
        until { alarms.shown().size > 3 }
        println(alarms.shown())
        alarms.row(0).performClick()
        val alarm = next(location) as LocationAlarmDetailActivity
        idle()
        println(texts(alarm.window.decorView))
    }
}
