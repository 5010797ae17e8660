/*
 * Shows a paged list of followed users or of fans, switched by two tabs, and lets the user follow
 * or unfollow people from the list. Each request goes through
 * CommunityViewModel.getFollowAndFansList with one shared map. The result comes back through the
 * fansList LiveData. Tab clicks reset pageNum to 1 and rewrite the user keys in the map. Scrolling
 * to the end raises pageNum and sends the same map again. The observer reads pageNum to decide
 * whether to replace the list or append to it, so pageNum must be set before each request.
 */
package com.talrarex.magicalkylin.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.FollowFansAdapter
import com.talrarex.magicalkylin.databinding.ActivityFollowFansBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel

// 关注与粉丝界面
class FollowFansActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFollowFansBinding
    private val communityViewModel: CommunityViewModel by viewModels()
    private lateinit var followFansAdapter: FollowFansAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * The same map is reused for every list request, so keys stay between calls. For example,
     * pageSize 10, set by getFansFollowList, is still there when a tab click sends its request
     * without setting it.
     */
    private val map = HashMap<String, Any>()
    /**
     * The observer reads this value: 1 replaces the adapter's list, and any higher value appends
     * to it.
     */
    private var pageNum = 1
    private var puserId = ""
    private var type = 0   //0关注 1粉丝

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowFansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutTitle.tvTitle.setText("关注与粉丝")
        initView()
        initData()
    }

    private fun initView() {
        binding.tvFollow.typeface = Typeface.DEFAULT_BOLD
        binding.tvFollow.textSize = 18f
        // The starting styling matches the follow tab, which agrees with the initial type of 0.
        binding.viewFollow.visibility = View.VISIBLE

        binding.layoutFollow.setOnClickListener {
            // 关注页面
            binding.tvFollow.typeface = Typeface.DEFAULT_BOLD
            binding.tvFollow.textSize = 18f
            binding.viewFollow.visibility = View.VISIBLE

            binding.tvFans.typeface = Typeface.DEFAULT
            binding.tvFans.textSize = 17f
            binding.viewFans.visibility = View.GONE

            type = 0
            map["userId"] = UserUtil.userId
            map["puserId"] = ""
            pageNum = 1
            map["pageNum"] = pageNum
            // Calls the view model directly rather than getFansFollowList, so only the keys set
            // here and the ones left in the map are sent.
            communityViewModel.getFollowAndFansList(map)
        }
        binding.layoutFans.setOnClickListener {
            // 粉丝页面
            binding.tvFollow.typeface = Typeface.DEFAULT
            binding.tvFollow.textSize = 17f
            binding.viewFollow.visibility = View.GONE

            binding.tvFans.typeface = Typeface.DEFAULT_BOLD
            binding.tvFans.textSize = 18f
            binding.viewFans.visibility = View.VISIBLE

            type = 1
            // The fans tab clears userId and sends puserId instead, while the follow tab does the
            // reverse. getFansFollowList writes userId back only on the follow tab.
            map["userId"] = ""
            map["puserId"] = puserId
            pageNum = 1
            map["pageNum"] = pageNum
            communityViewModel.getFollowAndFansList(map)
        }


        followFansAdapter = FollowFansAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        //设置空布局
        followFansAdapter.isEmptyViewEnable = true
        followFansAdapter.emptyView =
            View.inflate(this, R.layout.empty_interact_message, null)
        // 搭配加载监听
        helper = QuickAdapterHelper.Builder(followFansAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    ToastUtils.showShort("加载失败")
                }

                override fun onLoad() {
                    // pageNum is raised before the request, so when that page arrives the observer
                    // sees a value above 1 and appends.
                    pageNum++
                    getFansFollowList()
                }
            })
            .build()
        // The RecyclerView gets the helper's adapter, which wraps followFansAdapter with the
        // trailing load-state item; it does not get followFansAdapter itself.
        binding.recycler.adapter = helper.adapter


        followFansAdapter.addOnItemChildClickListener(R.id.iv_portrait) { _, _, _ ->
            ToastUtils.showShort("点击头像，跳转博主个人中心")
        }
        // The button's selected state decides the action. The UI flips at once, before
        // followOrLike is sent: selected means unfollow (follow 0), and unselected means follow
        // (follow 1).
        followFansAdapter.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, position ->
            val tvFollow = view as TextView
            var isfollow = 1 // 默认点击关注
            if (tvFollow.isSelected) {
                //已关注状态，点击取消关注
                isfollow = 0
                tvFollow.isSelected = false
                tvFollow.text = "+ 关注"
            } else {
                //未关注状态，点击关注
                isfollow = 1
                tvFollow.isSelected = true
                tvFollow.text = "已关注"
            }

            val followMap = HashMap<String, Any>()
            followMap["userId"] = UserUtil.userId
            followMap["userName"] = ""
            // If no item exists at the clicked position, an empty puserId is sent.
            followMap["puserId"] = adapter.getItem(position)?.id ?: ""
            followMap["puserName"] = ""
            followMap["type"] = 2
            followMap["follow"] = isfollow
            communityViewModel.followOrLike(followMap)
        }
    }

    private fun initData() {
        // When the extra is missing, puserId is empty, and the fans tab then sends an empty
        // puserId.
        puserId = intent.getStringExtra("puserId") ?: ""
        // The first load runs with type 0. The map then holds userId, pageNum 1 and pageSize 10,
        // with no puserId key yet.
        getFansFollowList()
        // The observer is registered after the request starts; LiveData still delivers the latest
        // value; page 1 replaces the adapter list and later pages append to it.
        communityViewModel.fansList.observe(this) { list ->
            if (pageNum == 1) followFansAdapter.submitList(list) else followFansAdapter.addAll(list)
            // A short page ends paging. For example, a page of 7 items gives NotLoading(true), so
            // onLoad is not called again. A full page of 10 leaves loading on. The 10 here matches
            // the pageSize sent in getFansFollowList.
            helper.trailingLoadState = LoadState.NotLoading(list.size < 10)
        }
    }

    // 关注与粉丝
    private fun getFansFollowList() {
        // 关注列表 粉丝页面
        if (type == 0) map["userId"] = UserUtil.userId
        // On the fans tab, userId and puserId keep the values the tab click wrote; only pageNum
        // and pageSize are updated.
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        communityViewModel.getFollowAndFansList(map)
    }
}
