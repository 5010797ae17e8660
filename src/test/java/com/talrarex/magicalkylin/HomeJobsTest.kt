/*
 * Robolectric tests drive the home tab, search, risk assessment and AI chat screens through their
 * views, then check lists, dialogs, toasts and started activities against fixed expected texts.
 * The private helpers read row texts out of a RecyclerView, find a row by one of its texts, read
 * news titles straight from an STOAdapter, and find the update dialog among the shown dialogs.
 * Each test opens a screen, acts on its views and follows the activity it starts with next. List
 * contents are not there right after a click, so almost every assertion is preceded by an until on
 * a count or text, and the order of those waits matters.
 */
package com.talrarex.magicalkylin

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.talrarex.magicalkylin.activity.RiskAssessResultActivity
import com.talrarex.magicalkylin.activity.RiskAssessmentActivity
import com.talrarex.magicalkylin.activity.RiskLevelActivity
import com.talrarex.magicalkylin.activity.SearchResultActivity
import com.talrarex.magicalkylin.activity.SecurityConsultingActivity3
import com.talrarex.magicalkylin.activity.WebViewActivity
import com.talrarex.magicalkylin.adapter.STOAdapter
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.bean.News
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab, search, risk assessment and the AI safety chat. */
class HomeJobsTest : AppTest() {

    /** Texts of the [id] views in the rows a list shows. */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * Takes the first laid-out child that has a text exactly equal to text, using the texts(View)
     * helper; first throws NoSuchElementException when no child matches, so callers wait for the
     * row before calling this.
     */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { v -> texts(v).any { it == text } }

    /**
     * Reads titles from the adapter's data, not from views, so it also sees rows that are not laid
     * out; the cast throws ClassCastException if the list's adapter is not an STOAdapter.
     */
    private fun news(a: Activity, id: Int) = (a.findViewById<RecyclerView>(id).adapter as STOAdapter).data.map { it.title }

