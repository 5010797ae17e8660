/*
 * Robolectric tests on a tall screen set up users, posts, follows and comments through the stub
 * server's API, log in, then drive the messages tab, the interaction messages screen, the Me tab,
 * the company settle-in form and a batch of screens started directly. Views are compared as lists
 * of texts: shown drops relative-time labels so assertions do not depend on the clock, and rowOf
 * climbs from a text up to its list row. Several tests then check the server side, through api
 * calls or, for the settle-in form, by reading the stub server's stored list through reflection.
 * Each test uses its own phone numbers.
 */
package com.talrarex.magicalkylin

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrarex.magicalkylin.activity.CommunityArticleDetail
import com.talrarex.magicalkylin.activity.CompanyEnterActivity
import com.talrarex.magicalkylin.activity.InteractMessageActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.MyMemberActivity
import com.talrarex.magicalkylin.activity.MyOderActivity
import com.talrarex.magicalkylin.activity.MyTrainActivity
import com.talrarex.magicalkylin.activity.PersonDataActivity
import com.talrarex.magicalkylin.activity.SettingsActivity
import com.talrarex.magicalkylin.bean.News
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/** A tall screen, so that the lists show all their rows. */
@Config(qualifiers = "h2000dp")
class MessagesMeJobsTest : AppTest() {

    /** The texts shown under [view], without the times ("3秒前"), which depend on the clock. */
    private fun shown(view: View) = texts(view).filterNot { it.endsWith("前") || it == "刚刚" }

