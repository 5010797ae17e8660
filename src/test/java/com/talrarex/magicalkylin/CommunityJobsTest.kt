package com.talrarex.magicalkylin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import com.talrarex.magicalkylin.activity.BloggerInfoActivity
import com.talrarex.magicalkylin.activity.CommunityArticleAddActivity
import com.talrarex.magicalkylin.activity.CommunityArticleDetail
import com.talrarex.magicalkylin.activity.CommunityPublishSuccessActivity
import com.talrarex.magicalkylin.activity.CommunityVideoDetail2Activity
import com.talrarex.magicalkylin.activity.CommunityVideoDetailActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.SearchResultActivity
import com.talrarex.magicalkylin.activity.UserInfoActivity
import com.talrarex.magicalkylin.fragment.CommunityVideoDetailFragment
import com.talrarex.magicalkylin.utils.UserUtil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CommunityJobsTest : AppTest() {

    /** Logs in; the screens the login screen started are left behind, as the user goes on elsewhere. */
    private fun signIn(phone: String) {
        // login leaves the screens it started, such as the main screen after a successful login,
        // in the application's started-activity queue.
        login(phone)
        // Without this, a later next() or nextStartedActivity would return a screen started by the
        // login instead of the one the test opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /**
     * The server's stored record of post [id], used to confirm counters such as likeNumber once
     * the app's request has landed.
     */
    private fun post(id: String) = data("community/app/detail", "id" to id)

    /** A finger drag upwards across [view]. */
    private fun swipeUp(view: View) {
        // Every event shares this down time, so the view sees one gesture rather than separate
        // touches.
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(action: Int, y: Float, dt: Long) =
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, 200f, y, 0))
        ev(android.view.MotionEvent.ACTION_DOWN, 600f, 0)
        // The five moves go to y = 540, 480, 420, 360 and 300 at 20 ms steps (t+20 to t+100), all
        // at x = 200.
        for (i in 1..5) ev(android.view.MotionEvent.ACTION_MOVE, 600f - 60 * i, 20L * i)
        // The finger lifts at y = 300, 120 ms after going down: a 300 px upward drag.
        ev(android.view.MotionEvent.ACTION_UP, 300f, 120)
    }

    @Test
    fun communityTabFeedTabsLikePagingSearchAndPublish() {
        val me = user("13900000501")
        // Eleven posts are one more than a page of ten, so the 全部 list needs its footer to reach
        // all of them; mine[i] holds the id of T5帖(i+1).
        val mine = (1..11).map {
            data("community/app/add", "userId" to me, "title" to "T5帖$it", "content" to "内容$it", "addr" to "泰国/曼谷").get("id").asString
        }
        api("community/app/community/follow", "userId" to me, "type" to 2, "puserId" to 1002, "follow" to 1)
        signIn("13900000501")
        val main = open<MainActivity>()
        main.tab(R.id.sqFragment)
        val feed = main.findViewById<RecyclerView>(R.id.recycler)
        // The titles are read only once the adapter holds more than ten items.
        until { feed.adapter!!.itemCount > 10 }
        // 全部: the newest ten, then the footer pages on to the end
        val all = data("community/app/list", "title" to "", "content" to "", "addr" to "", "userId" to "", "type" to "",
            "pageNum" to 1, "pageSize" to 1000).getAsJsonArray("list").map { it.asJsonObject.get("title").asString }
        assertEquals(all.take(10), feed.titles().take(10))
        // titles() scrolls to every row, and scrolling to the end lets the footer load the next
        // page, so this can take several rounds; hence the 20 s limit.
        until(20000) { feed.titles() == all }
        assertTrue(all.containsAll((1..11).map { "T5帖$it" }))

        // like from the list
        val like = feed.rowOf("T5帖3").findViewById<TextView>(R.id.tv_like_count)
        // The count updates on the row right away, before the server answers; the until below then
        // waits for the stored value.
        like.performClick()
        assertEquals("1", like.text.toString())
        assertEquals("点赞成功", toast())
        // mine[2] is the id of T5帖3, the post liked above.
        until { post(mine[2]).get("likeNumber").asInt == 1 }

        // 关注: the posts of the followed user only
        val tabs = main.findViewById<RadioGroup>(R.id.radiogroup)
        // texts() reads the radio buttons in layout order, so child 0 is 关注.
        assertEquals(listOf("关注", "全部", "附近"), texts(tabs))
        tabs.getChildAt(0).performClick()
        // The feed must show the followed user's post and drop the test's own newest post.
        until { feed.titles().contains("东京地铁防灾演练") && !feed.titles().contains("T5帖11") }
        assertTrue(texts(feed).filter { it == "张伟" }.isEmpty())

        // 附近 from the expanded tab grid: the province of the GPS fix
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix is simulated on the app's LocationManager shadow after the permission grant, so
        // the 附近 tab can read it.
        val lm = main.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.13; longitude = 113.26 })
        main.click(R.id.iv_expand_fold)
        idle()
        val grid = main.findViewById<RecyclerView>(R.id.recycler_tab)
        // While the tab grid is expanded, the horizontal tab strip is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tab_horizontal).visibility)
        // Position 2 of the grid is the third tab, 附近, in the order checked above.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        until { feed.titles().contains("广东出发前的准备") && !feed.titles().contains("东京地铁防灾演练") }

        // search and publish
        main.click(R.id.et_search_content)
        // The search intent is only read, not opened; taking it off the queue here lets next(main)
        // below find the publish screen.
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        assertEquals(3, search.getIntExtra("position", 0))
        main.click(R.id.iv_publish)
        assertTrue(next(main) is CommunityArticleAddActivity)
    }

    /** A picture the test puts on the device, as PictureSelector hands it back (width and height 0 when unknown). */
    private fun picked(name: String, w: Int, h: Int) = LocalMedia().apply {
        // picture() always writes a 40 x 30 PNG, so [w] and [h] are only what the picker reports,
        // and can differ from the file.
        val file = picture(name)
        // path, realPath and sandboxPath all point at the same file, so the app finds it whichever
        // one it reads.
        path = file.path; realPath = file.path; sandboxPath = file.path; mimeType = "image/png"; fileName = name
        width = w; height = h
    }

    @Test
    fun publishAPostWithPicturesPlaceAndDate() {
        user("13900000502")
        signIn("13900000502")
        // The second picture reports 0 x 0, an unknown size, while its file is still 40 x 30.
        gallery(Triple(picture("t5-a.png"), 40, 30), Triple(picture("t5-b.png"), 0, 0), Triple(picture("t5-d.png"), 40, 30))
        val add = open<CommunityArticleAddActivity>()
        add.click(R.id.iv_choose_pic)
        // Rows 1 and 2 are the first two pictures of the grid, since row 0 is the camera cell.
        answer(add, choosePictures(add, 1, 2))
        add.type(R.id.et_title, "T5发布的笔记")
        add.type(R.id.et_content, "三张图片")
        val grid = add.findViewById<RecyclerView>(R.id.recycler)
        // The form's grid holds one cell more than the pictures chosen: 3 after two pictures, 4
        // after three.
        until { grid.childCount == 3 }
        // a third picture added later: the picker answers all three, the first two are not sent again
        grid.getChildAt(2).findViewById<View>(R.id.fiv).performClick()
        answer(add, choosePictures(add, 3))
        until { grid.adapter!!.itemCount == 4 }
        add.click(R.id.layout_location)
        val places = popup()
        idle()
        // Position 1 of the popup's right-hand list is the place checked next, 泰国/清迈.
        places.findViewById<RecyclerView>(R.id.recycler_right).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("泰国/清迈", add.findViewById<TextView>(R.id.tv_location).text.toString())
        add.click(R.id.layout_publish_time)
        // Confirming the date dialog untouched sets today's date.
        dialog().tap("确定")
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()), add.findViewById<TextView>(R.id.tv_publish_time).text.toString())
        // The agreement box on this form reuses the login screen's id.
        add.findViewById<CheckBox>(R.id.login_check).isChecked = true
        add.click(R.id.tv_add_article)
        assertTrue(next(add) is CommunityPublishSuccessActivity)
        val stored = data("community/app/list", "title" to "T5发布的笔记", "content" to "", "addr" to "", "userId" to "", "type" to "",
            "pageNum" to 1, "pageSize" to 10).getAsJsonArray("list")[0].asJsonObject
        assertEquals("泰国/清迈", stored.get("addr").asString)
        // The stored images field is a JSON array string; three entries means each picture was
        // uploaded once.
        assertEquals(3, JsonParser.parseString(stored.get("images").asString).asJsonArray.size())
    }

    @Test
    fun publishRefusesEachMissingFieldWithTheCodesMessage() {
        user("13900000503")
        signIn("13900000503")
        val add = open<CommunityArticleAddActivity>()
        // Each refusal is read as the latest toast after a tap on publish, so every check needs
        // the tap to post a new toast.
        fun refused(): String? { add.click(R.id.tv_add_article); return toast() }
        assertEquals("请至少上传一张图片或者视频", refused())
        add.click(R.id.iv_choose_video)
        // 5 min + 1 ms is one millisecond over the limit the toast names, so the video is refused
        // and the form still has no media.
        pick(add, picked("t5-long.mp4", 360, 640).apply { mimeType = "video/mp4"; duration = 5 * 60 * 1000L + 1 })
        assertEquals("请上传5分钟以内的视频", toast())
        idle(1000) // a user's pause: PictureSelector takes taps within 600 ms for a double tap
        add.click(R.id.iv_choose_pic)
        pick(add, picked("t5-c.png", 40, 30))
        // Repeated until the picture has been taken in and the next refusal, the title, appears.
        until { refused() == "请输入标题" }
        // A title of spaces only counts as missing.
        add.type(R.id.et_title, "  ")
        assertEquals("请输入标题", refused())
        add.type(R.id.et_title, "T5未发布")
        assertEquals("请输入内容", refused())
        add.type(R.id.et_content, "内容")
        assertEquals("请选择地点", refused())
        add.click(R.id.layout_location)
        // Confirming the place popup without a choice sets 泰国/曼谷.
        popup().tap("确定")
        assertEquals("泰国/曼谷", add.findViewById<TextView>(R.id.tv_location).text.toString())
        assertEquals("请选择拍摄时间", refused())
        add.click(R.id.layout_publish_time)
        dialog().tap("确定")
        assertEquals("请阅读并勾选用户协议及隐私政策", refused())
        idle()
        // After every refusal the server holds no post under this title.
        assertEquals(0, data("community/app/list", "title" to "T5未发布", "content" to "", "addr" to "", "userId" to "", "type" to "",
            "pageNum" to 1, "pageSize" to 10).getAsJsonArray("list").size())
    }

    @Test
    fun editAnOwnPostFromTheProfilePopup() {
        val me = user("13900000504")
        val id = data("community/app/add", "userId" to me, "title" to "T5旧标题", "content" to "旧内容", "addr" to "日本/东京",
            "time" to "2024-05-01", "images" to "[\"http://127.0.0.1/files/x.png\"]").get("id").asString
        signIn("13900000504")
        val info = open<UserInfoActivity>()
        val list = info.findViewById<RecyclerView>(R.id.recycler)
        until { list.titles().contains("T5旧标题") }
        list.rowOf("T5旧标题").findViewById<View>(R.id.iv_more).performClick()
        popup().tap("编辑")
        val edit = next(info) as CommunityArticleAddActivity
        assertEquals("T5旧标题", edit.findViewById<TextView>(R.id.et_title).text.toString())
        assertEquals("日本/东京", edit.findViewById<TextView>(R.id.tv_location).text.toString())
        edit.type(R.id.et_title, "T5新标题")
        edit.findViewById<CheckBox>(R.id.login_check).isChecked = true
        edit.click(R.id.tv_add_article)
        // Publishing an edit finishes the form instead of opening the success screen.
        assertTrue(edit.isFinishing)
        until { post(id).get("title").asString == "T5新标题" }
        // The images string comes back exactly as seeded.
        assertEquals("[\"http://127.0.0.1/files/x.png\"]", post(id).get("images").asString)
        until { list.titles().contains("T5新标题") }
    }

    /**
     * The server's comments on [article], up to 100; replies sit inside each comment's
     * commentItems array.
     */
    private fun comments(article: String) = data("community/app/community/commentList", "pid" to article, "type" to 0,
        "pageNum" to 1, "pageSize" to 100).getAsJsonArray("list").map { it.asJsonObject }

    @Test
    fun readAnArticleFollowLikeCollectCommentReplyAndDelete() {
        val author = user("13900000505")
        val images = post("2001").get("images").asString.let { it.substring(0, it.length - 1) + "," + it.substring(1) }
        val id = data("community/app/add", "userId" to author, "title" to "T5详情", "content" to "正文", "addr" to "日本/东京",
            "images" to images).get("id").asString
        (1..11).forEach { api("community/app/comment/add", "userId" to author, "pid" to id, "type" to 0, "content" to "作者评论$it") }
        val me = user("13900000506")
        signIn("13900000506")
        val detail = open<CommunityArticleDetail>(Intent().putExtra("id", id))
        until { detail.findViewById<TextView>(R.id.tv_content_title).text == "T5详情" }
        assertEquals("正文", detail.findViewById<TextView>(R.id.tv_content).text.toString())
        // The author registered as 13900000505 is shown as 用户0505.
        assertEquals("用户0505", detail.findViewById<TextView>(R.id.tv_userName).text.toString())
        assertEquals("共11条评论", detail.findViewById<TextView>(R.id.tv_comment_count).text.toString())
        assertEquals(2, detail.findViewById<Banner<*, *>>(R.id.banner).realCount)

        // follow, like, collect: the server stores each
        detail.click(R.id.tv_follow)
        assertEquals("已关注", detail.findViewById<TextView>(R.id.tv_follow).text.toString())
        val bar = detail.findViewById<View>(R.id.bottom)
        bar.findViewById<View>(R.id.tv_like).performClick()
        bar.findViewById<View>(R.id.tv_collect).performClick()
        // The follow is counted on the post as followNumber.
        until { post(id).get("likeNumber").asInt == 1 && post(id).get("followNumber").asInt == 1 }
        assertEquals("1", bar.findViewById<TextView>(R.id.tv_like).text.toString())
        val follows = data("community/app/user/follow/list", "userId" to me)
        assertEquals(author, follows.getAsJsonArray("2")[0].asString)

        // the comments come in pages of ten; the list's footer loads the next
        val list = detail.findViewById<RecyclerView>(R.id.recycler_comment)
        // The first page shows ten of the eleven comments.
        until { list.textsOf(R.id.tv_content).size == 10 }
        (find(list, "Click to load more")!!.parent as View).performClick()
        until { list.textsOf(R.id.tv_content).size == 11 }
        // The first adapter of the ConcatAdapter holds the comments themselves, all eleven after
        // the second page.
        assertEquals(11, (list.adapter as ConcatAdapter).adapters[0].itemCount)

        // a comment of my own, a reply to the author's, then mine deleted
        detail.click(R.id.tv_to_comment)
        val box = popup()
        box.findViewById<TextView>(R.id.et_comment_content).text = "我的评论"
        box.findViewById<View>(R.id.tv_send).performClick()
        until { comments(id).any { it.get("content").asString == "我的评论" } }
        until { list.textsOf(R.id.tv_content).contains("我的评论") }
        // Tapping someone else's comment opens the reply box, while tapping one's own opens a
        // dialog with 删除.
        list.rowWith(R.id.tv_content, "作者评论3").performClick()
        val reply = popup()
        reply.findViewById<TextView>(R.id.et_reply_content).text = "我的回复"
        reply.findViewById<View>(R.id.tv_send).performClick()
        // A reply is stored under the comment it answers, not as a comment of its own.
        until { comments(id).first { it.get("content").asString == "作者评论3" }.getAsJsonArray("commentItems").size() == 1 }
        list.rowWith(R.id.tv_content, "我的评论").performClick()
        dialog().tap("删除")
        until { comments(id).none { it.get("content").asString == "我的评论" } }
        until { !list.textsOf(R.id.tv_content).contains("我的评论") }
    }

    @Test
    fun aLoggedOutVisitorReadsAnArticleButMustLogInToAct() {
        UserUtil.clearUser()
        val detail = open<CommunityArticleDetail>(Intent().putExtra("id", "2001"))
        until { detail.findViewById<TextView>(R.id.tv_content_title).text == "曼谷街头安全小记" }
        until { detail.findViewById<RecyclerView>(R.id.recycler_comment).textsOf(R.id.tv_content).contains("很实用，谢谢分享！") }
        for (action in listOf(R.id.tv_follow, R.id.tv_like, R.id.tv_collect, R.id.tv_to_comment)) {
            // Each action is looked up in the bottom bar first and, if missing there, clicked on
            // the activity directly.
            detail.findViewById<View>(R.id.bottom).findViewById<View>(action)?.performClick() ?: detail.click(action)
            // nextStartedActivity removes each intent from the queue, so every action must start
            // its own login screen.
            assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Each video post copies the video and images of post 2003 and is placed in 法国/巴黎, so all
     * seeded videos share a place.
     */
    private fun video(userId: String, title: String) = data("community/app/add", "userId" to userId, "title" to title,
        "content" to "视频", "addr" to "法国/巴黎", "video" to post("2003").get("video").asString,
        "images" to post("2003").get("images").asString, "duration" to "00:15").get("id").asString

    @Test
    fun videoPostsFromTheFeedPageOnAndFromAProfileActForTheirAuthor() {
        val author = user("13900000507")
        val ids = (1..11).map { video(author, "T5视频$it") }
        val me = user("13900000508")
        signIn("13900000508")
        val main = open<MainActivity>()
        main.tab(R.id.sqFragment)
        val feed = main.findViewById<RecyclerView>(R.id.recycler)
        until { feed.titles().contains("T5视频11") }
        feed.rowOf("T5视频11").performClick()
        val pager = next(main) as CommunityVideoDetail2Activity
        val pages = pager.findViewById<ViewPager2>(R.id.viewPager2)
        // type 1 counts every video post on the server; after paging on, the pager must hold them
        // all.
        val videos = data("community/app/list", "title" to "", "content" to "", "addr" to "", "userId" to "", "type" to 1,
            "pageNum" to 1, "pageSize" to 1000).getAsJsonArray("list").size()
        until { pages.adapter!!.itemCount == 10 }
        val first = pager.supportFragmentManager.fragments.filterIsInstance<CommunityVideoDetailFragment>().first()
        until { texts(first.requireView()).contains("用户0507") }
        // dragging past the last page brings the next page of videos of the same place
        pages.setCurrentItem(9, false)
        idle()
        // The drag goes to the pager's inner child view, which receives the touch events.
        swipeUp(pages.getChildAt(0))
        until { pages.adapter!!.itemCount == videos }

        // a video opened from its author's profile: follow, like and comment go to that author
        val blogger = open<BloggerInfoActivity>(Intent().putExtra("id", author.toInt()))
        val list = blogger.findViewById<RecyclerView>(R.id.recycler)
        until { list.titles().contains("T5视频1") }
        list.rowOf("T5视频1").performClick()
        val detail = next(blogger) as CommunityVideoDetailActivity
        until { detail.findViewById<TextView>(R.id.tv_nickname).text == "用户0507" }
        detail.click(R.id.iv_follow)
        detail.click(R.id.tv_like)
        until { post(ids[0]).get("likeNumber").asInt == 1 }
        detail.click(R.id.tv_comment)
        val comments = popup()
        // The comment list popup's bottom opens a second popup with the input box.
        comments.findViewById<View>(R.id.bottom).performClick()
        val box = popup()
        box.findViewById<TextView>(R.id.et_comment_content).text = "好视频"
        box.findViewById<View>(R.id.tv_send).performClick()
        until { comments(ids[0]).any { it.get("content").asString == "好视频" } }
        // The first comment's puserId is the video's author, so the comment is addressed to that
        // author.
        assertEquals(author, comments(ids[0]).first().get("puserId").asString)
        assertEquals(author, data("community/app/user/follow/list", "userId" to me).getAsJsonArray("2")[0].asString)
    }
}
