/*
 * Shows the signed-in user's own profile page. It has the header info, follower and like counts,
 * and a paged two-column grid of posts with tabs for all, articles, videos and collected posts.
 * onCreate runs initView before initData, so the adapter, the load-more trailer and the tab clicks
 * are wired before any observer gets a result. pageNum, type and isCollect are shared state: a tab
 * or a community_add event resets pageNum to 1 and picks which fetch runs, and the
 * communityArticle observer reads pageNum to decide between replacing and appending. Event-bus
 * messages reload the list, the profile or the counts, and item actions open detail, edit, delete
 * or like flows.
 */
package com.talrarex.magicalkylin.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CommunityUserAdapter
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.databinding.ActivityUserInfoBinding
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.viewmodel.UserViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.talrarex.magicalkylin.weight.CustomLoadMoreAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.talrarex.magicalkylin.bean.CommunityFollow

class UserInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var helper: QuickAdapterHelper
    private lateinit var communityAdapter: CommunityUserAdapter
    private val userViewModel: UserViewModel by viewModels()
    private val communityViewModel: CommunityViewModel by viewModels()
    /**
     * One-based page index sent as pageNum. A tab click or a community_add event sets it back to
     * 1, and load-more increments it.
     */
    private var pageNum = 1
    /**
     * Sent as "type" by getArticleList only: "" for the All tab, "0" for Article, "1" for Video.
     * The collect request sends its own fixed value.
     */
    private var type = ""
    private var status = ""
    /**
     * Set to 1 when the tapped like view ends up selected and to 0 when it ends up unselected,
     * then sent as the "follow" field.
     */
    private var like:Int = 0
    private var follow:Int = 0
    /**
     * Chooses getCollectArticleList over getArticleList on reloads and load-more, and is copied to
     * the adapter whenever a first page arrives.
     */
    private var isCollect = false
    /**
     * Filled from followNum entries of type 1, while commentLikeCount takes type 3. Their sum
     * drives the header like count, and the like dialog shows each one separately.
     */
    var articleLikeCount: Int = 0
    var commentLikeCount: Int = 0
    /**
     * Rebuilt on every tap of the more icon. show() and the popup's click handlers read it, so
     * they only work after that tap has assigned it.
     */
    private lateinit var popupWindow : PopupWindow
    /**
     * Mirrors what the adapter holds: it is cleared when page 1 arrives and appended with every
     * non-empty page.
     */
    private val communityList: MutableList<Article> = mutableListOf()
    private var id_2:Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }


        // initView must come first, because initData's observers use helper and communityAdapter,
        // which are lateinit and assigned in initView.
        initView()
        initData()
    }

    private fun initData() {
        LiveEventBus.get<Boolean>("community_add")
            .observe(this@UserInfoActivity) { value ->
                if (value) {
                    // Restarts from the first page on whichever tab is current, so the observer
                    // replaces the grid instead of appending to it.
                    pageNum = 1
                    if (isCollect) getCollectArticleList() else getArticleList()
                }
            }
        LiveEventBus.get<Boolean>("update_user")
            .observe(this@UserInfoActivity) { value ->
                if (value) {
                    userViewModel.getBloggerInfo(UserUtil.userId.toInt())
                }
            }
        LiveEventBus.get<Boolean>("community_info_update")
            .observe(this@UserInfoActivity) { value ->
                if (value) {
                    communityViewModel.getFollowNum(UserUtil.userId.toInt())
                }
            }
        // Initial header request. Each profile result also refreshes the follow/like list when the
        // user is logged in.
        userViewModel.getBloggerInfo(UserUtil.userId.toInt())
        userViewModel.bloggerInfo.observe(this@UserInfoActivity) {
            binding.ivPortrait.load(it?.photo) {
                placeholder(R.drawable.default_portrait)
                error(R.drawable.default_portrait)
            }
            binding.tvNickname.text = it?.name
            binding.tvDesc.text = it?.signature
            // The location line is written only when citizenship is non-blank, for example
            // "IP所属地:" + citizenship + "/" + cityName. Otherwise the text stays as it was.
            if(!it?.citizenship.isNullOrBlank()){
                binding.tvLocation.text = "IP所属地:" + it?.citizenship + "/" + it?.cityName
            }
            if (UserUtil.isLogin())
                communityViewModel.getFollowOrLikeList()
        }
        // First load uses the All tab state, type "", matching tvAll being preselected in
        // initView.
        getArticleList()
        communityViewModel.getFollowNum(UserUtil.userId.toInt())
        communityViewModel.followNum.observe(this@UserInfoActivity) {
            if (!it.isNullOrEmpty()){
                // Each entry is routed by its type code: 1 and 3 set the two like counters, 2
                // writes the fans text and 6 the follow text. Any other code is ignored, and
                // counters not present in this result keep their old value.
                it.forEach { bean ->
                    if (bean.type == 1){
                        articleLikeCount = bean.followNumber
                    }
                    if (bean.type == 3){
                        commentLikeCount = bean.followNumber
                    }
                    if (bean.type == 2){
                        binding.tvFansNum.text = bean.followNumber.toString()
                    }
                    if (bean.type == 6){
                        binding.tvFollowNum.text = bean.followNumber.toString()
                    }
                }
                // Sums above 10000 are shown in units of 万 with two decimals, so 12345 becomes
                // "1.23万". Exactly 10000 stays "10000".
                if (articleLikeCount + commentLikeCount > 10000){
                    binding.tvLikeNum.text = String.format("%.2f",(articleLikeCount + commentLikeCount)/10000.0) + "万"
                }else{
                    binding.tvLikeNum.text = (articleLikeCount + commentLikeCount).toString()
                }
            }
        }
        communityViewModel.communityArticle.observe(this@UserInfoActivity) {
            // An empty or null page ends paging. The adapter is cleared and the empty layout is
            // shown only when the first page comes back empty.
            if (it == null || it.list.isNullOrEmpty()) {
                helper.trailingLoadState = LoadState.None
                if (pageNum == 1) {
                    communityAdapter.submitList(null)
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
                return@observe
            }
            binding.layoutEmpty.visibility = View.GONE
            // A first page replaces the grid, scrolls back to the top and restarts communityList.
            // Later pages are appended.
            if (pageNum == 1) {
                communityAdapter.isCollect = isCollect
                communityAdapter.submitList(it.list)
                binding.recycler.smoothScrollToPosition(0)
                communityList.clear()
            } else {
                communityAdapter.addAll(it.list)
            }
            it.list?.let { list -> communityList.addAll(list) }
            // NotLoading(true) marks the end of the data, so the trailer stops offering load-more.
            // NotLoading(false) keeps it active.
            if (it.hasNextPage)
                helper.trailingLoadState = LoadState.NotLoading(false)
            else {
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
            // Requests the follow/like list only when logged in and no CommunityFollow is cached
            // under "community_follow_like" in MMKV.
            if (UserUtil.isLogin()&& null == MMKV.defaultMMKV().decodeParcelable(
                    "community_follow_like",
                    CommunityFollow::class.java
                )){
                communityViewModel.getFollowOrLikeList()
            }
        }
    }

    private fun initView() {
        // Two-column vertical staggered grid.
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        communityAdapter = CommunityUserAdapter()
        communityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // A post with a blank video goes to the article detail, otherwise to the video detail.
            // Both screens receive the post id as "id".
            if (item?.video.isNullOrBlank()) {
                val intent = Intent(this@UserInfoActivity, CommunityArticleDetail::class.java)
                intent.putExtra("id", item?.id)
                startActivity(intent)
            } else {
                val intent = Intent(this@UserInfoActivity, CommunityVideoDetailActivity::class.java)
                intent.putExtra("id", item?.id)
                startActivity(intent)
            }
        }
        communityAdapter.addOnItemChildClickListener(R.id.iv_more) { adapter, view, position ->
            popupWindow = object : PopupWindow(
                LayoutInflater.from(this@UserInfoActivity)
                    .inflate(R.layout.popup_community_edit, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            ) {
                override fun showAtLocation(anchor: View, gravity: Int, x: Int, y: Int) {
                    if (!this@UserInfoActivity.isFinishing) {
                        this@UserInfoActivity.window?.run {
                            this@UserInfoActivity.startAnimation(this, true)
                        }
                    }
                    super.showAtLocation(anchor, gravity, x, y)
                }

                override fun dismiss() {
                    if (!this@UserInfoActivity.isFinishing) {
                        this@UserInfoActivity.window?.run {
                            this@UserInfoActivity.startAnimation(this, false)
                        }
                    }
                    super.dismiss()
                }
            }

            popupWindow.run {
                setBackgroundDrawable(ColorDrawable())
                isTouchable = true
                isOutsideTouchable = false
                animationStyle = R.style.PopupInputCardAnim
                inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                setOnDismissListener {

                }
            }
            // Shows at the bottom of binding.root through show(), so popupWindow must already be
            // assigned here.
            this.show(binding.root,Gravity.BOTTOM)
            // Click handlers are attached after showing and capture this tap's position, so edit
            // and delete act on the item whose more icon was tapped.
            popupWindow.contentView.findViewById<TextView>(R.id.tv_edit).run {
                this.setOnClickListener {
                    val intent = Intent(this@UserInfoActivity, CommunityArticleAddActivity::class.java)
                    // Passes the whole item as "edit_article" and closes the popup after starting
                    // the editor.
                    intent.putExtra("edit_article",adapter.getItem(position))
                    startActivity(intent)
                    popupWindow.dismiss()
                }
            }
            popupWindow.contentView.findViewById<TextView>(R.id.tv_delete).run {
                this.setOnClickListener {
                    // The popup closes first, then a confirmation dialog is inflated. Only
                    // tv_confirm sends the delete, with the id as a string and the current userId.
                    popupWindow.dismiss()
                    val delDialogView =View.inflate(this@UserInfoActivity,R.layout.dialog_del_article,null)
                    val dialog = CommonDialog(this@UserInfoActivity,delDialogView, ScreenUtils.dp2px(this@UserInfoActivity,300))
                    delDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    delDialogView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                        ToastUtils.showShort("笔记删除了")
                        dialog.dismiss()
                        val map = HashMap<String, Any>()
                        map["id"] = adapter.getItem(position)?.id.toString()
                        map["userId"] = UserUtil.userId
                        communityViewModel.deleteArticle(map)
                    }
                    dialog.show()
                }
            }
            popupWindow.contentView.findViewById<TextView>(R.id.tv_cancel).run {
                this.setOnClickListener {
                    popupWindow.dismiss()
                }
            }
        }
        /* ------------------点赞--------------------*/
        communityAdapter.addOnItemChildClickListener(R.id.tv_like_count) { _, view, position ->
            if (!UserUtil.isLogin()) {
                startActivity(Intent(this@UserInfoActivity, LoginActivity::class.java))
                return@addOnItemChildClickListener
            }
            // Optimistic like toggle: the view's selected state and its count text change before
            // the request is sent.
            val item = communityAdapter.getItem(position)
            val tv = view as TextView
            // like is taken from the current selected state, so the branch below always flips it.
            // For example, a selected view showing "5" becomes unselected with "4", and follow=0
            // is sent.
            if (tv.isSelected) like = 1 else like = 0
            if (like == 0) {
                tv.isSelected = true
                like = 1
                val count = tv.text.toString().toInt() + 1
                tv.text = count.toString()
            } else {
                tv.isSelected = false
                like = 0
                val count = tv.text.toString().toInt() - 1
                tv.text = count.toString()
            }

            val map =HashMap<String,Any>()
            map["userId"] = UserUtil.userId
            map["communityId"] = item?.id ?: ""
            // communityType is 1 when the item has a non-empty video and 0 otherwise, while type
            // is always 1 for this request.
            map["communityType"] = if (!TextUtils.isEmpty(item?.video)) 1 else 0
            map["pid"] = item?.id ?: ""
            map["puserId"] = item?.userId ?: ""
            map["puserName"] = item?.userName ?: ""
            map["type"] = 1
            map["follow"] = like
            communityViewModel.followOrLike(map)
        }

        val loadMore = CustomLoadMoreAdapter()
        loadMore.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Load-more advances the page but keeps the current type, or the Collect tab.
                pageNum++
                if (isCollect) getCollectArticleList() else getArticleList()
            }

            // Loading is never blocked here; the trailer state set in the observer decides when
            // loading stops.
            override fun isAllowLoading() = true

            override fun onFailRetry() {
            }
        })
        // The recycler gets helper.adapter, which wraps communityAdapter with the load-more
        // trailer, rather than communityAdapter itself.
        helper = QuickAdapterHelper.Builder(communityAdapter).setTrailingLoadStateAdapter(loadMore).build()
        binding.recycler.adapter = helper.adapter

        // Matches the initial getArticleList call made with the All tab's empty type.
        binding.tvAll.isSelected = true
        binding.tvAll.setOnClickListener {
            binding.tvAll.isSelected = true
            binding.tvArticle.isSelected = false
            binding.tvVideoArticle.isSelected = false
            binding.tvCollectArticle.isSelected = false
            // Only the All tab scrolls the tab strip back to its start.
            binding.layoutTabs.smoothScrollTo(0,0)

            pageNum = 1
            status = "0"
            type = ""
            isCollect = false
            getArticleList()
        }
        binding.tvArticle.setOnClickListener {
            binding.tvAll.isSelected = false
            binding.tvArticle.isSelected = true
            binding.tvVideoArticle.isSelected = false
            binding.tvCollectArticle.isSelected = false

            pageNum = 1
            status = "1"
            type = "0"
            isCollect = false
            getArticleList()
        }
        binding.tvVideoArticle.setOnClickListener {
            binding.tvAll.isSelected = false
            binding.tvArticle.isSelected = false
            binding.tvVideoArticle.isSelected = true
            binding.tvCollectArticle.isSelected = false

            pageNum = 1
            status = "1"
            type = "1"
            isCollect = false
            getArticleList()
        }
        binding.tvCollectArticle.setOnClickListener {
            binding.tvAll.isSelected = false
            binding.tvArticle.isSelected = false
            binding.tvVideoArticle.isSelected = false
            binding.tvCollectArticle.isSelected = true

            // The Collect tab leaves type and status unchanged, because getCollectArticleList does
            // not read them.
            pageNum = 1
            isCollect = true
            getCollectArticleList()
        }

        binding.tvDesc.setOnClickListener {
            startActivity(Intent(this@UserInfoActivity, UserIntroductionActivity::class.java))
        }
        binding.tvToPublish.setOnClickListener {
            startActivity(Intent(this@UserInfoActivity, CommunityArticleAddActivity::class.java))
        }
        binding.layoutFollowFans.setOnClickListener {
            val intent = Intent(this@UserInfoActivity,FollowFansActivity::class.java)
            // Opens the follow/fans list for the current user's own id.
            intent.putExtra("puserId", UserUtil.userId)
            startActivity(intent)
        }
        binding.layoutLike.setOnClickListener {
            val dialogView = View.inflate(this@UserInfoActivity, R.layout.dialog_like_detial, null)
            val likeDialog = CommonDialog(this@UserInfoActivity, dialogView, ScreenUtils.dp2px(this@UserInfoActivity,230))
            dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                likeDialog.dismiss()
            }
           dialogView.findViewById<TextView>(R.id.tv_know).setOnClickListener {
                likeDialog.dismiss()
            }
            // Each count in the dialog uses the same 万 rule as the header, applied separately. For
            // example, articleLikeCount 20000 shows "2.00万".
            if(articleLikeCount > 10000){
                val str = String.format("%.2f",articleLikeCount/10000.0)
                dialogView.findViewById<TextView>(R.id.tv_article_like_num).text = str + "万"
            }else{
                dialogView.findViewById<TextView>(R.id.tv_article_like_num).text = articleLikeCount.toString()
            }
            if(commentLikeCount > 10000){
                val str = String.format("%.2f",commentLikeCount/10000.0)
                dialogView.findViewById<TextView>(R.id.tv_comment_like_num).text = str + "万"
            }else{
                dialogView.findViewById<TextView>(R.id.tv_comment_like_num).text = commentLikeCount.toString()
            }

            likeDialog.show()
        }
    }

    /**
     * Collected posts are requested with an empty title, type fixed at 0 and 10 per page, at the
     * current pageNum.
     */
    private fun getCollectArticleList() {
        val map = HashMap<String,Any>().also {
            it["title"] = ""
            it["userId"] = UserUtil.userId
            it["type"] = 0
            it["pageNum"] = pageNum
            it["pageSize"] = 10
        }
        communityViewModel.getFollowArticleList(map)
    }

    /**
     * Own posts are requested with empty text filters, the tab's type and 10 per page, at the
     * current pageNum.
     */
    private fun getArticleList() {
        val map = HashMap<String, Any>().also {
            it["title"] = ""
            it["content"] = ""
            it["addr"] = ""
            it["userId"] = UserUtil.userId
            it["type"] = type
            it["pageNum"] = pageNum
            it["pageSize"] = 10
        }
        communityViewModel.getMyArticleList(map)
    }
    /**
     * Fades the window alpha from 1.0 to 0.5 on show and back to 1.0 on dismiss, over 200 ms with
     * linear timing. Each frame writes attributes back to the window, because changing the copy
     * alone does not take effect.
     */
    fun startAnimation(window: Window?, isShow: Boolean) {
        val animator = if (isShow) {
            ValueAnimator.ofFloat(1.0f, 0.5f)
        } else {
            ValueAnimator.ofFloat(0.5f, 1.0f)
        }
        animator.addUpdateListener { animation ->
            val lp = window!!.attributes
            lp.alpha = animation.animatedValue as Float
            window.attributes = lp
        }

        val interpolator = LinearInterpolator()
        animator.apply {
            this.duration = 200
            this.interpolator = interpolator
            start()
        }
    }
    /**
     * Shows the current popupWindow against rootView with no x offset and a y offset of 54 px.
     */
    fun show(rootView: View, gravity : Int){
        popupWindow.showAtLocation(rootView,gravity,0,54)
    }
}
