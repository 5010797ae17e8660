/*
 * Shows a paged community feed in a two-column staggered grid, with three tabs (follow, all,
 * nearby) that pick which view model query runs. A tab is chosen from either the horizontal radio
 * row or the flexbox tab grid; both reset pageNum to 1, show loading and call getFollowArticleList
 * or getArticleList. The nearby tab first gets location permission and a one-shot AMap fix, whose
 * province becomes the address filter. Results arrive through the communityArticle LiveData, whose
 * observer reads the shared pageNum to replace or append. More pages come from either the trailing
 * load-more adapter or the refresh layout, each incrementing pageNum first.
 */
package com.talrarex.magicalkylin.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.load
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.CommunityArticleAddActivity
import com.talrarex.magicalkylin.activity.CommunityArticleDetail
import com.talrarex.magicalkylin.activity.CommunityVideoDetail2Activity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.SearchResultActivity
import com.talrarex.magicalkylin.activity.UserInfoActivity
import com.talrarex.magicalkylin.adapter.CommunityAdapter
import com.talrarex.magicalkylin.adapter.TrainingTabAdapter
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.databinding.FragmentCommunityBinding
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.weight.CustomLoadMoreAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.lang.reflect.Method
import java.util.HashMap

/**
 * pageNum, countryName and title are shared by every fetch path, and the article observer reads
 * pageNum when results arrive, so each caller must set pageNum before it requests.
 */
class CommunityFragment : Fragment() {
    private lateinit var binding: FragmentCommunityBinding
    private val communityViewModel: CommunityViewModel by viewModels()
    private lateinit var communityAdapter: CommunityAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Reflective handle to the private checkForGaps of StaggeredGridLayoutManager, resolved in
     * initView and invoked on every scroll event.
     */
    private lateinit var mCheckForGapMethod: Method

