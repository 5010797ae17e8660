/*
 * Robolectric tests of the training and location screens, each reached by tapping a category tile
 * on the home screen. Lists are laid out in a 1080×6000 box before being read, so rows far down
 * exist as children without scrolling. Checks combine screen texts with plain HTTP GETs to the
 * backend, which read collected courses and followed lecturers as another client would. The tests
 * cover online courses, the offline order flow, course detail logged out and then in, and location
 * devices with their paged alarms.
 */
package com.talrarex.magicalkylin

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.ui.PlayerView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.talrarex.magicalkylin.activity.CourseDetailActivity
import com.talrarex.magicalkylin.activity.CourseOfflineDetailActivity
import com.talrarex.magicalkylin.activity.LocationActivity
import com.talrarex.magicalkylin.activity.LocationAlarmDetailActivity
import com.talrarex.magicalkylin.activity.LocationDeviceDetailActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.SecurityTrainingActivity
import com.talrarex.magicalkylin.activity.SmallCourseDetailActivity
import com.talrarex.magicalkylin.activity.TeacherDetailActivity
import com.talrarex.magicalkylin.activity.TrainOfflineOrderActivity
import com.talrarex.magicalkylin.activity.TrainOfflinePaySuccessActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TrainingLocationJobsTest : AppTest() {

    /**
     * measure(0, 0) passes unspecified specs. getChildAt(i) is the i-th laid-out child, which
     * matches adapter position i only while the list sits at its top.
     */
    private fun RecyclerView.row(i: Int): View = also { measure(0, 0); layout(0, 0, 1080, 6000) }.getChildAt(i)

    /** The texts of a list laid out whole, as a user scrolling through it sees them. */
    private fun RecyclerView.shown(): List<String> = also { measure(0, 0); layout(0, 0, 1080, 6000) }.let { texts(it) }

    /** The home screen's category tile [i] (0 咨询, 1 评估, 2 培训, 3 报警), tapped as a user does. */
    private fun homeTile(i: Int): android.app.Activity {
        // A fresh MainActivity is opened on each call.
        val main = open<MainActivity>()
        main.findViewById<RecyclerView>(R.id.recycler_category).row(i).performClick()
        return next(main)
    }

    /** A GET to the server stand-in as another client would make it; answers the envelope's data. */
    private fun get(path: String): JsonElement {
        val c = URL(System.getProperty("magicalkylin.baseUrl") + path).openConnection() as HttpURLConnection
        // The whole body is read and only its data member is returned, so callers get the list or
        // object directly.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    @Test
    fun onlineTrainingCourseLessonAndLecturer() {
        val me = newUser("13900000401")
        val training = homeTile(2) as SecurityTrainingActivity
        val courses = training.findViewById<RecyclerView>(R.id.recycler_course)
        until { courses.shown().contains("心肺复苏与止血包扎") }
        assertTrue(courses.shown().containsAll(listOf("出境安全第一课", "突发事件应急处置", "¥199")))
        // This course shows here only after its lecturer is followed, at the end of the test.
        assertFalse(courses.shown().contains("酒店与住所安全"))
        // the category tab 应急处置
        val tabs = training.findViewById<RadioGroup>(R.id.radiogroup)
        assertEquals("应急处置", (tabs.getChildAt(3) as RadioButton).text)
        tabs.getChildAt(3).performClick()
        until { !courses.shown().contains("出境安全第一课") }
        // The first three texts are the first row's title, subtitle and price.
        assertEquals(listOf("突发事件应急处置", "遭遇骚乱、抢劫时怎么办", "¥199"), courses.shown().take(3))

        courses.row(0).performClick()
        val detail = next(training) as CourseDetailActivity
        val page = detail.window.decorView
        until { texts(page).containsAll(listOf("突发事件应急处置", "¥199", "应急流程与案例分析。", "共2节",
            "第1节 骚乱应对", "第2节 抢劫应对", "陈安", "立即购课")) }
        detail.click(R.id.tv_collect)
        until { get("server-eduapp/lesson/category/cloud/userPackage?userId=$me").toString().contains("\"id\":503") }
        // A second tap on the same button undoes the collect, which leaves the user's package list
        // empty.
        detail.click(R.id.tv_collect)
        until { get("server-eduapp/lesson/category/cloud/userPackage?userId=$me").asJsonArray.size() == 0 }
        // the buy popup only names the way of paying
        detail.click(R.id.tv_price)
        val pay = popup()
        pay.findViewById<View>(R.id.zfb_button).performClick()
        pay.findViewById<View>(R.id.layout_to_pay).performClick()
        assertEquals("立即支付，支付方式为：支付宝", toast())

        val lessons = detail.findViewById<RecyclerView>(R.id.recycler_course)
        // The second lesson has no play address and only toasts; the first opens the player on its
        // file.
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
        // The course missing at the start now shows among the courses.
        assertTrue(courses.shown().contains("酒店与住所安全"))
    }

    @Test
    fun offlineTrainingOrderAndTheOtherTabs() {
        val training = homeTile(2) as SecurityTrainingActivity
        val nav = training.findViewById<BottomNavigationView>(R.id.nav_bottom_nav)
        val host = training.findNavController(R.id.nav_fragment_container)
        nav.selectedItemId = R.id.training_offline
        // Each tab change is followed by idle so the navigation is processed before the
        // destination is read.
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
        // The success screen's button closes it.
        assertTrue(paid.isFinishing)

        nav.selectedItemId = R.id.training_customized
        idle()
        assertEquals(R.id.training_customized, host.currentDestination!!.id)
        nav.selectedItemId = R.id.training_my
        idle()
        assertEquals(R.id.training_my, host.currentDestination!!.id)
    }

    @Test
    fun courseDetailFreeCourseCollectStateAndLoggedOutTaps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("packageId", 501).putExtra("consultantId", 29)
        // No user is logged in. The free course's price must not be clickable, and the started
        // activity checked after the taps is the login screen.
        val out = open<CourseDetailActivity>(intent)
        until { texts(out.window.decorView).contains("限时免费") }
        assertTrue(texts(out.window.decorView).contains("¥免费"))
        assertFalse(out.findViewById<View>(R.id.tv_price).isClickable)
        out.findViewById<RecyclerView>(R.id.recycler_teacher).row(0).findViewById<View>(R.id.tv_follow).performClick()
        out.click(R.id.tv_collect)
        assertEquals(LoginActivity::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)
        assertFalse(out.findViewById<View>(R.id.tv_collect).isSelected)

        val me = newUser("13900000402")
        get("server-eduapp/lesson/category/cloud/collect?collect=1&id=501&userId=$me")
        get("server-eduapp/lecturer/app/cloud/follow?follow=1&id=401&userId=$me")
        val detail = open<CourseDetailActivity>(intent)
        until { detail.findViewById<View>(R.id.tv_collect).isSelected }
        val follow = detail.findViewById<RecyclerView>(R.id.recycler_teacher)
        until { follow.shown().contains("已关注") }
        // un-follow from the lecturer's page
        follow.row(0).performClick()
        val teacher = next(detail) as TeacherDetailActivity
        assertEquals("已关注", teacher.findViewById<TextView>(R.id.tv_follow).text)
        teacher.click(R.id.tv_follow)
        until { get("server-eduapp/lecturer/app/cloud/userLecturer?userId=$me").asJsonArray.size() == 0 }
        assertEquals("+ 关注", teacher.findViewById<TextView>(R.id.tv_follow).text)
    }

    @Test
    fun locationDevicesAndAlarms() {
        login()
        val location = homeTile(3) as LocationActivity
        val page = location.window.decorView
        // The address line ends with the coordinates in parentheses, so it is matched by suffix.
        until { texts(page).contains("张伟的定位卡") && texts(page).any { it.endsWith("(13.757456, 100.507647)") } }
        assertTrue(texts(page).containsAll(listOf("KY0000001", "86%", "4", "9", "在线", "12.5km/h", "128.9km",
            "2024-06-20 09:00:00")))
        location.click(R.id.tv_device_info)
        val device = next(location) as LocationDeviceDetailActivity
        until { texts(device.window.decorView).contains("89860000000000000001") }
        assertTrue(texts(device.window.decorView).containsAll(listOf("KY0000001", "张伟的定位卡", "在线",
            "泰国曼谷是隆路", "张伟", "13800000001")))

        location.findViewById<BottomNavigationView>(R.id.nav_bottom_nav).selectedItemId = R.id.LocationMessageFragment
        idle()
        val alarms = location.findViewById<RecyclerView>(R.id.recycler)
        until { alarms.shown().contains("2024-06-19") }
        // The first device has three alarms.
        assertEquals(3, alarms.shown().count { it == "张伟的定位卡" })
        alarms.row(0).performClick()
        val alarm = next(location) as LocationAlarmDetailActivity
        val detail = alarm.window.decorView
        until { texts(detail).any { it.endsWith("(13.757456, 100.507647)") } }
        assertTrue(texts(detail).containsAll(listOf("张伟的定位卡", "在线", "12.5km/h", "128.9km", "2024-06-20 09:05:00")))
    }

    @Test
    fun anotherDeviceChosenShowsItsPagedAlarms() {
        login()
        val location = homeTile(3) as LocationActivity
        val nav = location.findViewById<BottomNavigationView>(R.id.nav_bottom_nav)
        until { texts(location.window.decorView).contains("张伟的定位卡") }
        nav.selectedItemId = R.id.LocationMessageFragment
        idle()
        val alarms = location.findViewById<RecyclerView>(R.id.recycler)
        until { alarms.shown().count { it == "张伟的定位卡" } == 3 }

        nav.selectedItemId = R.id.LocationFragment
        location.click(R.id.tv_name)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        until { texts(location.window.decorView).contains("张伟的车载终端") }
        assertTrue(texts(location.window.decorView).containsAll(listOf("KY0000002", "54%", "2", "5", "35.0km/h", "2310.0km")))
        nav.selectedItemId = R.id.LocationMessageFragment
        // the device's 11 alarms, page 2 coming when the list's end is reached, each once
        until { alarms.shown().count { it == "张伟的车载终端" } == 11 }
        idle()
        // After the switch the list holds only the new device's alarms. None of the first device's
        // three remain, and no row of page 2 is repeated.
        assertEquals(listOf(11, 0), listOf("张伟的车载终端", "张伟的定位卡").map { n -> alarms.shown().count { it == n } })
    }
}
