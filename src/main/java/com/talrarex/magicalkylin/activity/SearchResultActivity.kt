/*
 * Runs a search screen with four result tabs and a search history. The tab index picks the request
 * and the adapter. Indices 0 and 1 share a news request, 2 loads courses and 3 loads community
 * articles. Every request passes through the view models, and all three observers read the shared
 * `loadMore` flag to either replace or append results. History is a newest-first list kept in MMKV
 * as a Gson JSON array under `SEARCH_KEY`. It is rewritten after each search or history click and
 * reloaded by `refreshHistorySearch`.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.iterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CommunityAdapter
import com.talrarex.magicalkylin.adapter.STOAdapter
import com.talrarex.magicalkylin.adapter.SearchHistoryAdapter
import com.talrarex.magicalkylin.adapter.TrainingCourseAdapter
import com.talrarex.magicalkylin.bean.News
import com.talrarex.magicalkylin.bean.NewsReq
import com.talrarex.magicalkylin.databinding.ActivitySearchResultBinding
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.viewmodel.CourseTrainingViewModel
import com.talrarex.magicalkylin.viewmodel.HomeFragmentViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.tencent.mmkv.MMKV

class SearchResultActivity : AppCompatActivity() {

    companion object {
        /**
         * MMKV key under which the history list is stored as a JSON array in the default MMKV
         * instance.
         */
        val SEARCH_KEY = "search_history"
    }

    private lateinit var binding: ActivitySearchResultBinding //布局view
    /**
     * Index of the checked child in the radio group (0 to 3). It chooses both the request made and
     * the adapter shown.
     */
    private var position = 0 //点击类型
    /**
     * In-memory history, newest first. `refreshHistorySearch` replaces it with the list decoded
     * from MMKV.
     */
    private var list = ArrayList<String>()
    private var trends = 0 //资讯 / 推文请求码
    private lateinit var historyAdapter: SearchHistoryAdapter
    private lateinit var newsAdapter: STOAdapter
    private lateinit var courseAdapter: TrainingCourseAdapter
    private lateinit var communityAdapter: CommunityAdapter
    private val newsList: MutableList<News> = mutableListOf()//首页数据
    private val homeFragmentViewModel: HomeFragmentViewModel by viewModels() //首页数据源
    private val courseTrainingViewModel: CourseTrainingViewModel by viewModels() //课程数据源
    private val communityViewModel: CommunityViewModel by viewModels() //社群数据源
    private var loadMore = false //Loadmore or Refresh 状态
    private lateinit var recyclerView: RecyclerView
    /**
     * Page of the current query. `requestData` resets it to 1 and each load-more raises it by one.
     */
    private var pageNum = 1
    private lateinit var mmkv: MMKV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mmkv = MMKV.defaultMMKV()
        initView()
        initData()
        // SearchHistoryActivity sends the query as "content"; it is already in the history.
        intent.getStringExtra("content")?.let {
            binding.etContent.setText(it)
            // `setText` above triggers `afterTextChanged`, which shows the history panel, so these
            // visibility changes must come after it.
            binding.layoutHistory.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
            requestData(it)
        }
    }

    private fun initView() {
        // The index must name an existing child of the radio group, because the child is cast to
        // `RadioButton`.
        position = intent.getIntExtra("position", 0)
        val childAt = binding.radiogroup.getChildAt(position) as RadioButton
        // The button is checked before the listener is attached below, so no request fires here
        // while `recyclerView` and the adapters are still unset.
        childAt.isChecked = true
        childAt.apply {
            this.textSize = 18.0f
            this.typeface = Typeface.DEFAULT_BOLD
        }
        binding.etContent.requestFocus()
        binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            for (child in group) {
                val radioButton = child as RadioButton
                if (radioButton.id == checkedId) {
                    radioButton.apply {
                        this.textSize = 18.0f
                        this.typeface = Typeface.DEFAULT_BOLD
                    }
                    val searchContent = binding.etContent.text.toString()
                    pageNum = 1
                    loadMore = false
                    // The tab meaning comes from the child's index, not its id, so the order of
                    // buttons in the layout defines the tabs.
                    position = group.indexOfChild(child)
                    if (position == 0 || position == 1) {
                        recyclerView.layoutManager = LinearLayoutManager(this)
                        recyclerView.adapter = newsAdapter
                    }
                    if (position == 2) {
                        recyclerView.layoutManager = LinearLayoutManager(this)
                        recyclerView.adapter = courseAdapter
                    }
                    if (position == 3) {
                        val layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = communityAdapter
                    }
                    requestData(searchContent)
                } else {
                    radioButton.apply {
                        this.textSize = 16.0f
                        this.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any change to the text, including `setText` from code, hides the results and shows
            // the history until the next search.
            override fun afterTextChanged(s: Editable?) {
                binding.layoutHistory.visibility = View.VISIBLE
                binding.layoutContent.visibility = View.GONE
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            toSearch()
        }
        binding.etContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes every editor action, so any IME action or Enter key
                // starts a search.
                toSearch()
                return true
            }
        })
        historyAdapter = SearchHistoryAdapter()
        binding.recyclerHistory.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerHistory.adapter = historyAdapter
        // Moves the clicked term to the front and saves it. For example, [a, b, c] with c clicked
        // becomes [c, a, b]. Then it runs the search.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as String).apply {
                list.remove(this)
                list.add(0, this)
                //重新存入MMKV
                val listStr = Gson().toJson(list)
                mmkv.encode(SEARCH_KEY, listStr)
                historyAdapter.notifyDataSetChanged()
                // This triggers the text watcher, so the switch to the results panel at the lines
                // below must follow it.
                binding.etContent.setText(this)
                binding.etContent.setSelection(this.length)
                KeyboardUtils.hideSoftInput(this@SearchResultActivity)
                binding.layoutHistory.visibility = View.GONE
                binding.layoutContent.visibility = View.VISIBLE
                requestData(this)
            }
        }
        binding.ivDel.setOnClickListener {
            //弹出是否删除弹窗
            val dialogView = View.inflate(this, R.layout.dialog_clear_history, null)
            val dialog = CommonDialog(this, dialogView)
            dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
            }
            dialogView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                // After the key is removed, `refreshHistorySearch` reads null and empties the
                // history adapter.
                mmkv.remove(SEARCH_KEY)
                list.clear()
                refreshHistorySearch()
                dialog.dismiss()
            }
            dialog.show()
        }

        recyclerView = binding.recycler
        // Tab 3 gets a two-column staggered grid, and every other tab gets a vertical list.
        // `GAP_HANDLING_NONE` stops the grid from moving items between columns to fill gaps.
        if (position == 3) {
            val layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            recyclerView.layoutManager = layoutManager
        } else {
            recyclerView.layoutManager = LinearLayoutManager(this)
        }
        // Pull-to-refresh is disabled, so only load-more pages the results, and it does not
        // trigger while the content is shorter than the screen.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false)
        binding.refresh.setOnLoadMoreListener {
            // Setting `loadMore` makes the observers append. The news request reuses the `trends`
            // value set by the last `requestData`.
            pageNum++
            loadMore = true
            //请求接口
            if (position == 0 || position == 1) {
                getNewsData(binding.etContent.text.toString())
            }
            if (position == 2) {
                getCourseData(binding.etContent.text.toString())
            }
            if (position == 3) {
                getArticleList(binding.etContent.text.toString())
            }
        }
    }

    private fun initData() {
        newsAdapter = STOAdapter(newsList)
        courseAdapter = TrainingCourseAdapter()
        communityAdapter = CommunityAdapter()
        // The news adapter is the default, and the checks below replace it to match the starting
        // tab.
        recyclerView.adapter = newsAdapter
        if (position == 0 || position == 1) {
            recyclerView.adapter = newsAdapter
        }
        if (position == 2) {
            recyclerView.adapter = courseAdapter
        }
        if (position == 3) {
            recyclerView.adapter = communityAdapter
        }
        // All three observers read the shared `loadMore` flag. When it is false, results replace
        // the list. When it is true, an empty or null page ends paging with no-more-data, and
        // otherwise the load-more spinner is finished.
        homeFragmentViewModel.homeData.observe(this) { homeBean ->
            //数据返回
            if (!loadMore) {
                newsList.clear()
            } else {
                if (homeBean?.data?.list.isNullOrEmpty()) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
            }
            homeBean?.data?.list?.apply {
                // On page 1 the list was cleared just above, so it holds only the new page. On
                // page 2 and later, items are appended after earlier pages.
                newsList.addAll(this)
            }
            newsAdapter.notifyDataSetChanged()
        }
        courseTrainingViewModel.courseData.observe(this) { coursePackageList ->
            if (!loadMore) {
                // On a new search or tab switch the course list is replaced. On load-more, the
                // items are added after the current ones.
                courseAdapter.submitList(coursePackageList?.list)
            } else {
                if (coursePackageList?.list.isNullOrEmpty()) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                coursePackageList?.list?.apply {
                    courseAdapter.addAll(this)
                }
            }
        }
        communityViewModel.communityArticle.observe(this){
            if (!loadMore) {
                communityAdapter.submitList(it?.list)
            } else {
                if (it?.list.isNullOrEmpty()) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                it?.list?.apply {
                    communityAdapter.addAll(this)
                }
            }
        }
        // History is loaded only after `historyAdapter` exists, since `initView` creates it first.
        refreshHistorySearch()
        newsAdapter.setOnItemClickListener(object : STOAdapter.OnItemClickListener {
            override fun onItemClick(data: News) {
                val intent = Intent(this@SearchResultActivity, WebViewActivity::class.java)
                // The clicked item's id is appended as a query parameter and passed to
                // `WebViewActivity` as the "url" extra.
                val url = "https://www.app-host.example/newApi/news.html?id=" + data.id
                intent.putExtra("url", url)
                startActivity(intent)
            }

        })
        //课程跳转
        courseAdapter.setOnItemClickListener { adapter, view, index ->
            val intent = Intent(this, CourseDetailActivity::class.java)
            // Both ids come from the clicked item, and `getItem` may yield null, which is why the
            // safe calls are used.
            intent.putExtra("packageId", adapter.getItem(index)?.id)
            intent.putExtra("consultantId", adapter.getItem(index)?.consultantId)
            startActivity(intent)
        }
    }

    private fun toSearch() {
        // Empty or blank input only shows a toast: nothing is stored or requested.
        if (binding.etContent.text.isNullOrBlank()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        // The new term is put at the front without removing any earlier copy, so a repeated query
        // appears more than once.
        list.add(0, binding.etContent.text.toString())
        //重新存入MMKV
        val listStr = Gson().toJson(list)
        mmkv.encode(SEARCH_KEY, listStr)
        refreshHistorySearch()
        KeyboardUtils.hideSoftInput(this)
        binding.layoutHistory.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE
        requestData(binding.etContent.text.toString())
    }

    private fun refreshHistorySearch() {
        // Returns null when the key is absent, for example after the history is cleared.
        val decodeString = mmkv.decodeString(SEARCH_KEY)
        if (decodeString.isNullOrBlank()) {
            historyAdapter.submitList(null)
        } else {
            // Gson needs a `TypeToken` to decode the generic list. The decoded list becomes the
            // in-memory list that later searches add to.
            val stored = Gson().fromJson<List<String>>(decodeString, object : TypeToken<List<String>>() {}.type)
            list = stored as ArrayList<String>
            historyAdapter.submitList(list)
        }
    }

    private fun requestData(searchContent: String) {
        // Every new search, history click or tab switch starts again at page 1.
        pageNum = 1
        loadMore = false
        // Re-enables load-more after an earlier query reached its last page.
        binding.refresh.resetNoMoreData()
        // Tabs 0 and 1 make the same news request, differing only in the `trends` value of 0 or 1,
        // which later load-more calls reuse.
        if (position == 0) {
            trends = 0
            getNewsData(searchContent)
        }
        if (position == 1) {
            trends = 1
            getNewsData(searchContent)
        }
        if (position == 2) {
            getCourseData(searchContent)
        }
        if (position == 3) {
            getArticleList(searchContent)
        }
    }

    private fun getNewsData(title: String) {
        // `trends` and the query text vary here, while the first argument is always 0.
        val newsReq = NewsReq(0, trends, title)
        homeFragmentViewModel.getHomeData(newsReq, pageNum)
    }

    private fun getCourseData(content: String) {
        val map = HashMap<String, Any>()
        // Course paging uses the keys "page" and "size" with 10 items per page, along with a fixed
        // `consultantId`.
        map["page"] = pageNum
        map["size"] = 10
        map["content"] = content
        map["consultantId"] = 29
        courseTrainingViewModel.getCourseList(map)
    }
    private fun getArticleList(title: String) {
        val map = hashMapOf<String, Any>()
        map.apply {
            // Only the title carries the query. Article paging uses "pageNum" and "pageSize" with
            // 10 items per page.
            this["title"] = title
            this["content"] = ""
            this["addr"] = ""
            this["userId"] = ""
            this["type"] = ""
            this["pageNum"] = pageNum
            this["pageSize"] = 10
        }
        //请求接口
        communityViewModel.getContentList(map)
    }
}
