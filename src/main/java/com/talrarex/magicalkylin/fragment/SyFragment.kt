/*
 * Builds the home screen from a category grid, a news banner, and a paged news list that switches
 * between two feeds through a radio group. Data from HomeFragmentViewModel's LiveData (bannerData,
 * homeData, loadStatus) reaches observers registered in initView. The refresh, load-more and tab
 * handlers set the shared fields pageNum, loadMore and trends before each getNewsData call.
 * setAdapter must create the list adapter before the homeData observer or onCheckedChanged use it.
 * A LogViewModel result decides whether an update dialog appears, limited by a timestamp kept in
 * MMKV.
 */
package com.talrarex.magicalkylin.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.BindPhoneActivity
import com.talrarex.magicalkylin.activity.LocationActivity
import com.talrarex.magicalkylin.activity.LogActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.RiskAssessmentActivity
import com.talrarex.magicalkylin.activity.SearchResultActivity
import com.talrarex.magicalkylin.activity.SecurityConsultingActivity3
import com.talrarex.magicalkylin.activity.SecurityTrainingActivity
import com.talrarex.magicalkylin.activity.WebViewActivity
import com.talrarex.magicalkylin.adapter.HomeCategoryAdapter
import com.talrarex.magicalkylin.adapter.ImageTitleAdapter
import com.talrarex.magicalkylin.adapter.STOAdapter
import com.talrarex.magicalkylin.bean.CategoryBean
import com.talrarex.magicalkylin.bean.News
import com.talrarex.magicalkylin.bean.NewsReq
import com.talrarex.magicalkylin.databinding.DialogUpdateBinding
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.HomeFragmentViewModel
import com.talrarex.magicalkylin.viewmodel.LogViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * Registers itself as the radio group's listener, so feed switching is handled in
 * onCheckedChanged.
 */
class SyFragment : Fragment(), RadioGroup.OnCheckedChangeListener {


    var refresh: SmartRefreshLayout? = null
    var banner: Banner<News, ImageTitleAdapter>? = null
    var recyclerView: RecyclerView? = null
    var rb_aqxx: RadioButton? = null
    var rb_dtyj: RadioButton? = null
    /**
     * Passed as the second NewsReq argument on every news fetch.
     */
    var trends = 0 //是否是安全消息(0)还是独家预警(1)
    lateinit var data: ArrayList<Int>
    var layoutAppbar: AppBarLayout? = null
    /**
     * The list given to STOAdapter. Observers and tab changes clear it or append to it, then call
     * notifyDataSetChanged, so this instance must not be replaced.
     */
    var dataList: ArrayList<News>? = ArrayList()

    /**
     * Order matters: the click handler in initView maps positions 0 to 3 to these entries, so
     * reordering them requires changing the when branches too.
     */
    val categoryList = mutableListOf(
        CategoryBean(R.mipmap.ic_home1, "安全咨询"),
        CategoryBean(R.mipmap.ic_home2, "风险评估"),
        CategoryBean(R.mipmap.ic_home3, "安全培训"),
        CategoryBean(R.mipmap.ic_home6, "报警")
    )

    /**
     * Page requested by getNewsData, starting at 1. It is reset to 1 on refresh and tab change and
     * incremented on each load-more.
     */
    var pageNum = 1
    /**
     * Tells the homeData observer whether a response replaces the list (false) or is appended
     * (true). It also tells getNewsData whether to show the loading dialog.
     */
    private var loadMore = false

    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private val logViewModel: LogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // Sets a transparent status bar with light icons over the header and a white navigation
        // bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).statusBarDarkFont(false).init()

        initView(root)


