/*
 * Robolectric tests that drive the profile, contacts and community user pages by taps and typing,
 * then compare the screens with the records that the data and api calls return for the same user
 * id. Each test makes its own user from a distinct phone number, so tests share no account. Posts,
 * favourites, likes and follows are seeded through the backend before login is called, and the app
 * then has to show them. The private helpers here turn number wheels by touch, scroll a list to a
 * row, and create the posts and follow toggles that the tests build on.
 */
package com.talrarex.magicalkylin

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.activity.AddContactsActivity
import com.talrarex.magicalkylin.activity.BloggerInfoActivity
import com.talrarex.magicalkylin.activity.CommunityArticleDetail
import com.talrarex.magicalkylin.activity.PersonDataActivity
import com.talrarex.magicalkylin.activity.UserInfoActivity
import com.talrarex.magicalkylin.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** Profile, emergency contacts, my page, another user's page, follow and fans (phones 139000002xx). */
class ProfileJobsTest : AppTest() {

    /**
     * Reads the stored customer record for [id] from the detail endpoint, so assertions check what
     * the backend returns and not only what the screen shows.
     */
    private fun saved(id: String) = data("user/customer/app/detail", "id" to id)

    /** Drags the wheel up, a row at a time as a finger does, until [item] is in the middle. */
    private fun NumberPicker.pick(item: String) {
        // The picker must be laid out first. With height 0, x, y and the drag distance height / 3f
        // would all be 0, and the gesture would move nothing.
        until { height > 0 }
        val x = width / 2f
        val y = height / 2f
        // The top check runs displayedValues.size + 1 times: the starting value, then the value
        // after each drag. A 3-row wheel is checked at most 4 times before the item counts as
        // missing.
        for (i in 0..displayedValues.size) {
            // Indexing displayedValues with value assumes the picker's minValue is 0.
            if (displayedValues[value] == item) return
            // Each drag is a down, a 20 px move, a move up by a third of the height, then an up
            // 2500 ms after the last move at the same y. The gesture therefore ends with no recent
            // movement to fling from.
            for ((t, a, at) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, y), Triple(100L, MotionEvent.ACTION_MOVE, y - 20),
                    Triple(500L, MotionEvent.ACTION_MOVE, y - height / 3f), Triple(3000L, MotionEvent.ACTION_UP, y - height / 3f)))
                // All events share downTime 0 and carry metaState 0. The coordinates are in the
                // picker's own space because the events go straight to its dispatchTouchEvent.
                dispatchTouchEvent(MotionEvent.obtain(0, t, a, x, at, 0))
            idle(100)
        }
        // Reached only when no check matched; the message names the label left in the middle.
        throw AssertionError("$item not on the wheel: ${displayedValues[value]}")
    }

    /**
     * Native graphics lets the generated PNG be encoded and the uploaded photo be decoded with
     * real pixel sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editProfileFromMeTab() {
        val app = RuntimeEnvironment.getApplication()
        gallery(Triple(File(app.cacheDir, "IMG_0001.png").apply {
            // Each pixel is computed from its index, so the 300×200 picture is not one flat
            // colour.
            val bmp = Bitmap.createBitmap(IntArray(300 * 200) { it * 2654435761L.toInt() }, 300, 200, Bitmap.Config.ARGB_8888)
            outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }, 300, 300))
        val id = newUser("13900000201")
        val main = open<MainActivity>()
        main.tab(R.id.wdFragment)
        main.click(R.id.wszl_layout)
        val pd = next(main) as PersonDataActivity
        pd.click(R.id.head_layout)
        val picker = choosePictures(pd, 1)
        val crop = next(picker)
        crop.window.decorView.tap("✓")
        answer(picker, crop)
        // The photo counts as uploaded once its URL contains /files/. The download below must then
        // decode to 200×200 from the 300×200 source.
        until { UserUtil.getUser()?.photo?.contains("/files/") == true }
        val photo = UserUtil.getUser()!!.photo
        assertEquals(photo, saved(id)["photo"].asString)
        val sent = BitmapFactory.decodeStream(URL(photo).openStream())
        assertEquals(listOf(200, 200), listOf(sent.width, sent.height))
        pd.click(R.id.name_layout)
        dialog().findViewById<EditText>(R.id.et_nickname).setText("旅行者")
        dialog().tap("确定")
        until { UserUtil.getUser()!!.name == "旅行者" }
        pd.click(R.id.sex_layout)
        // Picking 女 must be stored as the code "1" rather than the label; the reopened screen at
        // the end shows 女 again.
        dialog().wheels()[0].pick("女")
        dialog().tap("确定")
        until { UserUtil.getUser()!!.gender == "1" }
        pd.click(R.id.country_layout)
        // Confirming without turning the wheel keeps the first country, which is expected to be
        // 中国.
        dialog().tap("确定")
        until { UserUtil.getUser()!!.citizenship == "中国" }
        pd.click(R.id.city_layout)
        dialog().wheels()[0].pick("广东省")
        dialog().wheels()[1].pick("深圳市")
        dialog().tap("确定")
        // The two wheels are stored as one cityName, province first, joined by a hyphen.
        until { UserUtil.getUser()!!.cityName == "广东省-深圳市" }
        val user = saved(id)
        assertEquals(listOf("旅行者", "1", "中国", "广东省-深圳市"), listOf("name", "gender", "citizenship", "cityName").map { user[it].asString })
        pd.finish()
        main.click(R.id.wszl_layout)
        val again = next(main)
        // The phone is shown masked: 13900000201 keeps its first three and last four digits and
        // becomes 139****0201.
        assertTrue(texts(again.window.decorView).containsAll(listOf("旅行者", "女", "139****0201", "中国", "广东省-深圳市")))
    }

    /**
     * Covers the refusals (city before any country, a blank nickname) and a foreign country whose
     * city is stored without a province part.
     */
    @Test
    fun profileChecks() {
        val id = newUser("13900000202")
        val pd = open<PersonDataActivity>()
        pd.click(R.id.city_layout)
        // A new user has no service country yet, so tapping city gives this toast.
        assertEquals("请先选择服务国家", toast())
        pd.click(R.id.name_layout)
        // A single space must be refused the same way as an empty name.
        dialog().findViewById<EditText>(R.id.et_nickname).setText(" ")
        dialog().tap("确定")
        assertEquals("昵称不能为空", toast())
        // After the refusal the dialog stays open. The default name, 用户 plus the phone's last four
        // digits, is unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("用户0202", pd.findViewById<TextView>(R.id.name).text)
        dialog().tap("取消")
        // another service country: its own city list, the city stored as picked
        pd.click(R.id.country_layout)
        dialog().wheels()[0].pick("美国")
        dialog().tap("确定")
        until { UserUtil.getUser()!!.citizenship == "美国" }
        pd.click(R.id.city_layout)
        dialog().wheels()[0].pick("西雅图")
        dialog().tap("确定")
        // Unlike the 中国 case, cityName here is just the picked city, with no hyphen.
        until { saved(id)["cityName"].asString == "西雅图" }
        assertEquals("西雅图", pd.findViewById<TextView>(R.id.city).text.toString())
    }

    private fun RecyclerView.row(i: Int): View {
        // RecyclerView binds holders only near the visible range. Without the scroll,
        // findViewHolderForAdapterPosition could return null and the !! would throw.
        scrollToPosition(i)
        idle(100)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Returns each contact of the user as "name phone", so a list of one edited contact reads as a
     * single string.
     */
    private fun contacts(id: String) = api("user/customer/app/listContacts", "userCustomerId" to id, "name" to "")
        .getAsJsonArray("data").map { it.asJsonObject["name"].asString + " " + it.asJsonObject["phone"].asString }

    @Test
    fun emergencyContactsAddEditDelete() {
        val id = newUser("13900000203")
        // Kept as an ActivityController so that pause().resume() can be run after each save, the
        // point at which the list is expected to catch up.
        val pd = Robolectric.buildActivity(PersonDataActivity::class.java).setup()
        val list = pd.get().findViewById<RecyclerView>(R.id.persondata_recycler)
        pd.get().click(R.id.layout_add_contacts)
        val add = next(pd.get())
        assertEquals("新增常用联系人", add.findViewById<TextView>(R.id.tv_title).text.toString())
        add.type(R.id.et_name, "王五")
        add.type(R.id.et_phone, "13700000001")
        add.click(R.id.tv_save)
        until { add.isFinishing }
        pd.pause().resume()
        until { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("王五", "13700000001"), texts(list.row(0)))
        list.row(0).findViewById<View>(R.id.cylxr_bianji).performClick()
        val edit = next(pd.get())
        // Add and edit use the same screen; only the title differs, and edit arrives with the
        // fields filled in.
        assertEquals("修改常用联系人", edit.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("王五", edit.findViewById<TextView>(R.id.et_name).text.toString())
        edit.type(R.id.et_phone, "13700000002")
        edit.click(R.id.tv_save)
        until { edit.isFinishing }
        pd.pause().resume()
        until { texts(list.row(0)) == listOf("王五", "13700000002") }
        // The edit changed the existing contact; the backend holds one entry, not two.
        assertEquals(listOf("王五 13700000002"), contacts(id))
        list.row(0).findViewById<View>(R.id.cylxr_del).performClick()
        // Deleting asks for confirmation first.
        dialog().tap("确定")
        until { list.adapter!!.itemCount == 0 }
        assertEquals(emptyList<String>(), contacts(id))
    }

    @Test
    fun contactChecks() {
        val id = newUser("13900000204")
        val add = open<AddContactsActivity>()
        add.type(R.id.et_phone, "13700000003")
        add.click(R.id.tv_save)
        assertEquals("联系人姓名不能为空", toast())
        add.type(R.id.et_name, "赵六")
        add.type(R.id.et_phone, "")
        add.click(R.id.tv_save)
        assertEquals("联系人手机号不能为空", toast())
        add.type(R.id.et_phone, "电话")
        add.click(R.id.tv_save)
        // The format error is waited for, unlike the two empty-field toasts read at once. No
        // contact is saved and the screen stays open.
        until { toast() == "联系电话格式不正确" }
        assertFalse(add.isFinishing)
        assertEquals(emptyList<String>(), contacts(id))
    }

    /**
     * Creates a community post for [user] and returns its id. [more] adds fields such as video,
     * which makes the post appear under the video tab.
     */
    private fun post(user: String, title: String, vararg more: Pair<String, Any>) =
        data("community/app/add", "userId" to user, "title" to title, "content" to "$title 的内容", "addr" to "泰国/曼谷", *more)["id"].asString

    /**
     * Sets follow to 1 for one relation. As the tests use it, type 0 with communityId is a
     * favourite, 1 with communityId a like, and 2 with puserId a follow of that user.
     */
    private fun toggle(user: String, type: Int, vararg target: Pair<String, Any>) =
        api("community/app/community/follow", "userId" to user, "type" to type, "follow" to 1, *target)

    @Test
    fun myPageCountsTabsPagingDeleteEditAndSignature() {
        val me = user("13900000205")
        val other = user("13900000206")
        // Twelve own posts: eleven text posts and one with a video URL. mine[0] is the first text
        // post.
        val mine = (1..11).map { post(me, "T2帖$it") } + post(me, "T2视频", "video" to "http://127.0.0.1/t2.mp4")
        // The four toggles give this user exactly one favourite, one fan, one like and one
        // followed user, so each count below reads 1.
        toggle(me, 0, "communityId" to post(other, "T2收藏帖"))
        toggle(other, 2, "puserId" to me)
        toggle(other, 1, "communityId" to mine[0])
        toggle(me, 2, "puserId" to other)
        login("13900000205")
        val main = open<MainActivity>()
        main.tab(R.id.sqFragment)
        main.click(R.id.iv_portrait)
        val info = next(main)
        until { info.findViewById<TextView>(R.id.tv_nickname).text == "用户0205" }
        until { listOf(R.id.tv_follow_num, R.id.tv_fans_num, R.id.tv_like_num).all { info.findViewById<TextView>(it).text == "1" } }
        val grid = info.findViewById<RecyclerView>(R.id.recycler)
        until { grid.adapter!!.itemCount > 10 }
        val articles = (1..11).map { "T2帖$it" }.toSet()
        // The full set is waited for with a longer limit, since it spans more rows than the first
        // load (more than 10).
        until(20000) { grid.titles().toSet() == articles + "T2视频" }
        info.click(R.id.tv_article)
        until(20000) { grid.titles().toSet() == articles }
        info.click(R.id.tv_video_article)
        until { grid.titles() == listOf("T2视频") }
        info.click(R.id.tv_collect_article)
        until { grid.titles() == listOf("T2收藏帖") }
        // A favourite belongs to another user, so its row has no more-menu.
        assertEquals(View.GONE, grid.rowOf("T2收藏帖").findViewById<View>(R.id.iv_more).visibility)

        info.click(R.id.tv_all)
        until { grid.titles().contains("T2帖1") }
        grid.rowOf("T2帖1").findViewById<View>(R.id.iv_more).performClick()
        popup().findViewById<View>(R.id.tv_delete).performClick()
        dialog().tap("确定")
        // Once deleted, the post's detail no longer answers with status 200.
        until { api("community/app/detail", "id" to mine[0])["status"].asInt != 200 }
        until { !grid.titles().contains("T2帖1") }
        grid.rowOf("T2帖2").findViewById<View>(R.id.iv_more).performClick()
        popup().findViewById<View>(R.id.tv_edit).performClick()
        val edit = next(info)
        // Edit opens the editor filled with the post's title.
        assertEquals("T2帖2", edit.findViewById<TextView>(R.id.et_title).text.toString())

        info.click(R.id.tv_desc)
        val intro = next(info)
        intro.type(R.id.et_introduce, "常驻曼谷的工程师")
        intro.click(R.id.tv_save)
        until { intro.isFinishing }
        until { info.findViewById<TextView>(R.id.tv_desc).text == "常驻曼谷的工程师" }
        assertEquals("常驻曼谷的工程师", saved(me)["signature"].asString)
    }

    @Test
    fun myPageCollectPagingAndBlankSignature() {
        val me = user("13900000207")
        val other = user("13900000208")
        val collected = (1..11).map { "T2收藏$it" }
        collected.forEach { toggle(me, 0, "communityId" to post(other, it)) }
        login("13900000207")
        val info = open<UserInfoActivity>()
        val grid = info.findViewById<RecyclerView>(R.id.recycler)
        until { info.findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
        info.click(R.id.tv_collect_article)
        until(20000) { grid.titles().toSet() == collected.toSet() }

        info.click(R.id.tv_desc)
        val intro = next(info)
        intro.type(R.id.et_introduce, "   ")
        intro.click(R.id.tv_save)
        idle()
        // A signature of only spaces is refused: the editor stays open and the stored signature
        // stays empty.
        assertFalse(intro.isFinishing)
        assertEquals("", saved(me)["signature"].asString)
    }

    @Test
    fun bloggerPageFromPostAuthorFollowUnfollowAndPosts() {
        val blogger = user("13900000209")
        val first = post(blogger, "T2博主文章1")
        post(blogger, "T2博主文章2")
        post(blogger, "T2博主视频", "video" to "http://127.0.0.1/t2b.mp4")
        val me = newUser("13900000210")
        val detail = open<CommunityArticleDetail>(Intent().putExtra("id", first))
        until { detail.findViewById<TextView>(R.id.tv_userName).text == "用户0209" }
        detail.click(R.id.iv_portrait)
        val page = next(detail)
        assertTrue(page is BloggerInfoActivity)
        val grid = page.findViewById<RecyclerView>(R.id.recycler)
        until { page.findViewById<TextView>(R.id.tv_nickname).text == "用户0209" }
        until { grid.titles().toSet() == setOf("T2博主文章1", "T2博主文章2", "T2博主视频") }
        page.click(R.id.tv_video)
        until { grid.titles() == listOf("T2博主视频") }
        page.click(R.id.tv_article)
        until { grid.titles().toSet() == setOf("T2博主文章1", "T2博主文章2") }

        val follow = page.findViewById<TextView>(R.id.tv_follow)
        assertEquals("+ 关注", follow.text.toString())
        follow.performClick()
        // The label flips at once on click, while the fans count is waited for.
        assertEquals("已关注", follow.text.toString())
        until { page.findViewById<TextView>(R.id.tv_fans_num).text == "1" }
        // The follow list is keyed "2", the same number as the user-follow type passed to toggle,
        // and holds user ids as numbers, hence toInt.
        assertEquals(listOf(blogger.toInt()), data("community/app/user/follow/list", "userId" to me).getAsJsonArray("2").map { it.asInt })
        follow.performClick()
        assertEquals("+ 关注", follow.text.toString())
        until { page.findViewById<TextView>(R.id.tv_fans_num).text == "0" }
        assertEquals(0, data("community/app/user/follow/list", "userId" to me).getAsJsonArray("2").size())
    }

    @Test
    fun followAndFansListsFollowFromRow() {
        val me = user("13900000211")
        val idol = user("13900000212")
        toggle(me, 2, "puserId" to idol)
        // Eleven fans with phones 13900000213 to 13900000223. Their default names are 用户0213 to
        // 用户0223.
        val fans = (13..23).map { user("139000002$it") }
        fans.forEach { toggle(it, 2, "puserId" to me) }
        login("13900000211")
        val info = open<UserInfoActivity>()
        until { info.findViewById<TextView>(R.id.tv_fans_num).text == "11" }
        info.click(R.id.layout_follow_fans)
        val lists = next(info)
        val list = lists.findViewById<RecyclerView>(R.id.recycler)
        until { list.textsOf(R.id.tv_nickname) == listOf("用户0212") }
        lists.click(R.id.layout_fans)
        until(20000) { list.textsOf(R.id.tv_nickname).toSet() == (13..23).map { "用户02$it" }.toSet() }
        // 用户0215 is fans[2], since the range starts at 13.
        val row = list.rowWith(R.id.tv_nickname, "用户0215")
        assertEquals("+ 关注", row.findViewById<TextView>(R.id.tv_follow).text.toString())
        row.findViewById<TextView>(R.id.tv_follow).performClick()
        assertEquals("已关注", row.findViewById<TextView>(R.id.tv_follow).text.toString())
        until { data("community/app/user/follow/list", "userId" to me).getAsJsonArray("2").size() == 2 }
        // Following back from a fan row adds to the follow list and keeps the earlier follow.
        assertEquals(setOf(idol, fans[2]).map { it.toInt() }.toSet(),
            data("community/app/user/follow/list", "userId" to me).getAsJsonArray("2").map { it.asInt }.toSet())
    }
}