    private var communityList: List<Article> = mutableListOf()
    /**
     * Request parameters reused by every getArticleList call; each call rewrites all seven keys,
     * so no value from an earlier request stays behind.
     */
    private val map = HashMap<String, Any>()
    /**
     * True while the flexbox tab grid is shown and the radio row hidden; only the ivExpandFold
     * click flips it.
     */
    private var isExpand = false
    /**
     * Its selectedPosition is what both load-more paths read to choose the follow query (0) or the
     * article query (any other index).
     */
    private var tabAdapter = TrainingTabAdapter()
    /**
     * One-based page index: reset to 1 on a tab change or a publish event, incremented by either
     * load-more path.
     */
    private var pageNum = 1
    /**
     * Sent as the "addr" filter: cleared for the follow and all tabs in the radio listener, set
     * from the location province for nearby.
     */
    private var countryName = ""
    /**
     * Sent as the "title" filter; it stays empty in this class.
     */
    private var title = ""
    private lateinit var locationClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption
    /**
     * Index order is relied on everywhere: 0 is follow, 1 is all, 2 is nearby, for both the radio
     * row and the flexbox adapter.
     */
    private val tabList =
        mutableListOf<String>(
            "关注",
            "全部",
            "附近"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because initView attaches listeners to these views.
        binding = FragmentCommunityBinding.inflate(layoutInflater, container, false)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // initView must run before initData, since the observers in initData use helper and
        // communityAdapter, which initView creates.
        initView()
        initData()

        // Registered during onCreateView, before the fragment starts; the callback either starts a
        // location fix or dismisses the loading the nearby tab showed.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // 权限被授予，执行定位操作
                initLocation()
            } else {
                // 权限被拒绝，显示提示
                LoadingUtil.dismissLoading()
                Toast.makeText(requireContext(), "未授予定位权限，无法进行定位操作。", Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }

    /**
     * Sets up the header actions, the two synced tab views, the grid with its load-more footer,
     * and like handling. helper is assigned near the end, but every listener that reads it runs
     * only on later user interaction.
     */
    private fun initView() {
        pageNum = 1
        binding.apply {
            ivPortrait.setOnClickListener {
                if (UserUtil.isLogin()) {
                    val intent = Intent(context, UserInfoActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            etSearchContent.setOnClickListener {
                val intent = Intent(context, SearchResultActivity::class.java)
                intent.putExtra("position", 3)
                startActivity(intent)
            }
            // Alternates the two tab views: each branch fades one view in and the other out over
            // 500 ms, swaps the arrow icon and flips isExpand.
            ivExpandFold.setOnClickListener {
                if (isExpand) {
                    ivExpandFold.load(R.mipmap.ic_tab_arrow_down)
                    ObjectAnimator.ofFloat(recyclerTab, "alpha", 1f, 0f).apply {
                        duration = 500
                    }.start()
                    recyclerTab.visibility = View.GONE
                    ObjectAnimator
                        .ofFloat(tabHorizontal, "alpha", 0f, 1f)
                        .apply {
                            duration = 500
                        }
                        .start()
                    tabHorizontal.visibility = View.VISIBLE
                    isExpand = false
                } else {
                    ivExpandFold.load(R.mipmap.ic_tab_arrow_up)
                    ObjectAnimator.ofFloat(recyclerTab, "alpha", 0f, 1f).apply {
                        duration = 500
                    }.start()
                    recyclerTab.visibility = View.VISIBLE
                    ObjectAnimator
                        .ofFloat(tabHorizontal, "alpha", 1f, 0f)
                        .apply {
                            duration = 500
                        }
                        .start()
                    tabHorizontal.visibility = View.GONE
                    isExpand = true
                }
            }
        }

        //添加水平tab
        tabList.forEach {
            // One button per tab name, added in tabList order so a child index equals its tab
            // index.
            val radioButton = RadioButton(context)
            radioButton.apply {
                text = it
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.training_tab_text_color)
                )
                textSize = 16f
                //居中
                gravity = Gravity.CENTER
                //去掉样式
                setButtonDrawable(0)
                //底部加下横线，模拟下划线样式
                background = resources.getDrawable(R.drawable.button_order_underline)
                // 12 dp converted to pixels and applied to all four sides.
                val padding = ScreenUtils.dp2px(context, 12)
                setPadding(padding, padding, padding, padding)
            }
            binding.radiogroup.addView(radioButton)
        }
        //默认选中“全部”
        (binding.radiogroup.getChildAt(1) as RadioButton).apply {
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
            // Checked before the change listener below is attached, so this default fires no
            // request; the first page comes from getArticleList in initData.
            this.isChecked = true
        }
        // RadioGroup gives each added child without an id a generated id, so comparing with
        // checkedId finds the checked button. The loop bolds it at 18 sp, returns the others to 16
        // sp, syncs the grid selection, resets paging and starts that tab's query.
        binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            //切换tab时重置无更多数据状态
            binding.refreshLayout.setNoMoreData(false)
            for (radioButton in group) {
                if ((radioButton as RadioButton).id == checkedId) {
                    radioButton.apply {
                        textSize = 18f
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    // Keeps the flexbox highlight and the tab that load-more consults in step with
                    // the radio row.
                    tabAdapter.selectedPosition = group.indexOfChild(radioButton)
                    tabAdapter.notifyDataSetChanged()

                    //刷新后重置上下拉加载状态
                    helper.trailingLoadState = LoadState.None
                    // Page 1 makes the article observer replace the grid instead of appending.
                    pageNum = 1
                    LoadingUtil.showLoading(activity)
                    // Index 0 needs login: a logged-out user is sent to login, the grid is cleared
                    // to its empty view and the just-shown loading is dismissed. Index 1 clears
                    // the address filter; index 2 asks for fine location permission, or locates at
                    // once if already granted.
                    if (group.indexOfChild(radioButton) == 0) {
                        //关注
                        if (UserUtil.isLogin()) {
                            countryName = ""
                            getFollowArticleList()
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                            communityAdapter.submitList(null)
                            LoadingUtil.dismissLoading()
                        }
                    } else if (group.indexOfChild(radioButton) == 1) {
                        //全部
                        countryName = ""
                        getArticleList()
                    } else {
                        //附近
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // 请求定位权限
                            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        } else {
                            // 权限已经被授予，执行定位操作
                            initLocation()
                        }
                    }
                } else {
                    radioButton.apply {
                        textSize = 16f
                        typeface = Typeface.DEFAULT
                    }
                }
            }
        }

        // The flexbox grid shows the same tabList; FlexboxLayoutManager wraps the items onto as
        // many rows as needed.
        binding.recyclerTab.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerTab.adapter = tabAdapter
        tabAdapter.submitList(tabList)
        // A follow-tab click while logged out opens login and returns before any selection
        // changes. Otherwise checking the radio button at the same index also drives the radio
        // group listener, so the row highlight and selectedPosition follow the click.
        tabAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == 0) {
                if (!UserUtil.isLogin()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                    return@setOnItemClickListener
                }
            }

            (binding.radiogroup.getChildAt(position) as RadioButton).apply {
                isChecked = true
                if (position > 3) {
                    binding.tabHorizontal.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                } else {
                    binding.tabHorizontal.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                }
                //刷新后重置上下拉加载状态
                helper.trailingLoadState = LoadState.None
                // The trailing adapter is nullable on the helper; auto load-more is switched back
                // on after the state reset above.
                helper.trailingLoadStateAdapter?.isAutoLoadMore = true
                pageNum = 1
                LoadingUtil.showLoading(activity)
                if (position == 0) {
                    //关注
                    countryName = ""
                    getFollowArticleList()
                } else {
                    //全部或附近
                    getArticleList()
                }
            }
            tabAdapter.notifyDataSetChanged()
        }

