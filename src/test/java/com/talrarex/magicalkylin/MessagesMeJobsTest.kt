package com.talrarex.magicalkylin

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrarex.magicalkylin.activity.CommunityArticleDetail
import com.talrarex.magicalkylin.activity.CompanyEnterActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.MyMemberActivity
import com.talrarex.magicalkylin.activity.MyOderActivity
import com.talrarex.magicalkylin.activity.MyTrainActivity
import com.talrarex.magicalkylin.activity.PersonDataActivity
import com.talrarex.magicalkylin.activity.SettingsActivity
import com.talrarex.magicalkylin.activity.InteractMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** A tall screen, so that the lists show all their rows. */
@Config(qualifiers = "h2000dp")
class MessagesMeJobsTest : AppTest() {

    /** A call to the server stand-in as another client would make it (the data other users create). */
    private fun api(path: String, vararg body: Pair<String, Any>): JsonObject {
        val c = URL(System.getProperty("magicalkylin.baseUrl") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(com.google.gson.Gson().toJson(body.toMap()).toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Registers a user of this test's own (139000006xx) and returns its id. */
    private fun user(phone: String): String {
        api("server-safety/register/customer/app/phoneyzm", "phone" to phone)
        val r = api("server-safety/register/customer/app/register", "phone" to phone, "pwd" to "abc12345",
            "yzm" to stub.server.StubServer.lastCode(phone))
        return r.getAsJsonObject("data").get("id").asString
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts shown under [view], without the times ("3秒前"), which depend on the clock. */
    private fun shown(view: View) = texts(view).filterNot { it.endsWith("前") || it == "刚刚" }

    /** The shown list row (a RecyclerView's child) under [root] that shows [text]. */
    private fun rowOf(root: View, text: String): View =
        generateSequence(texts(root, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    private fun texts(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { texts(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun messagesTabShowsInteractionsOpensThemAndMarksThemRead() {
        val a = user("13900000601")
        val b = user("13900000602")
        val post = api("server-safety/community/app/add",
            "userId" to a, "title" to "T6的帖子", "content" to "内容").getAsJsonObject("data").get("id").asString
        api("server-safety/community/app/community/follow", "userId" to b, "type" to 2, "puserId" to a, "follow" to 1)
        api("server-safety/community/app/community/follow", "userId" to b, "type" to 1, "communityId" to post, "follow" to 1)
        val comment = api("server-safety/community/app/comment/add", "userId" to b, "pid" to post, "type" to 0,
            "content" to "写得好").getAsJsonObject("data").get("id").asString
        login("13900000601")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom).selectedItemId = R.id.xxFragment
        until { main.get().findViewById<RecyclerView>(R.id.xx_recycler)?.let { texts(it).contains("3") } == true }
        val list = main.get().findViewById<RecyclerView>(R.id.xx_recycler)
        val row = texts(list.getChildAt(0))
        assertEquals(listOf("互动消息", "写得好", "3"), listOf(row[0], row[1], row[3]))

        // 互动消息 → four tabs; 全部 lists the three newest first under the unread header
        list.getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(InteractMessageActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val page = screen.get().findViewById<ViewGroup>(R.id.viewPager2)
        until { texts(page).contains("关注") }
        assertEquals(listOf("未读消息", "用户0602", "T6的帖子", "写得好", "用户0602", "T6的帖子", "赞了你的作品", "用户0602", "关注",
            "No more data"), shown(page))
        val tabs = screen.get().findViewById<TabLayout>(R.id.tablayout)
        assertEquals(listOf("全部", "关注", "点赞", "评论"), (0..3).map { tabs.getTabAt(it)!!.text })
        tabs.getTabAt(2)!!.select()
        until { texts(page).contains("赞了你的作品") && !texts(page).contains("写得好") }

        // the comment opens the post it concerns, at that comment
        tabs.getTabAt(3)!!.select()
        until { texts(page).contains("写得好") && !texts(page).contains("赞了你的作品") }
        rowOf(page, "写得好").performClick()
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CommunityArticleDetail::class.java.name, opened.component!!.className)
        assertEquals(listOf(post, comment), listOf(opened.getStringExtra("id"), opened.getStringExtra("commentId")))

        // leaving the screen marks them read: the server has none unread, the tab shows no count
        screen.pause().stop()
        until { api("server-safety/message/push/count", "userId" to a).getAsJsonArray("data").size() == 0 }
        main.pause().resume()
        until { !texts(list).contains("3") }
    }

    @Test
    @Config(qualifiers = "h470dp")
    fun messagesPageByTenFollowBackAndShowReadHeader() {
        val c = user("13900000603")
        val d = user("13900000604")
        for (i in 1..11) for (on in listOf(1, 0))
            api("server-safety/community/app/community/follow", "userId" to d, "type" to 2, "puserId" to c, "follow" to on)
        login("13900000603")
        val screen = Robolectric.buildActivity(InteractMessageActivity::class.java).setup()
        val page = screen.get().findViewById<ViewGroup>(R.id.viewPager2)
        until { texts(page).contains("关注") }
        val list = rowOf(page, "关注").parent as RecyclerView
        assertEquals(1 + 10 + 1, list.adapter!!.itemCount)
        list.scrollToPosition(11)
        until { list.adapter!!.itemCount == 1 + 11 + 1 }
        list.scrollToPosition(12)
        until { texts(page).contains("No more data") }

        // 回关: the server stores the follow and the rows of that user drop their button
        list.scrollToPosition(0)
        until { texts(page).contains("关注") }
        rowOf(page, "关注").findViewById<View>(R.id.tv_follow).performClick()
        until { !texts(page).contains("关注") }
        val follows = api("server-safety/community/app/user/follow/list", "userId" to c).getAsJsonObject("data")
        assertEquals(d, follows.getAsJsonArray("2")[0].asString)

        screen.pause().stop().destroy()
        val again = Robolectric.buildActivity(InteractMessageActivity::class.java).setup()
        until { texts(again.get().findViewById(R.id.viewPager2)).firstOrNull() == "已读消息" }
    }

    @Test
    fun meTabSendsALoggedOutUserToLoginAndOpensEachRowWhenLoggedIn() {
        val photo = System.getProperty("magicalkylin.baseUrl") + "files/gen-t6.png"
        api("server-safety/user/customer/app/editCustomer", "id" to user("13900000605"), "photo" to photo)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom).selectedItemId = R.id.wdFragment
        until { main.get().findViewById<View>(R.id.wddd_layout) != null }
        val rows = mapOf(R.id.wddd_layout to MyOderActivity::class.java, R.id.wdhy_layout to MyMemberActivity::class.java,
            R.id.wdpx_layout to MyTrainActivity::class.java, R.id.wszl_layout to PersonDataActivity::class.java,
            R.id.head_img to PersonDataActivity::class.java, R.id.setting_layout to SettingsActivity::class.java,
            R.id.gysrz_layout to CompanyEnterActivity::class.java)
        for (row in rows.keys) {
            main.get().click(row)
            assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        }
        assertEquals("", main.get().findViewById<TextView>(R.id.user_name).text.toString())

        login("13900000605")
        main.pause().resume()
        assertEquals("用户0605", main.get().findViewById<TextView>(R.id.user_name).text.toString())
        until { main.get().findViewById<ImageView>(R.id.head_img).drawable is BitmapDrawable }
        for ((row, screen) in rows) {
            main.get().click(row)
            assertEquals(screen.name, shadowOf(main.get()).peekNextStartedActivity().component!!.className)
            val opened = next(main.get())
            when (screen) {
                MyOderActivity::class.java -> assertEquals(listOf("我的订单", "全部", "待支付", "已取消", "已支付", "暂无订单"), shown(opened.window.decorView))
                MyMemberActivity::class.java -> assertEquals(listOf("我的会员"), shown(opened.window.decorView))
                MyTrainActivity::class.java -> assertEquals(listOf("我的培训"), shown(opened.window.decorView))
            }
        }
    }
}
