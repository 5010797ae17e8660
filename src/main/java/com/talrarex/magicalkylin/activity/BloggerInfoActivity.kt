/*
 * Shows a blogger's profile page with header info, follower, following and like counts, and a
 * paged, filterable two-column list of that blogger's articles and videos. onCreate inflates the
 * layout, initView wires the adapter, load-more footer, filter tabs and follow/like buttons, and
 * initData reads the blogger id from the intent and registers LiveData observers. Requests go out
 * through UserViewModel and CommunityViewModel, and their results come back only through those
 * observers. The observers update the views and the shared fields pageNum, follow,
 * articleLikeCount and commentLikeCount. getArticleList builds its request from the current type
 * and pageNum, so callers set those fields before calling it.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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
import com.talrarex.magicalkylin.adapter.CommunityAdapter
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.databinding.ActivityBloggerInfoBinding
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.viewmodel.UserViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.talrarex.magicalkylin.weight.CustomLoadMoreAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class BloggerInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBloggerInfoBinding

    private val userViewModel: UserViewModel by viewModels()

    private val communityViewModel: CommunityViewModel by viewModels()

    private lateinit var communityAdapter: CommunityAdapter

    /**
     * Page requested next, counted from 1. Each filter tab resets it to 1 and load-more increments
     * it. The article observer reads it to decide whether to replace the list or append to it.
     */
    private var pageNum = 1

    /**
     * Filter sent as "type" by getArticleList: "" for all, "0" for articles, "1" for videos.
     */
    private var type: String = ""

    // 文章列表
    private val communityList = mutableListOf<Article>()

    /**
     * Taken from the "id" intent extra in initData; it is 0 when the extra is absent.
     */
    private var bloggerId = 0

    private lateinit var helper: QuickAdapterHelper

    /**
     * Worked out again from the tapped view's selected state on every like click, then sent as the
     * "follow" value of the like request.
     */
    private var like = 0

    /**
     * 1 means the current user follows this blogger, 0 means not. The follow button toggles it,
     * and the communityFollow observer sets it to 1.
     */
    private var follow = 0

    // 文章收到的点赞数
    var articleLikeCount = 0
    // 评论收到的点赞
    var commentLikeCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloggerInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // initView builds communityAdapter and helper, and the observers registered in initData
        // write into both.
        initView()
        initData()
    }

    private fun initView() {
        // Two-column vertical staggered grid.
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val activity = this
        communityAdapter = CommunityAdapter()
        communityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Items with a null or blank video open the article detail screen, and all others open
            // the video detail screen. Both receive the item id as "id".
            if (item?.video.isNullOrBlank()) {
                val intent = Intent(activity, CommunityArticleDetail::class.java)
                intent.putExtra("id", item?.id)
                startActivity(intent)
            } else {
                val intent = Intent(activity, CommunityVideoDetailActivity::class.java)
                intent.putExtra("id", item?.id)
                startActivity(intent)
            }
        }
        // Like toggle. A user who is not logged in is sent to LoginActivity, and nothing changes.
        communityAdapter.addOnItemChildClickListener(R.id.tv_like_count) { adapter, view, position ->
            if (!UserUtil.isLogin()) {
                val intent = Intent(activity, LoginActivity::class.java)
                activity.startActivity(intent)
                return@addOnItemChildClickListener
            }

            val item = adapter.getItem(position)
            val tvLike = view as TextView
            // The view's selected state is taken as whether the item is already liked. For
            // example, an unselected "5" becomes a selected "6", and follow=1 is sent.
            like = if (tvLike.isSelected) {
                1
            } else {
                0
            }
            if (like == 0) {
                tvLike.isSelected = true
                like = 1
                tvLike.text = "${tvLike.text.toString().toInt() + 1}"
                ToastUtil.show(activity, "点赞成功")
            } else {
                tvLike.isSelected = false
                like = 0
                tvLike.text = "${tvLike.text.toString().toInt() - 1}"
                ToastUtil.show(activity, "取消点赞")
            }
            // communityType is 0 for an item with an empty video and 1 otherwise. Type 1 marks
            // this request as a like, where the follow button sends type 2.
            val map = hashMapOf<String, Any>()
            map["userId"] = UserUtil.userId
            map["communityId"] = item?.id ?: ""
            map["pid"] = item?.id ?: ""
            map["communityType"] = if (TextUtils.isEmpty(item?.video)) {
                0
            } else {
                1
            }
            map["puserId"] = item?.userId ?: ""
            map["puserName"] = item?.userName ?: ""
            map["type"] = 1
            map["follow"] = like
            communityViewModel.followOrLike(map)
        }
        // onLoad moves to the next page and fetches it. isAllowLoading is always true, so the end
        // of the list is signalled only through helper.trailingLoadState, set in the article
        // observer.
        val loadMoreAdapter = CustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                ToastUtils.showShort("加载失败")
            }

            override fun onLoad() {
                pageNum += 1
                getArticleList()
            }

            override fun isAllowLoading(): Boolean {
                return true
            }
        })
        // The RecyclerView is given the helper's combined adapter, not communityAdapter, so the
        // trailing footer appears after the items.
        helper = QuickAdapterHelper.Builder(communityAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.recycler.adapter = helper.adapter

        // "All" starts selected, matching the initial empty type.
        binding.tvAll.isSelected = true
        // Each tab selects itself, sets type and resets pageNum to 1, so the next result replaces
        // the list rather than being appended. It then scrolls back to the top.
        binding.tvAll.setOnClickListener {
            binding.tvAll.isSelected = true
            binding.tvArticle.isSelected = false
            binding.tvVideo.isSelected = false
            type = ""
            pageNum = 1
            getArticleList()
            binding.recycler.smoothScrollToPosition(0)
        }
        binding.tvArticle.setOnClickListener {
            binding.tvAll.isSelected = false
            binding.tvArticle.isSelected = true
            binding.tvVideo.isSelected = false
            type = "0"
            pageNum = 1
            getArticleList()
            binding.recycler.smoothScrollToPosition(0)
        }
        binding.tvVideo.setOnClickListener {
            binding.tvAll.isSelected = false
            binding.tvArticle.isSelected = false
            binding.tvVideo.isSelected = true
            type = "1"
            pageNum = 1
            getArticleList()
            binding.recycler.smoothScrollToPosition(0)
        }
        // Follow toggle; login is required. The button text and state change before the request is
        // sent with type 2, and userName and puserName go out empty.
        binding.tvFollow.setOnClickListener {
            if (!UserUtil.isLogin()) {
                val intent = Intent(activity, LoginActivity::class.java)
                activity.startActivity(intent)
                return@setOnClickListener
            }
            if (follow == 0) {
                binding.tvFollow.isSelected = true
                follow = 1
                binding.tvFollow.text = "已关注"
                ToastUtil.show(activity, "关注成功")
            } else {
                binding.tvFollow.isSelected = false
                follow = 0
                binding.tvFollow.text = "+ 关注"
                ToastUtil.show(activity, "取消关注")
            }
            val map = hashMapOf<String, Any>()
            map["userId"] = UserUtil.userId
            map["userName"] = ""
            map["puserId"] = bloggerId
            map["puserName"] = ""
            map["type"] = 2
            map["follow"] = follow
            communityViewModel.followOrLike(map)
        }
        binding.layoutFollowFans.setOnClickListener {
            val intent = Intent(activity, FollowFansActivity::class.java)
            // The id is passed as a string under "puserId".
            intent.putExtra("puserId", bloggerId.toString())
            activity.startActivity(intent)
        }
        // The dialog shows the like split held in articleLikeCount and commentLikeCount, so both
        // read 0 until the followNum observer has filled them. Counts above 10000 show in units of
        // 万 with two decimals, e.g. 12345 → "1.23万". Exactly 10000 stays "10000".
        binding.layoutLike.setOnClickListener {
            val contentView = View.inflate(activity, R.layout.dialog_like_detial, null)
            val dialog = CommonDialog(activity, contentView,
                ScreenUtils.dp2px(activity,230))
            contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            contentView.findViewById<TextView>(R.id.tv_know).setOnClickListener {
                dialog.dismiss()
            }
            val tvArticleLike = contentView.findViewById<TextView>(R.id.tv_article_like_num)
            if (articleLikeCount > 10000) {
                tvArticleLike.text = String.format("%.2f",(articleLikeCount / 10000.0)) + "万"
            } else {
                tvArticleLike.text = articleLikeCount.toString() + ""
            }

            val tvCommentLike = contentView.findViewById<TextView>(R.id.tv_comment_like_num)
            if (commentLikeCount > 10000) {
                tvCommentLike.text = String.format("%.2f",(commentLikeCount / 10000.0)) + "万"
            } else {
                tvCommentLike.text = commentLikeCount.toString() + ""
            }
            dialog.show()
        }
    }

    private fun initData() {
        // With no "id" extra, 0 is used and requested as the blogger id.
        bloggerId = intent.getIntExtra("id", 0)
        userViewModel.getBloggerInfo(bloggerId)
        // The portrait falls back to default_portrait while loading and on error. The description
        // is always the fixed text. The location row is hidden when citizenship is null or blank.
        // Once the profile arrives for a logged-in user, the follow/like list is fetched, and it
        // feeds the communityFollow observer.
        userViewModel.bloggerInfo.observe(this) {
            binding.ivPortrait.load(it?.photo) {
                placeholder(R.drawable.default_portrait)
                error(R.drawable.default_portrait)
            }
            binding.tvNickname.text = it?.name
            binding.tvDesc.text = "该用户比较懒，什么都没留下~"
            if (!it?.citizenship.isNullOrBlank()) {
                binding.tvLocation.text = "IP属地:" + it?.citizenship + "/" + it?.cityName
            } else {
                binding.tvLocation.visibility = View.GONE
            }

            if (UserUtil.isLogin()) {
                communityViewModel.getFollowOrLikeList()
            }
        }
        // Another screen can post true on this key to make this page reload its counts.
        LiveEventBus.get<Boolean>("community_info_update")
            .observe(this) {
                if (it) {
                    communityViewModel.getFollowNum(bloggerId)
                }
            }
        // Fetches the first page and the counts when the screen opens.
        getArticleList()
        communityViewModel.getFollowNum(bloggerId)

        communityViewModel.followNum.observe(this) {
            // A null or empty result leaves every count view unchanged.
            if (!it.isNullOrEmpty()) {
                for (likeBean in it) {
                    // Types used here: 1 is article likes, 2 is fans, 3 is comment likes and 6 is
                    // following; other types are ignored. A type missing from a response keeps its
                    // earlier value in the like fields.
                    when (likeBean.type) {
                        // 文章点赞
                        1 -> {
                            articleLikeCount = likeBean.followNumber
                        }
                        // 粉丝
                        2 -> {
                            binding.tvFansNum.text = likeBean.followNumber.toString()
                        }
                        // 评论点赞
                        3 -> {
                            commentLikeCount = likeBean.followNumber
                        }
                        // 关注
                        6 -> {
                            binding.tvFollowNum.text = likeBean.followNumber.toString()
                        }
                    }
                }
                // The header shows the sum of both like counts. For example, 8000 + 3000 = 11000
                // is shown as "1.10万".
                if (articleLikeCount + commentLikeCount > 10000) {
                    binding.tvLikeNum.text = String.format("%.2f",((articleLikeCount + commentLikeCount) / 10000.0)) + "万"
                } else {
                    binding.tvLikeNum.text = (articleLikeCount + commentLikeCount).toString()
                }
            }

        }

        // Property `2` holds followed user ids. If bloggerId is among them, the button shows
        // followed. This observer only ever sets the followed state and never clears it.
        communityViewModel.communityFollow.observe(this) {
            if (it != null) {
                if (!it.`2`.isNullOrEmpty()) {
                    for (userId in it.`2`) {
                        if (userId == bloggerId) {
                            binding.tvFollow.isSelected = true
                            follow = 1
                            binding.tvFollow.text = "已关注"
                        }
                    }
                }


            }
        }

        communityViewModel.communityArticle.observe(this) {
            // communityList mirrors the adapter's items: it is replaced on page 1 and appended to
            // on later pages.
            if (it != null && !it.list.isNullOrEmpty()) {
                binding.layoutEmpty.visibility = View.GONE
                if (pageNum == 1) {
                    communityAdapter.submitList(it.list)
                    communityList.clear()
                    communityList.addAll(it.list)
                } else {
                    communityAdapter.addAll(it.list)
                    communityList.addAll(it.list)
                }
                // NotLoading(true) marks the end so the footer stops asking for more, and
                // NotLoading(false) allows another load.
                if (!it.hasNextPage) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // The list is cleared and the empty layout shown only when the first page returns
                // nothing.
                if (pageNum == 1) {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    communityAdapter.submitList(null)
                }
                // Any empty response, on any page, sets the footer to None.
                helper.trailingLoadState = LoadState.None
            }
        }
    }

    /**
     * Search fields go out empty and pageSize is fixed at 10. The result is not returned; it
     * arrives through the communityArticle observer.
     */
    private fun getArticleList() {
        val map = hashMapOf<String, Any>()
        map["title"] = ""
        map["content"] = ""
        map["addr"] = ""
        map["userId"] = bloggerId
        map["type"] = type
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        communityViewModel.getContentList(map)
    }
}