        // Two columns laid out vertically.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no item animator, submitted or appended items appear without change animations.
        binding.recycler.itemAnimator = null
        // 反射获取StaggeredGridLayoutManager的checkForGaps方法
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps");
        mCheckForGapMethod.isAccessible = true

        binding.recycler.layoutManager = manager
        communityAdapter = CommunityAdapter()
        // The empty layout shows whenever the list holds no items, such as after submitList(null).
        communityAdapter.isEmptyViewEnable = true
        communityAdapter.emptyView =
            View.inflate(
                context,
                R.layout.empty_article_layout,
                null
            )
        // A blank or null video opens the article detail with only the id; otherwise the video
        // detail also gets the current countryName and the article itself. A null item takes the
        // article branch with a null id.
        communityAdapter.setOnItemClickListener { adapter, view, position ->
            val article = adapter.getItem(position)
            if (article?.video.isNullOrBlank()) {
                val intent = Intent(context, CommunityArticleDetail::class.java)
                intent.putExtra("id", article?.id)
                startActivity(intent)
            } else {
                val intent = Intent(context, CommunityVideoDetail2Activity::class.java)
                intent.putExtra("id", article?.id)
                intent.putExtra("countryName", countryName)
                intent.putExtra("article", article)
                startActivity(intent)
            }
        }
        //设置自定义上下拉加载
        val customLoadMoreAdapter = CustomLoadMoreAdapter()
        customLoadMoreAdapter.isAutoLoadMore = true
        customLoadMoreAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            // A failed page is not fetched again here; only a toast is shown.
            override fun onFailRetry() {
                ToastUtils.showShort("加载失败")
            }

            //加载中
            override fun onLoad() {
                // Both the trailing load-more adapter and the refresh layout advance pageNum and
                // fetch the next page of the selected tab.
                pageNum++
                if (tabAdapter.selectedPosition == 0) getFollowArticleList() else getArticleList()
            }