    /**
     * Finds the newest dialog that still shows and holds a tv_version_name view; null means no
     * update dialog is up, which the version test asserts on.
     */
    private fun updateDialog() =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_version_name) != null }

    /** The row at [position] of a list, once it is laid out. */
    private fun RecyclerView.at(position: Int): View {
        // findViewHolderForAdapterPosition stays null until that row is bound and laid out, so
        // waiting first is what makes the !! below hold.
        until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Rewrites versionName in Robolectric's package info for the app itself, so screens opened
     * afterwards read this version; it stays in effect for the rest of the test.
     */
    private fun setVersion(name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    @Test
    fun homeTabShowsBannerTilesPagedNewsAndOpensANews() {
        val main = open<MainActivity>()
        val feed = main.findViewById<RecyclerView>(R.id.sy_recyclerview)
        // The first page of the home feed holds 10 news items.
        until { feed.adapter!!.itemCount == 10 }
        @Suppress("UNCHECKED_CAST")
        val banner = main.findViewById<Banner<News, *>>(R.id.sy_banner)
        until { banner.realCount == 3 }
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_category)
        until { tiles.childCount == 4 }
        assertEquals(listOf("安全咨询", "风险评估", "安全培训", "报警"), tiles.texts(R.id.tv_category_name))
        val density = main.resources.displayMetrics.density
        // The tile icon is 40dp high, converted to pixels with the density and truncated by toInt:
        // at density 2.0 that is 80 px.
        assertEquals((40 * density).toInt(), tiles.getChildAt(0).findViewById<View>(R.id.iv_category_img).height)
        assertEquals("日本台风季交通出行提示", news(main, R.id.sy_recyclerview)[0])

        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh)
        // Loading more takes the feed from 10 to 11 items, so the second page holds a single news
        // item.
        refresh.autoLoadMore()
        until { feed.adapter!!.itemCount == 11 }
        assertEquals("出境旅行保险选购要点", news(main, R.id.sy_recyclerview).last())
        // The load-more must settle back to RefreshState.None before autoRefresh, or the refresh
        // would start while it is still running.
        until { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // A refresh goes back to the first page alone, so the count drops from 11 to 10.
        until { feed.adapter!!.itemCount == 10 }

        until { feed.childCount > 0 }
        // The first row opens a WebViewActivity whose url extra carries that news item's id.
        feed.getChildAt(0).performClick()
        val page = next(main)
        assertTrue(page is WebViewActivity)
        assertEquals("https://www.company.example/newApi/news.html?id=111", page.intent.getStringExtra("url"))
    }

    @Test
    fun updateDialogComparesVersionsAsNumbersAndWaitsADay() {
        // The newest update log is V1.2.0: an app at 1.10.0 is newer, one at 1.1.0 is offered the update.
        setVersion("1.10.0")
        val a = open<MainActivity>()
        until { a.findViewById<RecyclerView>(R.id.sy_recyclerview).adapter!!.itemCount > 0 }
        // The dialog is not awaited here, since it should not come; idle(1500) gives it the time
        // it would need, then its absence is asserted.
        idle(1500)
        assertEquals(null, updateDialog())

        setVersion("1.1.0")
        open<MainActivity>()
        until { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("V1.2.0", dialog.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertEquals("新增设备定位与报警消息，优化培训课程。", dialog.findViewById<TextView>(R.id.tv_update_content).text.toString())
        // Closing with iv_close dismisses the dialog at once.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)

        // Closed today: the next start does not offer it again.
        val b = open<MainActivity>()
        until { b.findViewById<RecyclerView>(R.id.sy_recyclerview).adapter!!.itemCount > 0 }
        // Same wait as above: after a close the next start must not show the dialog again.
        idle(1500)
        assertEquals(null, updateDialog())
    }

    @Test
    fun searchFromHomeOverFourTabsWithHistory() {
        val main = open<MainActivity>()
        main.click(R.id.search)
        val s = next(main) as SearchResultActivity
        // An empty search is refused with a toast and no request.
        s.click(R.id.tv_search)
        assertEquals("请输入搜索内容", toast())

        s.type(R.id.et_content, "提示")
        s.click(R.id.tv_search)
        // Only these three titles are expected for this term, in this order.
        until { news(s, R.id.recycler) == listOf("日本台风季交通出行提示", "泰国曼谷雨季出行安全提示", "阿联酋迪拜高温天气防暑提示") }
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.layout_content).visibility)
        s.type(R.id.et_content, "安全")
        s.click(R.id.tv_search)
        val list = s.findViewById<RecyclerView>(R.id.recycler)
        // The first tab's rows are read from views by R.id.title here, not from the adapter.
        until { list.texts(R.id.title) == listOf("出境前必备的安全清单", "泰国曼谷雨季出行安全提示", "新加坡公共交通安全须知") }
        list.getChildAt(0).performClick()
        assertEquals("https://www.app-host.example/newApi/news.html?id=107", next(s).intent.getStringExtra("url"))

        val tabs = s.findViewById<RadioGroup>(R.id.radiogroup)
        // Children 1 to 3 of the radio group are the other search tabs; they use their own row
        // layouts, so tab 2 is read by tv_title and tab 3 by all texts in the list.
        tabs.getChildAt(1).performClick()
        until { news(s, R.id.recycler) == listOf("独家预警：泰国南部边境地区安全风险上升") }
        tabs.getChildAt(2).performClick()
        until { list.childCount > 0 && list.texts(R.id.tv_title).contains("出境安全第一课") }
        tabs.getChildAt(3).performClick()
        until { list.childCount > 0 && texts(list).contains("曼谷街头安全小记") }
        idle(1000)

        // History: kept newest first, across screens, until cleared through the dialog.
        s.finish()
        // A fresh SearchResultActivity must still list the history, so it is kept beyond the
        // screen that made it.
        val again = open<SearchResultActivity>()
        val history = again.findViewById<RecyclerView>(R.id.recycler_history)
        until { history.childCount == 2 }
        // 安全 was searched after 提示, so it comes first.
        assertEquals(listOf("安全", "提示"), history.texts(R.id.tv_content))
        again.click(R.id.iv_del)
        // The latest dialog is the confirm dialog opened by iv_del; tv_confirm clears the history.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        idle(200)
        assertEquals(0, history.adapter!!.itemCount)
        // A fresh screen also lists no history, so the clear reaches the stored history, not only
        // this adapter.
        assertEquals(0, open<SearchResultActivity>().findViewById<RecyclerView>(R.id.recycler_history).adapter!!.itemCount)
    }

    @Test
    fun searchPagingAndANewSearchStartsAtPageOne() {
        val s = open<SearchResultActivity>()
        s.type(R.id.et_content, "提示")
        s.click(R.id.tv_search)
        until { news(s, R.id.recycler).size == 3 }
        val refresh = s.findViewById<SmartRefreshLayout>(R.id.refresh)
        // Pulling up asks for page 2, which adds nothing for this term: the list stays at 3.
        refresh.autoLoadMore()
        idle(1500)
        assertEquals(3, news(s, R.id.recycler).size)

        // After a pull-up (page 2), a new search asks for page 1 again and replaces the list.
        s.type(R.id.et_content, "安全")
        s.click(R.id.tv_search)
        until { news(s, R.id.recycler) == listOf("出境前必备的安全清单", "泰国曼谷雨季出行安全提示", "新加坡公共交通安全须知") }

        // A history chip searches again from page 1, and moves to the front.
        val history = s.findViewById<RecyclerView>(R.id.recycler_history)
        // With the input emptied, the history rows are awaited before one is tapped.
        s.type(R.id.et_content, "")
        until { history.childCount == 2 }
        history.row("提示").performClick()
        until { news(s, R.id.recycler).size == 3 && news(s, R.id.recycler)[0] == "日本台风季交通出行提示" }
        // The history order is read from SearchHistoryAdapter items: 提示, tapped last, is now
        // first.
        assertEquals(listOf("提示", "安全"), (0 until history.adapter!!.itemCount).map {
            (history.adapter as com.talrarex.magicalkylin.adapter.SearchHistoryAdapter).getItem(it) })
    }

    @Test
    fun riskAssessmentFromHomeTileGivesTheComputedResult() {
        val main = open<MainActivity>()
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_category)
        until { tiles.childCount == 4 }
        tiles.getChildAt(1).performClick()
        val risk = next(main) as RiskAssessmentActivity
        assertEquals("风险评估", risk.findViewById<TextView>(R.id.tv_title).text.toString())
        idle(1000)

        // Each missing field is refused with its own toast, the purpose before the region.
        risk.click(R.id.tv_free_report)
        assertEquals("请选择出国目的", toast())
        risk.click(R.id.layout_reason)
        val purposes = popup().findViewById<RecyclerView>(R.id.recycler)
        // The purpose popup lists six purposes.
        until { purposes.childCount == 6 }
        purposes.row("商务考察").performClick()
        assertEquals("商务考察", risk.findViewById<TextView>(R.id.tv_reason).text.toString())
        risk.click(R.id.tv_free_report)
        assertEquals("请选择要评估的地区", toast())

        risk.click(R.id.layout_choose_city)
        val cities = popup().findViewById<RecyclerView>(R.id.recycler_right)
        // The right-hand list of the city popup holds three cities for the country shown.
        until { cities.childCount == 3 }
        cities.row("曼谷").performClick()
        // The choice is shown as country/city.
        assertEquals("泰国/曼谷", risk.findViewById<TextView>(R.id.tv_choose_city).text.toString())
        risk.click(R.id.tv_free_report)

        val result = next(risk) as RiskAssessResultActivity
        fun text(id: Int) = result.findViewById<TextView>(id).text.toString()
        assertEquals("泰国/曼谷", text(R.id.tv_city))
        assertEquals("商务考察", text(R.id.tv_go_abroad_reason))
        // Threat (capability, motive, purpose weight 3) × vulnerability per risk type: 6, 9, 9, 6, 4; mean 7.
        assertEquals("中风险（Ⅲ级）", text(R.id.tv_risk_result))
        // The five products sum to 34 and 34 / 5 = 6.8, shown as 7, where truncation would give 6.
        assertEquals("7", text(R.id.tv_aver_value))
        // One row for each of the five risk types.
        assertEquals(5, result.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        // The report tab and the risk-level page.
        risk.findViewById<BottomNavigationView>(R.id.nav_bottom_nav).selectedItemId = R.id.RiskReportFragment
        // Selecting the report tab swaps the fragment, which is given time before its title is
        // read.
        idle(300)
        assertEquals("评估报告", risk.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(risk.findViewById<View>(R.id.recycler).isShown)
        risk.click(R.id.tv_title_right)
        val levels = next(risk) as RiskLevelActivity
        val rows = levels.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("极高风险", "高风险", "中风险", "低风险"), (0..3).map {
            // Each row is scrolled to first, since the four rows need not all be laid out at once;
            // at() then waits for that position.
            rows.scrollToPosition(it)
            rows.at(it).findViewById<TextView>(R.id.tv_level_name).text.toString()
        })
    }

    @Test
    fun aiChatStreamsTheAnswerCopiesAsksAgainAndFollowsARelatedQuestion() {
        val main = open<MainActivity>()
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_category)
        until { tiles.childCount == 4 }
        tiles.getChildAt(0).performClick()
        val chat = next(main) as SecurityConsultingActivity3
        // Sending an empty question is refused with a toast.
        chat.click(R.id.tv_send)
        assertEquals("请输入要咨询的内容。", toast())

        val rows = chat.findViewById<RecyclerView>(R.id.recycler)
        @Suppress("UNCHECKED_CAST")
        val items = { (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<ChatAiResp, *>).items }
        val send = chat.findViewById<TextView>(R.id.tv_send)
        chat.type(R.id.et_content, "去泰国曼谷商务考察安全吗")
        chat.click(R.id.tv_send)
        // Index 1 holds the question and index 2 the answer; the send button reading 发送 again,
        // with related questions filled in, shows the answer is complete.
        until { items().size == 3 && items()[2].related?.isNotEmpty() == true && send.text == "发送" }
        assertEquals("去泰国曼谷商务考察安全吗", items()[1].content)
        val answer = items()[2].content!!
        // The full answer is the failure message, so a mismatch shows what was answered.
        assertTrue(answer, answer.startsWith("【泰国/曼谷 · 商务考察】综合评估：中风险（Ⅲ级），风险值 7。"))
        assertEquals(listOf("曼谷"), items()[2].related)

        // The copy button on the answer row puts that whole answer on the clipboard.
        rows.at(2).findViewById<View>(R.id.iv_copy).performClick()
        val clip = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer, clip.primaryClip!!.getItemAt(0).text.toString())

        // Ask again: the same question once more, answered again.
        rows.at(2).findViewById<View>(R.id.iv_reload).performClick()
        // Asking again appends the same question and an identical answer at indexes 3 and 4.
        until { items().size == 5 && items()[4].content == answer && send.text == "发送" }
        assertEquals("去泰国曼谷商务考察安全吗", items()[3].content)

        // A related question is asked as it reads.
        val related = rows.at(4).findViewById<RecyclerView>(R.id.recycler_related)
        until { related.childCount == 1 }
        // The related question is sent as it reads, and its answer uses the purpose 旅游观光 instead
        // of 商务考察.
        related.getChildAt(0).performClick()
        until { items().size == 7 && items()[6].content!!.startsWith("【泰国/曼谷 · 旅游观光】") && send.text == "发送" }
        assertEquals("曼谷", items()[5].content)
    }
}