        return root

    }

    fun initView(view: View) {
        rb_aqxx = view.findViewById(R.id.rb_aqxx)
        rb_dtyj = view.findViewById(R.id.rb_dtyj)
        banner = view.findViewById(R.id.sy_banner)
        recyclerView = view.findViewById(R.id.sy_recyclerview)
        refresh = view.findViewById(R.id.refresh)
        refresh?.setEnableLoadMoreWhenContentNotFull(false)//禁止数据不足一屏时上拉加载
        val radiogroup = view.findViewById<RadioGroup>(R.id.radiogroup)
        radiogroup.setOnCheckedChangeListener(this)
        layoutAppbar = view.findViewById(R.id.layout_appbar)
        view.findViewById<TextView>(R.id.search).setOnClickListener {
            //跳转搜索页面

            startActivity(Intent(context, SearchResultActivity::class.java))
        }

        val mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_category)
        val homeAdapter = HomeCategoryAdapter()
        mRecyclerView.adapter = homeAdapter
        homeAdapter.submitList(categoryList)
        homeAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    startActivity(Intent(context, SecurityConsultingActivity3::class.java))
                }

                1 -> {
                    startActivity(Intent(context, RiskAssessmentActivity::class.java))
                }

                2 -> {
                    startActivity(Intent(context, SecurityTrainingActivity::class.java))
                }

                // The alarm entry requires login and sends logged-out users to LoginActivity
                // instead.
                3 -> {
                    if (UserUtil.isLogin()) {
                        startActivity(Intent(context, LocationActivity::class.java))
                    } else {
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                }

                else -> {
                    // Only reached if categoryList gains more than four entries.
                    ToastUtils.make().setGravity(Gravity.BOTTOM, 0, 200)
                        .setTextColor(
                            requireContext().getColor(R.color.white)
                        )
                        .setBgResource(R.drawable.custom_toast_layout).show("正在开发中...")

                }
            }
        }


        initbanner()
        // The first page is requested before the observers below are attached. Its result still
        // reaches them through LiveData. setAdapter must run before those observers because they
        // use the lateinit stoAdapter.
        getNewsData(trends)//拿下数据
        refreshOrLoadMore()//下拉和上拉
        setAdapter(dataList!!)//绑定数据


        // A refresh or first load replaces dataList with the page's items (an empty list if the
        // response has none). A load-more response is appended to dataList.
        homeViewModel.homeData.observe(viewLifecycleOwner) {
            if (!loadMore) {//首页刷新
                if (refresh?.isRefreshing == true) {
                    refresh?.finishRefresh()
                }
                dataList?.clear()
                dataList?.addAll(it?.data?.list ?: arrayListOf())
                stoAdapter.notifyDataSetChanged()
            } else {//加载更多
                // An empty or null page during load-more marks the end of the feed. Pull-up stays
                // disabled until onCheckedChanged calls setNoMoreData(false).
                if (it?.data?.list.isNullOrEmpty()) {
                    refresh?.finishLoadMoreWithNoMoreData()
                } else {
                    dataList?.addAll(it?.data?.list ?: arrayListOf())//数据加到集合里
                    refresh?.finishLoadMore()
                    stoAdapter.notifyDataSetChanged()
                }
            }
        }


        // A false status closes any open refresh or load-more indicator, and load-more is closed
        // as having no more data. The loading dialog is dismissed on every status, true or false.
        homeViewModel.loadStatus.observe(viewLifecycleOwner) {
            if (it == false) {
                if (refresh?.isRefreshing == true) {
                    refresh?.finishRefresh()
                }
                if (refresh?.isLoading == true) {
                    refresh?.finishLoadMoreWithNoMoreData()
                }
            }
            LoadingUtil.dismissLoading()
        }

        // 弹更新日志框
        val dialogBinding = DialogUpdateBinding.inflate(layoutInflater)
        // Built once per view and shown only by the log observer below, when its conditions hold.
        val commonDialog =
            CommonDialog(requireContext(), dialogBinding.root, ScreenUtils.dp2px(context, 230))
        commonDialog.setCanceledOnTouchOutside(false)
        dialogBinding.ivClose.setOnClickListener {
            commonDialog.dismiss()
        }
        dialogBinding.tvMoreLog.setOnClickListener {
            // 跳转历史更新日志页
            startActivity(Intent(context, LogActivity::class.java))
        }
        dialogBinding.tvToUpdate.setOnClickListener {
            // 跳转至APP下载页
            val uri = Uri.parse("https://www.pgyer.com/APP_SHORT_KEY")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        // Every dismissal, whether by the close button or otherwise, stores the time that the
        // one-day check below reads.
        commonDialog.setOnDismissListener {
            val mmkv = MMKV.defaultMMKV()
            // 记录更新日志最近一次弹窗关闭时间戳
            mmkv.encode("magicalkylin_update_log_time", System.currentTimeMillis())
        }
        logViewModel.getLogList()
        logViewModel.log.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // Treats the first entry of the log list as the newest release.
            val latestLog = it[0]
            // 版本号v中的v移除，每段数字补零到4位再拼接，V1.10.0 变为 000100100000，V1.9.0 变为 000100090000,方便比较大小
            val latestVersion = latestLog.version.substring(1).split(".").joinToString("") { it.padStart(4, '0') }
            // 1.9.0 变为000100090000，1.10.0变为000100100000，方便比较大小
            val nowVersion = AppUtils.getAppVersionName().split(".").joinToString("") { it.padStart(4, '0') }
            // 如果日志版本比当前版本高，则提示更新
            if (latestVersion > nowVersion) {
                val mmkv = MMKV.defaultMMKV()
                val lastUpdateLogTime = mmkv.decodeLong("magicalkylin_update_log_time")
                // 弹窗关闭时间和当前时间，相差大于一天，弹窗提示更新，避免短时间内反复弹窗
                if (System.currentTimeMillis() - lastUpdateLogTime > 1000 * 60 * 60 * 24) {
                    commonDialog.show()
                    dialogBinding.tvVersionName.text = latestLog.version
                    dialogBinding.tvUpdateContent.text = latestLog.content
                }
            }
        }
    }


    /**
     * The selected tab gets 20sp bold text and the other 18sp regular text, and trends becomes 0
     * or 1.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rb_aqxx) {
            rb_aqxx?.textSize = 20f
            rb_dtyj?.textSize = 18f
            rb_aqxx?.setTypeface(Typeface.DEFAULT_BOLD)
            rb_dtyj?.setTypeface(Typeface.DEFAULT)
            trends = 0
        } else if (checkedId == R.id.rb_dtyj) {
            // Calling check() on rb_aqxx fires this listener again with rb_aqxx, which resets
            // paging and reloads the safety feed. Returning here avoids a second fetch.
            if (!UserUtil.isLogin()) {
                group?.check(R.id.rb_aqxx)
                startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            // Logged-in users with no bound mobile number are sent to BindPhoneActivity before the
            // alert feed opens.
            if (UserUtil.getUser()?.mobilePhone.isNullOrBlank()) {
                group?.check(R.id.rb_aqxx)
                startActivity(Intent(context, BindPhoneActivity::class.java))
                return
            }
            rb_dtyj?.textSize = 20f
            rb_aqxx?.textSize = 18f
            rb_dtyj?.setTypeface(Typeface.DEFAULT_BOLD)
            rb_aqxx?.setTypeface(Typeface.DEFAULT)
            trends = 1

        }
        // Reached by both tabs. It resets paging, re-enables load-more, empties the visible list
        // at once, then fetches page 1 of the selected feed.
        pageNum = 1
        loadMore = false
        refresh?.setNoMoreData(false)
        dataList?.clear()
        stoAdapter.notifyDataSetChanged()
        getNewsData(trends)
    }


    private fun initbanner() {
        homeViewModel.getHomeBanner()
        // Each emission installs a new ImageTitleAdapter and click listener, so a refreshed banner
        // list fully replaces the old one.
        homeViewModel.bannerData.observe(viewLifecycleOwner) {
            banner?.setAdapter(ImageTitleAdapter(it))
            banner?.setOnBannerListener { data, position ->
                val intent = Intent(context, WebViewActivity::class.java)
                // Appends the clicked item's id to the address passed to WebViewActivity as the
                // url extra.
                intent.putExtra("url", "https://www.company.example/newApi/news.html?id=${data?.id}")
                context?.startActivity(intent)
            }
        }

        // Lets the banner follow this fragment's lifecycle.
        banner?.addBannerLifecycleObserver(this)//添加生命周期观察者
        banner?.setIndicator(CircleIndicator(context))
    }

    /**
     * Requests page pageNum of the feed chosen by trends. The result arrives through homeData and
     * loadStatus, and the loadStatus observer dismisses the loading dialog.
     */
    private fun getNewsData(trends: Int) {
        homeViewModel.getHomeData(NewsReq(0, trends), pageNum)

        if (!loadMore) {//只有首页才显示加载框
            // The cast requires the fragment to be attached to an Activity when this runs.
            LoadingUtil.showLoading(context as Activity)

        }
    }

    private lateinit var stoAdapter: STOAdapter
    /**
     * Binds STOAdapter to the list it is given, which initView passes as dataList. Tapping a news
     * item opens its page in WebViewActivity.
     */
    fun setAdapter(list: ArrayList<News>) {
        val activity = activity
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(activity) {

            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        recyclerView?.layoutManager = (LinearLayoutManager(context))

        stoAdapter = STOAdapter(list)
        recyclerView?.adapter = stoAdapter
        // One Intent is built here, and its url extra is overwritten on each click before the
        // activity starts.
        val intent = Intent(activity, WebViewActivity::class.java)
        stoAdapter.setOnItemClickListener(object : STOAdapter.OnItemClickListener {
            override fun onItemClick(data: News) {
                intent.putExtra(
                    "url",
                    "https://www.company.example/newApi/news.html?id=${data.id}"
                )
                startActivity(intent)
            }
        })

    }

    /**
     * A pull-down resets to page 1 in replace mode and also reloads the banner. A pull-up requests
     * the next page in append mode.
     */
    private fun refreshOrLoadMore() {
        refresh?.setOnRefreshListener {//下来刷新数据
            pageNum = 1
            loadMore = false
            getNewsData(trends)
            homeViewModel.getHomeBanner()
        }
        refresh?.setOnLoadMoreListener {//上拉刷新数据
            // The homeData observer treats an empty page from this request as the end of the feed.
            pageNum++
            loadMore = true
            getNewsData(trends)
        }
    }

    /**
     * Re-requests the banner on every resume, so returning to the screen refreshes the banner but
     * not the news list.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.getHomeBanner()
    }
}