            override fun isAllowLoading(): Boolean {
                return !binding.refreshLayout.isLoading
            }

        })

        // Pull-to-refresh is off, and the layout's own load-more stays idle while the content does
        // not fill the screen.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnLoadMoreListener {
            if (helper.trailingLoadState is LoadState.Loading) return@setOnLoadMoreListener
            pageNum++
            if (tabAdapter.selectedPosition == 0) getFollowArticleList() else getArticleList()
        }

        /*配置Helper*/
        helper = QuickAdapterHelper.Builder(communityAdapter)
            .setTrailingLoadStateAdapter(customLoadMoreAdapter)
            .build()
        // The recycler gets the helper's combined adapter, which places the trailing footer after
        // the article items.
        binding.recycler.adapter = helper.adapter

        // Calls the reflected method on the layout manager for every onScrolled event, including
        // the zero-delta call RecyclerView makes after a layout.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //HERE - 即真正调用checkForGaps()方法的地方
                mCheckForGapMethod.invoke(recyclerView.layoutManager)
            }
        })

        // A logged-out tap opens login and changes nothing. Otherwise the selected state means
        // already liked: a liked "12" becomes "11" with follow 0, an unliked "12" becomes "13"
        // with follow 1, and selection then flips.
        communityAdapter.addOnItemChildClickListener(id = R.id.tv_like_count) { adapter, view, position ->
            if (!UserUtil.isLogin()) {
                //登录
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
                return@addOnItemChildClickListener
            }
            val textView = view as TextView
            var like = 0
            if (textView.isSelected) {
                textView.text = (textView.text.toString().toInt() - 1).toString()
                ToastUtil.show(requireContext(), "取消点赞")
                like = 0
            } else {
                textView.text = (textView.text.toString().toInt() + 1).toString()
                ToastUtil.show(requireContext(), "点赞成功")
                like = 1
            }
            textView.isSelected = !textView.isSelected
            // Uses a local map so the listing parameters in the field map stay intact. communityId
            // and pid both carry the article id, empty strings for a null item.
            val map = HashMap<String, Any>()
            map["userId"] = UserUtil.userId
            map["userName"] = ""
            val article = adapter.getItem(position)
            map["communityId"] = article?.id ?: ""
            map["pid"] = article?.id ?: ""
            // Any non-empty video string marks the entry as type 1, otherwise 0.
            map["communityType"] = if (!TextUtils.isEmpty(article?.video)) 1 else 0
            map["communityContent"] = ""
            map["puserId"] = article?.userId ?: ""
            map["puserName"] = article?.userName ?: ""
            map["type"] = 1
            map["follow"] = like//0-取消点赞，1-点赞
            communityViewModel.followOrLike(map)
        }

        // A publish that succeeds is picked up by the "community_add" observer in initData, which
        // reloads page 1.
        binding.ivPublish.setOnClickListener {
            if (UserUtil.isLogin()) {
                val intent = Intent(context, CommunityArticleAddActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initData() {

        // Observed with the fragment as owner rather than its view lifecycle, so it stays active
        // until the fragment is destroyed; a true value refreshes the follow/like records only for
        // a logged-in user.
        LiveEventBus
            .get<Boolean>("community_info_update")
            .observe(
                this@CommunityFragment
            ) {
                if (it && UserUtil.isLogin()) {
                    communityViewModel.getFollowOrLikeList()
                }
            }
        //全部
        getArticleList()

        //发布文章成功刷新数据
        LiveEventBus
            .get<Boolean>("community_add")
            .observe(
                this@CommunityFragment
            ) {
                // Restarts from page 1 with the current address and title filters so the new
                // article can appear at the top.
                if (it) {
                    pageNum = 1
                    LoadingUtil.showLoading(activity)
                    getArticleList()
                }
            }

        // Each follow/like value is cached in MMKV under "community_follow_like"; the article
        // observer reads that key to avoid fetching the records again.
        communityViewModel.communityFollow.observe(viewLifecycleOwner) {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode("community_follow_like", it)
        }
        // An empty or null first page clears the list; an empty later page keeps the loaded items
        // and ends pagination. Page 1 replaces the list and scrolls to the top; later pages append.
        communityViewModel.communityArticle.observe(viewLifecycleOwner) {
            if (it?.list.isNullOrEmpty()) {
                if (pageNum == 1) {
                    //刷新后重置上下拉加载状态
                    helper.trailingLoadState = LoadState.None
                    communityAdapter.submitList(null)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    // NotLoading(true) tells the footer the end is reached, and the refresh layout
                    // is marked no-more-data, so neither path asks for another page.
                    helper.trailingLoadState = LoadState.NotLoading(true)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (pageNum == 1) {
                    communityAdapter.submitList(it?.list)
                    //第一页时滚动到顶部
                    binding.recycler.smoothScrollToPosition(0)
                } else {
                    communityAdapter.addAll(it.list)
                }
                //根据数据是否加载完做相应处理，没有的话显示无更多数据条目
                if (it.hasNextPage) {
                    // A page of 10 with hasNextPage true leaves both load-more paths open; false,
                    // say on page 3, appends those items and then stops both, so page 4 is never
                    // requested.
                    helper.trailingLoadState = LoadState.NotLoading(false)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                //关注点赞记录列表没有时才获取
                if (UserUtil.isLogin() && MMKV.defaultMMKV()
                        .decodeParcelable(
                            "community_follow_like",
                            CommunityFollow::class.java
                        ) == null
                ) {
                    communityViewModel.getFollowOrLikeList()
                }
            }
        }
    }

    /**
     * 关注
     */
    private fun getFollowArticleList() {
        // Builds a fresh map on each call: type 2 with the current userId, an empty title and 10
        // items per page.
        val map = HashMap<String, Any>()
        map["title"] = ""
        map["userId"] = UserUtil.userId
        map["type"] = 2
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        communityViewModel.getFollowArticleList(map)
    }

    /**
     * 附近和全部
     */
    private fun getArticleList() {
        // Writes into the shared field map; the like handler uses its own map.
        map["title"] = title
        map["content"] = ""
        // The nearby tab sends the province from the latest fix here, while the all tab sends an
        // empty string.
        map["addr"] = countryName
        map["userId"] = ""
        map["type"] = ""
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        communityViewModel.getContentList(map)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so a portrait changed elsewhere shows on return; the default
        // portrait stands in while loading and when loading fails.
        binding.ivPortrait.load(UserUtil.getUser()?.photo) {
            error(R.drawable.default_portrait)
            placeholder(R.drawable.default_portrait)
        }
    }

    override fun onDestroy() {
        // The client exists only after a nearby fix has been requested, hence the isInitialized
        // check before releasing it.
        if (::locationClient.isInitialized) locationClient.onDestroy()
        super.onDestroy()
    }

    // 定位权限请求
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * An errorCode of 0 is treated as a successful fix and starts the nearby query; any other code
     * dismisses the loading and reports the code and message.
     */
    private val locationListener = AMapLocationListener {
        if (it != null) {
            if (it.errorCode == 0) {
                val latitude: Double = it.latitude//获取纬度
                val longitude: Double = it.longitude//获取经度
                val address = it.address//获取地址
                it.accuracy//获取精度信息
                // Drops the last character of the province name before using it as the "addr"
                // filter for getArticleList. An empty province yields an empty filter.
                countryName = it.province.dropLast(1)
                // pageNum was already reset by the tab handler, so this result replaces the grid.
                getArticleList()
            } else {
                LoadingUtil.dismissLoading()
                Toast.makeText(
                    requireContext(),
                    "定位失败，错误码：${it.errorCode}, 错误信息：${it.errorInfo}",
                    Toast.LENGTH_SHORT
                ).show()
                // A missing permission gets an extra hint to enable it in system settings.
                if (it.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                    ToastUtils.showShort("缺少定位权限,请在设备的设置中开启app的定位权限。")
                }
            }
        }
    }

    // 启动定位
    private fun initLocation() {
        // 更新隐私合规性声明
        AMapLocationClient.updatePrivacyShow(context, true, true);
        // Both privacy calls come before the client is constructed below, which the location SDK
        // requires before it will create a client.
        AMapLocationClient.updatePrivacyAgree(context, true)
        // 创建定位客户端
        if (::locationClient.isInitialized) locationClient.onDestroy()
        // Any earlier client is destroyed just above, so each nearby request runs on one new
        // client.
        locationClient = AMapLocationClient(requireContext())
        // 初始化定位参数
        locationOption = AMapLocationClientOption()

        // 设置定位模式为高精度模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        // 单次定位，设置定位间隔,单位毫秒
        locationOption.isOnceLocation = true
        // With once-location on, a single result is delivered per startLocation, so each nearby
        // selection leads to at most one article fetch.
        locationOption.interval = 10000

        // 设置返回地址信息
        locationOption.isNeedAddress = true

        // 给定位客户端设置定位参数
        locationClient.setLocationOption(locationOption)

        // 设置定位监听
        locationClient.setLocationListener(locationListener)

        // 启动定位
        locationClient.startLocation()
    }
}