    /** The shown list row (a RecyclerView's child) under [root] that shows [text]. */
    private fun rowOf(root: View, text: String): View =
        generateSequence(find(root, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun messagesTabShowsInteractionsOpensThemAndMarksThemRead() {
        val a = user("13900000601")
        val b = user("13900000602")
        // The post belongs to user a, so every interaction below is a message for a.
        val post = data("community/app/add", "userId" to a, "title" to "T6的帖子", "content" to "内容").get("id").asString
        // Type 2 with puserId follows the user; type 1 with communityId follows the post, which
        // shows as 赞了你的作品, so with the comment a gets three interactions.
        api("community/app/community/follow", "userId" to b, "type" to 2, "puserId" to a, "follow" to 1)
        api("community/app/community/follow", "userId" to b, "type" to 1, "communityId" to post, "follow" to 1)
        val comment = data("community/app/comment/add", "userId" to b, "pid" to post, "type" to 0, "content" to "写得好").get("id").asString
        login("13900000601")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().tab(R.id.xxFragment)
        // The messages tab is awaited until its row shows the unread count 3.
        until { main.get().findViewById<RecyclerView>(R.id.xx_recycler)?.let { texts(it).contains("3") } == true }
        val list = main.get().findViewById<RecyclerView>(R.id.xx_recycler)
        val row = texts(list.getChildAt(0))
        // row[2] is skipped because it is the time of the newest message.
        assertEquals(listOf("互动消息", "写得好", "3"), listOf(row[0], row[1], row[3]))

        // 互动消息 → four tabs; 全部 lists the three newest first under the unread header
        list.getChildAt(0).performClick()
        // The screen is built from the intent the row click started, so it gets the same extras.
        val screen = Robolectric.buildActivity(InteractMessageActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val page = screen.get().findViewById<ViewGroup>(R.id.viewPager2)
        until { texts(page).contains("关注") }
        // Newest first: the comment, the like, then the follow, ending with the list footer.
        assertEquals(listOf("未读消息", "用户0602", "T6的帖子", "写得好", "用户0602", "T6的帖子", "赞了你的作品", "用户0602", "关注",
            "No more data"), shown(page))
        val tabs = screen.get().findViewById<TabLayout>(R.id.tablayout)
        assertEquals(listOf("全部", "关注", "点赞", "评论"), (0..3).map { tabs.getTabAt(it)!!.text })
        // The 点赞 tab keeps the like and drops the comment.
        tabs.getTabAt(2)!!.select()
        until { texts(page).contains("赞了你的作品") && !texts(page).contains("写得好") }

        // the comment opens the post it concerns, at that comment
        tabs.getTabAt(3)!!.select()
        until { texts(page).contains("写得好") && !texts(page).contains("赞了你的作品") }
        rowOf(page, "写得好").performClick()
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CommunityArticleDetail::class.java.name, opened.component!!.className)
        // The opened post is the commented one and the extra commentId points at that comment.
        assertEquals(listOf(post, comment), listOf(opened.getStringExtra("id"), opened.getStringExtra("commentId")))

        // leaving the screen marks them read: the server has none unread, the tab shows no count
        screen.pause().stop()
        until { api("message/push/count", "userId" to a).getAsJsonArray("data").size() == 0 }
        // Pausing and resuming reloads the tab, which then drops the count.
        main.pause().resume()
        until { !texts(list).contains("3") }
    }

    @Test
    @Config(qualifiers = "h470dp")
    fun messagesPageByTenFollowBackAndShowReadHeader() {
        val c = user("13900000603")
        val d = user("13900000604")
        // Eleven follow/unfollow rounds, which the counts below expect to yield 11 follow messages
        // for c.
        for (i in 1..11) for (on in listOf(1, 0))
            api("community/app/community/follow", "userId" to d, "type" to 2, "puserId" to c, "follow" to on)
        login("13900000603")
        val screen = Robolectric.buildActivity(InteractMessageActivity::class.java).setup()
        val page = screen.get().findViewById<ViewGroup>(R.id.viewPager2)
        until { texts(page).contains("关注") }
        val list = rowOf(page, "关注").parent as RecyclerView
        // One header, a first page of 10 and a footer row.
        assertEquals(1 + 10 + 1, list.adapter!!.itemCount)
        // Scrolling to the footer loads page 2, which holds the one message left.
        list.scrollToPosition(11)
        until { list.adapter!!.itemCount == 1 + 11 + 1 }
        list.scrollToPosition(12)
        until { texts(page).contains("No more data") }

        // 回关: the server stores the follow and the rows of that user drop their button
        list.scrollToPosition(0)
        until { texts(page).contains("关注") }
        // 回关 on the first follow row follows d back.
        rowOf(page, "关注").findViewById<View>(R.id.tv_follow).performClick()
        // Every row of d drops its button, so no 关注 text is left.
        until { !texts(page).contains("关注") }
        val follows = data("community/app/user/follow/list", "userId" to c)
        // The server lists d under key 2, the follow type used above.
        assertEquals(d, follows.getAsJsonArray("2")[0].asString)

        // leaving the screen marks the messages read (as a user's way back takes the time to)
        screen.pause()
        until { api("message/push/count", "userId" to c).getAsJsonArray("data").size() == 0 }
        screen.stop().destroy()
        val again = Robolectric.buildActivity(InteractMessageActivity::class.java).setup()
        // A new screen heads its list 已读消息 instead of 未读消息.
        until { texts(again.get().findViewById(R.id.viewPager2)).firstOrNull() == "已读消息" }
    }

    @Test
    fun meTabSendsALoggedOutUserToLoginAndOpensEachRowWhenLoggedIn() {
        // The photo is served by the stub server under its base URL.
        val photo = System.getProperty("magicalkylin.baseUrl") + "files/gen-t6.png"
        // The profile is edited through the API only; nobody is logged in yet.
        api("user/customer/app/editCustomer", "id" to user("13900000605"), "photo" to photo)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().tab(R.id.wdFragment)
        until { main.get().findViewById<View>(R.id.wddd_layout) != null }
        val rows = mapOf(R.id.wddd_layout to MyOderActivity::class.java, R.id.wdhy_layout to MyMemberActivity::class.java,
            R.id.wdpx_layout to MyTrainActivity::class.java, R.id.wszl_layout to PersonDataActivity::class.java,
            R.id.head_img to PersonDataActivity::class.java, R.id.setting_layout to SettingsActivity::class.java,
            R.id.gysrz_layout to CompanyEnterActivity::class.java)
        // Logged out, every row opens LoginActivity instead of its own screen.
        for (row in rows.keys) {
            main.get().click(row)
            assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        }
        assertEquals("", main.get().findViewById<TextView>(R.id.user_name).text.toString())

        login("13900000605")
        // Pausing and resuming lets the tab read the logged-in user.
        main.pause().resume()
        assertEquals("用户0605", main.get().findViewById<TextView>(R.id.user_name).text.toString())
        // The photo counts as loaded once the head image holds a BitmapDrawable.
        until { main.get().findViewById<ImageView>(R.id.head_img).drawable is BitmapDrawable }
        for ((row, screen) in rows) {
            main.get().click(row)
            // peekNextStartedActivity leaves the intent queued, so next() can still open that
            // screen.
            assertEquals(screen.name, shadowOf(main.get()).peekNextStartedActivity().component!!.className)
            val opened = next(main.get())
            // Only three screens have their texts checked; the others just have to open.
            when (screen) {
                MyOderActivity::class.java -> assertEquals(listOf("我的订单", "全部", "待支付", "已取消", "已支付", "暂无订单"), shown(opened.window.decorView))
                MyMemberActivity::class.java -> assertEquals(listOf("我的会员"), shown(opened.window.decorView))
                MyTrainActivity::class.java -> assertEquals(listOf("我的培训"), shown(opened.window.decorView))
            }
        }
    }

    /** Picks option [index] in the wheel dialog now showing and confirms it. */
    private fun choose(index: Int) {
        // Sets the first wheel of the showing dialog to index, confirms with 确定 and lets the
        // choice reach the form.
        dialog().wheels()[0].value = index
        dialog().tap("确定")
        idle(100)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun companySettleInChecksEachFieldInOrderAndSavesTheApplication() {
        val id = newUser("13900000606")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tab(R.id.wdFragment)
        until { main.findViewById<View>(R.id.gysrz_layout) != null }
        main.click(R.id.gysrz_layout)
        val company = next(main) as CompanyEnterActivity
        assertEquals("公司入驻申请", company.findViewById<TextView>(R.id.tv_title).text)
        fun refused(message: String) {
            company.click(R.id.tv_summit)
            assertEquals(message, toast())
        }
        // Each refused submit shows the first missing or wrong field, so the form is filled in
        // that order.
        refused("请上传公司logo")

        // logo: picked in the gallery, cropped 1:1 on the app's crop screen (uCrop), the cropped picture uploaded
        gallery(Triple(picture("logo.png", 120, 80), 120, 80), Triple(picture("a.png", 120, 80), 120, 80),
            Triple(picture("b.png", 120, 80), 120, 80), Triple(picture("c.png", 120, 80), 120, 80))
        company.click(R.id.iv_logo)
        val picker = choosePictures(company, 1)
        val crop = next(picker)
        crop.window.decorView.tap("✓")
        // The crop screen returns the cropped file in UCrop.EXTRA_OUTPUT_URI.
        val cropped = shadowOf(crop).resultIntent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!
        // The 120 × 80 picture comes out square: width over height is 1.0 within 0.01.
        assertEquals(1.0, BitmapFactory.decodeFile(cropped).let { it.width.toDouble() / it.height }, 0.01)
        answer(picker, crop)
        // the add cell tapped while the logo still uploads, the gallery left: the logo stays the logo
        val grid = company.findViewById<RecyclerView>(R.id.recycler)
        // The add cell is tapped while the logo still uploads.
        grid.getChildAt(0).findViewById<View>(R.id.fiv).performClick()
        // Backing out of the gallery without a pick must leave the logo as it is.
        answer(company, next(company).apply { click(com.luck.picture.lib.R.id.ps_iv_left_back) })
        idle(1500)
        refused("请输入公司名称")
        company.type(R.id.et_company_name, "T6安保")
        refused("请选择公司类型")
        company.click(R.id.tv_company_type)
        // Option 1 is saved as 租车公司.
        choose(1)
        refused("请选择服务国家")
        company.click(R.id.tv_city_serve)
        // The city cannot be chosen before a country.
        assertEquals("请先选择服务国家", toast())
        company.click(R.id.tv_country_serve)
        // Option 3 is saved as 巴基斯坦, and option 1 below as 卡拉奇.
        choose(3)
        refused("请选择服务城市")
        company.click(R.id.tv_city_serve)
        choose(1)
        refused("请输入联系电话")
        company.type(R.id.et_phone, "12345")
        // 12345 is refused as a phone number.
        refused("请输入正确的联系电话")
        company.type(R.id.et_phone, "13900000606")
        refused("请输入邮箱")
        company.type(R.id.et_email, "t6@example")
        refused("请输入正确的邮箱")
        company.type(R.id.et_email, "t6@example.com")
        refused("请上传公司资质")

        // credentials: the "add" cell opens the gallery, picked in two rounds; each picture is sent once
        grid.getChildAt(0).findViewById<View>(R.id.fiv).performClick()
        answer(company, choosePictures(company, 2))
        // itemCount also counts the add cell: one picture gives 2, two give 3, three give 4.
        until { grid.adapter!!.itemCount == 2 }
        idle(1500)
        grid.getChildAt(1).findViewById<View>(R.id.fiv).performClick()
        answer(company, choosePictures(company, 3))
        until { grid.adapter!!.itemCount == 3 }
        idle(1500)
        // a third one picked, then deleted in the grid: it is not sent
        grid.getChildAt(2).findViewById<View>(R.id.fiv).performClick()
        answer(company, choosePictures(company, 4))
        until { grid.adapter!!.itemCount == 4 }
        idle(1500)
        // Deleting the third picture leaves 3 cells, two pictures and the add cell, matching the
        // two credentials saved.
        grid.getChildAt(2).findViewById<View>(R.id.iv_del).performClick()
        until { grid.adapter!!.itemCount == 3 }
        company.type(R.id.et_company_intro, "专业安保")
        idle(1500)
        company.click(R.id.tv_summit)
        // On success the form is hidden and the result layout shown.
        until { company.findViewById<View>(R.id.layout_result).isShown }
        assertEquals(listOf("提交成功", "入驻申请已提交，请等待审核"), shown(company.findViewById(R.id.layout_result)))
        assertEquals(false, company.findViewById<View>(R.id.content).isShown)

        val saved = dept(id)
        // The type is saved as 0.
        assertEquals(listOf("T6安保", "租车公司", "巴基斯坦", "卡拉奇", "13900000606", "t6@example.com", "专业安保", "0"),
            listOf("name", "nature", "country", "city", "mobile", "email", "introduction", "type").map { saved.get(it).asString })
        // The saved logo is the uploaded crop, a .jpg file.
        assertTrue(saved.get("logo").asString.endsWith(".jpg"))
        assertEquals(2, JsonParser.parseString(saved.get("credential").asString).asJsonArray.size())
    }

    /** The settle-in application the server stored for that user. */
    private fun dept(userId: String): JsonObject {
        // Reads the private store field of the running stub server and then its private depts
        // list, through reflection.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(StubServer.start())
        @Suppress("UNCHECKED_CAST")
        val depts = store.javaClass.getDeclaredField("depts").apply { isAccessible = true }.get(store) as List<JsonObject>
        // first throws NoSuchElementException when the user has no stored application.
        return depts.first { it.get("createUserId").asString == userId }
    }

    @Test
    fun screensNothingStartsOpenWhenStartedDirectly() {
        // One News object is put into every intent, for the screens that read it.
        val news = Gson().fromJson("""{"title":"T6新闻","content":"正文","sources":"来源","createTime":"2024-01-01"}""",
            News::class.java)
        // each screen with a text it shows once open (SecurityConsultingActivity has no body: it only has to stay open)
        val screens = mapOf("LoginWechatActivity" to "登录", "GuardActivity" to "收藏", "CustomizedActivity" to "安全接机/送机",
            "CustomizedDetailsActivity" to "立即预约", "OrderActivity" to "立即支付", "PaySuccessActivity" to "支付成功",
            "ShoppingCartActivity" to "清空购物车", "LocationDeviceDetailActivity" to "设备信息", "NewsActivity" to "T6新闻",
            "SearchHistoryActivity" to "搜索", "SecurityConsultingActivity" to null, "SecurityConsultingActivity2" to "发送",
            "SecurityConsultingJingYueActivity" to "发送", "ChangePwdActivity" to "返回登录", "OrderDetailsActivity" to "订单详情")
        // Each screen is built by class name, started with the same intent, and given 300 ms to
        // settle.
        for ((name, key) in screens) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName("com.talrarex.magicalkylin.activity.$name") as Class<Activity>
            val intent = Intent().setClassName("com.talrarex.magicalkylin", type.name).putExtra("news", news)
            val screen = Robolectric.buildActivity(type, intent).setup().get()
            idle(300)
            // The screen must not be finishing and, where a text is given, must show it; the name
            // is the failure message.
            assertTrue(name, !screen.isFinishing && (key == null || texts(screen.window.decorView).contains(key)))
        }
    }
}
