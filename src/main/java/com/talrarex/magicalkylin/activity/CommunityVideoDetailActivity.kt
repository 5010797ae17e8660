/*
 * Shows one community video post full screen: the post's video loops in an ExoPlayer, with the
 * author, counts and expandable text, and the user can like, collect, follow the author and read,
 * write, reply to, like or delete comments. onCreate builds the views, adapter and player in
 * initView, then initData registers LiveData observers and asks CommunityViewModel for the
 * article. The article observer fills the screen, resets paging and loads comment page 1, and the
 * comment observer fills the shared CommentAdapter shown by each newly inflated comment popup. The
 * like, collect and follow flags come from the server lists or the MMKV cache and are toggled
 * locally before each followOrLike request.
 */
package com.talrarex.magicalkylin.activity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CommentAdapter
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.databinding.ActivityCommunityVideoDetailBinding
import com.talrarex.magicalkylin.databinding.PopupCommentBinding
import com.talrarex.magicalkylin.databinding.PopupCommentOperateBinding
import com.talrarex.magicalkylin.databinding.PopupCommentReplyBinding
import com.talrarex.magicalkylin.databinding.PopupToCommentBinding
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

class CommunityVideoDetailActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Activity-scoped view model; every request goes through it and every result comes back
     * through its LiveData, observed in initData.
     */
    private val communityViewModel by viewModels<CommunityViewModel>()

    /**
     * Comment page to request, starting at 1; reset to 1 before each reload and raised by the
     * trailing loader, and read by the comment observer to choose between replacing and appending.
     */
    private var pageNum = 1

    /**
     * Author's user id, 0 until the article arrives; with puserName and puserPhoto it describes
     * the post's author in follow, like, collect and comment requests.
     */
    private var puserId = 0

    /**
     * Post id, empty until the article arrives; used as pid when listing and posting comments and
     * matched against the cached collect and like lists.
     */
    private var communityId = ""

    private var communityContent = ""

    private var puserName = ""

    private var puserPhoto = ""

    /**
     * follow, like and collect are 0/1 flags, each sent as the "follow" field of its followOrLike
     * request so the server gets the new state.
     */
    private var follow = 0

    private var like = 0

    private var collect = 0

    /**
     * Created in initView before initData, because the article observer sets the media item on it.
     */
    private lateinit var player: ExoPlayer

    internal lateinit var binding: ActivityCommunityVideoDetailBinding

    /**
     * Bindings and popups of the latest write-comment and reply popups; the commentResult observer
     * clears their inputs and dismisses them, and either may be null.
     */
    private var toCommentBinding: PopupToCommentBinding? = null

    /**
     * Assigned only in openCommentList, so it always refers to the most recently opened
     * comment-list popup.
     */
    private lateinit var commentBinding: PopupCommentBinding

    private var commentPopupWindow: PopupWindow? = null

    private var replyCommentPopupWindow: PopupWindow? = null

    private var replyCommentBinding: PopupCommentReplyBinding? = null

    private lateinit var commentAdapter: CommentAdapter

    private lateinit var helper: QuickAdapterHelper

    /**
     * Local comment count, loaded from the article and then moved by one on each successful post
     * or delete.
     */
    private var commentCount = 0

    private var isExpand = false

    /**
     * Target comment id from the intent; when non-empty the list opens by itself and that comment
     * is moved to the top and highlighted.
     */
    private var commentId = ""

    /**
     * Makes sure the comment list opens by itself only once, even though the comment observer
     * fires on every page.
     */
    private var commentListOpened = false

    /**
     * Task id from the intent, handed to the adapter when non-empty.
     */
    private var taskId = ""

    //    分享
    private var api: IWXAPI? = null

    private var shareUrl: String? = null

    private var shareTitle: String? = null

    private var shareContent: String? = null

    private var shareImg: String? = null

    private var bitmap: Bitmap? = null

    /**
     * initView must run before initData: the observers registered in initData use the player,
     * commentAdapter and helper that initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Transparent status and navigation bars with light icons let the video reach the screen
        // edges.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()
        binding.ivClose.setOnClickListener { finish() }
        initView()
        initData()
    }

    /**
     * Registers every observer and starts the article load; the article result then drives the
     * comment load, and each comment result drives the like/collect/follow refresh.
     */
    private fun initData() {
        // A true value on community_info_update reloads the like/collect/follow lists, but only
        // for a logged-in user.
        LiveEventBus.get<Boolean>("community_info_update").observe(this) {
            if (it && UserUtil.isLogin()) {
                communityViewModel.getFollowOrLikeList()
            }
        }

        // Missing extras become empty strings, so a plain launch neither targets a comment nor
        // passes a task id.
        commentId = intent.getStringExtra("commentId") ?: ""
        taskId = intent.getStringExtra("taskId") ?: ""
        val id = intent.getStringExtra("id") ?: ""
        communityViewModel.getArticleDetail(id)
        // Runs on each article emission, which may be null; every field then falls back to an
        // empty or zero value.
        communityViewModel.detailArticle.observe(this) {
            val data = it?.video
            // The player gets media only when the post has a non-blank video address;
            // REPEAT_MODE_ALL makes it loop.
            if (it != null && !data.isNullOrBlank()) {
                //构建媒体内容
                val mediaItem = MediaItem.fromUri(data)
                player.setMediaItem(mediaItem)
                player.prepare()
                player.play()
                player.repeatMode = Player.REPEAT_MODE_ALL
            }
            binding.ivPortrait.load(it?.userPhoto) {
                transformations(CircleCropTransformation())
                scale(Scale.FILL)
                placeholder(R.drawable.default_portrait)
                error(R.drawable.default_portrait)
            }
            // commentCount is copied here so later posts and deletes can adjust the counter
            // without reloading the article.
            commentCount = it?.commentNumber ?: 0
            binding.tvComment.text = commentCount.toString()
            communityId = it?.id ?: ""
            puserId = it?.userId ?: 0
            puserName = it?.userName ?: ""
            puserPhoto = it?.userPhoto ?: ""
            communityContent = it?.title ?: ""
            binding.tvLocation.text = it?.addr
            binding.tvNickname.text = it?.userName
            // A shared reference cell holds the full text, so both layout listeners and the click
            // handlers below read the same value.
            val videoContent = Ref.ObjectRef<String>().apply { element = it?.content }
            // When likeNumber or followNumber is null the count is shown as 0.
            binding.tvLike.text = (it?.likeNumber ?: 0).toString()
            binding.tvCollect.text = (it?.followNumber ?: 0).toString()
            binding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(it?.createTime)
            binding.tvAddr.text = "IP:${it?.addr}"
            // Collapsing limits the text to two lines and hides layoutInfo, then adds a
            // VideoExpandLayoutListener for the next layout pass; tapping the text expands it
            // again with no line limit and shows layoutInfo.
            binding.tvExpand.setOnClickListener {
                binding.tvContent.maxLines = 2
                binding.layoutInfo.visibility = View.GONE
                binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener(
                    VideoExpandLayoutListener(
                        this, videoContent
                    )
                )
            }
            binding.tvContent.setOnClickListener {
                binding.tvContent.maxLines = Int.MAX_VALUE
                binding.layoutInfo.visibility = View.VISIBLE
                binding.tvContent.text = videoContent.element
            }
            // A VideoContentLayoutListener is added on each article emission, after the click
            // handlers are set.
            binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener(
                VideoContentLayoutListener(
                    this, videoContent
                )
            )
            // Comments restart from page 1 here because getCommentList needs communityId, which is
            // set only above.
            pageNum = 1
            getCommentList()
        }
        // Fills the adapter from each comment page, updates the trailing loader, opens the list
        // once for a target comment and moves that comment to the top.
        communityViewModel.communityComment.observe(this) {
            if (it != null && !it.list.isNullOrEmpty()) {
                // taskId is passed only when non-empty, so the adapter's own value is otherwise
                // left as it is.
                if (!TextUtils.isEmpty(taskId)) {
                    commentAdapter.taskId = taskId
                }
                // Page 1 replaces the list and later pages append;
                // checkDisableLoadMoreIfNotFullPage turns off automatic load-more when the first
                // page does not fill the view.
                if (pageNum == 1) {
                    commentAdapter.submitList(it.list)
                    helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
                } else {
                    commentAdapter.addAll(it.list)
                }
                // NotLoading(false) keeps load-more active for the next page; NotLoading(true)
                // shows the list as complete.
                if (it.hasNextPage) {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            } else {
                // A null or empty first page clears the list and hides the trailing loader; an
                // empty later page keeps the loaded comments and marks the end.
                if (pageNum == 1) {
                    commentAdapter.submitList(null)
                    helper.trailingLoadState = LoadState.None
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            }
            // Every comment result, empty or not, refreshes the like/collect/follow lists for a
            // logged-in user.
            if (UserUtil.isLogin()) communityViewModel.getFollowOrLikeList()

            if (!TextUtils.isEmpty(commentId) && !commentListOpened) {
                commentListOpened = true
                // Opening the popup is delayed by 500 ms so it is shown after the activity window
                // is ready. It runs only for the first comment result while commentId is
                // non-empty.
                Handler(mainLooper).postDelayed({
                    openCommentList()
                }, 500)
            }
            // The target is searched only within the page just received; if it is absent,
            // return@observe leaves the observer and nothing is moved or highlighted.
            val list = it?.list
            if (!TextUtils.isEmpty(commentId)) {
                if (!list.isNullOrEmpty()) {
                    val comment = list.find { item -> item.id == commentId } ?: return@observe
                    val index = list.indexOf(comment)
                    // 把目标评论移到最前
                    list.add(0, list.removeAt(index))
                    // Moving the item from index to 0 shifts rows 0 through index, so index + 1
                    // rows are re-bound; a target at index 3 re-binds rows 0 to 3.
                    commentAdapter.notifyItemRangeChanged(0, index + 1)
                    // The 1500 ms delay outlasts the 500 ms one above, so on the first result
                    // openCommentList has already inflated commentBinding; the top row then
                    // flashes from grey to white.
                    Handler(mainLooper).postDelayed({
                        commentBinding.recyclerComment.smoothScrollToPosition(0)
                        backgroundChange(commentBinding.recyclerComment[0])
                    }, 1500)
                }
            }
        }
        // Selects collect, like or follow when this post or author appears in the matching list;
        // an id that is absent leaves the current state unchanged.
        communityViewModel.communityFollow.observe(this) {
            // `0` holds collected post ids, `1` liked post ids and `2` followed user ids, matching
            // the type values 0, 1 and 2 used in onClick.
            val collectArticle = it?.`0`
            if (!collectArticle.isNullOrEmpty()) {
                for (article in collectArticle) {
                    if (article == communityId) {
                        binding.tvCollect.isSelected = true
                        collect = 1
                    }
                }
            }
            val likeArticle = it?.`1`
            if (!likeArticle.isNullOrEmpty()) {
                for (article in likeArticle) {
                    if (article == communityId) {
                        binding.tvLike.isSelected = true
                        like = 1
                    }
                }
            }
            val followUser = it?.`2`
            if (!followUser.isNullOrEmpty()) {
                for (user in followUser) {
                    if (user == puserId) {
                        binding.ivFollow.visibility = View.GONE
                        follow = 1
                    }
                }
            }
            // The result is cached under community_follow_like so onResume can restore the
            // selections without a request.
            MMKV.defaultMMKV().encode("community_follow_like", it)
        }
        // After a delete, page 1 is reloaded and both the counter and the popup title drop by one,
        // e.g. 12 becomes 11.
        communityViewModel.deleteCommentResult.observe(this) {
            if (it) {
                pageNum = 1
                getCommentList()
                binding.tvComment.text = (--commentCount).toString()
                commentBinding.tvTitle.text = "共${commentCount}条评论"
            }
        }
        // After a post or reply, both inputs are cleared, whichever popups exist are dismissed,
        // page 1 is reloaded and the count rises by one.
        communityViewModel.commentResult.observe(this) {
            if (it) {
                ToastUtil.show(this, "评论成功")
                replyCommentBinding?.etReplyContent?.setText("")
                toCommentBinding?.etCommentContent?.setText("")
                commentPopupWindow?.dismiss()
                replyCommentPopupWindow?.dismiss()
                pageNum = 1
                getCommentList()
                binding.tvComment.text = (++commentCount).toString()
                commentBinding.tvTitle.text = "共${commentCount}条评论"
            }
        }
    }

    /**
     * Builds the adapter and its trailing load-more wrapper, wires comment taps and like buttons,
     * creates the player and attaches the click listeners for the action buttons.
     */
    private fun initView() {
        binding.ivClose.setOnClickListener { finish() }
        commentAdapter = CommentAdapter()
        // Reaching the end of the list raises pageNum before the request, so the observer appends
        // the next page instead of replacing the list.
        helper = QuickAdapterHelper.Builder(commentAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                ++pageNum
                getCommentList()
            }

            override fun onFailRetry() {
                ToastUtils.showShort("评论加载失败")
            }

        }).build()
        // None hides the trailing loader until the first page result sets a state.
        helper.trailingLoadState = LoadState.None
        // A tap on the user's own comment (userId as text equal to UserUtil.userId) opens a bottom
        // dialog with delete and cancel; a tap on anyone else's opens the reply popup.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position)?.userId.toString() == UserUtil.userId) {
                val commentOperateBinding = PopupCommentOperateBinding.inflate(layoutInflater)
                val dialog = CommonDialog(
                    this, commentOperateBinding.root, ScreenUtils.getScreenWidth(this)
                )
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.show()
                commentOperateBinding.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    adapter.getItem(position)?.id?.let { id -> communityViewModel.deleteComment(id) }
                }
                commentOperateBinding.tvCancel.setOnClickListener { dialog.dismiss() }
            } else {
                // The reply goes to the tapped comment: its id becomes the reply's pid and its
                // author the replied-to user.
                toReplyComment(
                    adapter.getItem(position)?.userName ?: "",
                    adapter.getItem(position)?.id!!,
                    adapter.getItem(position)!!.userId,
                    adapter.getItem(position)!!.userPhoto
                )
            }
        }
        // Child rows are handled the same way as top-level items: delete for the user's own
        // comment, reply otherwise.
        commentAdapter.setOnChildItemClickListener { adapter, view, position ->
            if (adapter.getItem(position)?.userId.toString() == UserUtil.userId) {
                val commentOperateBinding = PopupCommentOperateBinding.inflate(layoutInflater)
                val dialog = CommonDialog(
                    this, commentOperateBinding.root, ScreenUtils.getScreenWidth(this)
                )
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.show()
                commentOperateBinding.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    adapter.getItem(position)?.id?.let { id -> communityViewModel.deleteComment(id) }
                }
                commentOperateBinding.tvCancel.setOnClickListener { dialog.dismiss() }
            } else {
                toReplyComment(
                    adapter.getItem(position)?.userName ?: "",
                    adapter.getItem(position)?.id!!,
                    adapter.getItem(position)!!.userId,
                    adapter.getItem(position)!!.userPhoto
                )
            }
        }
        // Both the adapter's like callback and the tv_like child click pass the tapped like view
        // to likeComment, which updates it in place.
        commentAdapter.setOnLikeClickListener { adapter, view, position ->
            likeComment(
                view as TextView,
                adapter.getItem(position)?.id!!,
                adapter.getItem(position)?.userId ?: 0,
                adapter.getItem(position)?.userName ?: ""
            )
        }
        commentAdapter.addOnItemChildClickListener(R.id.tv_like) { adapter, view, position ->
            likeComment(
                view as TextView,
                adapter.getItem(position)?.id!!,
                adapter.getItem(position)?.userId ?: 0,
                adapter.getItem(position)?.userName ?: ""
            )
        }
        // The player view shares this player; the listener added here stays for the life of the
        // activity, and onDestroy releases the player.
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        player.addListener(VideoPlayerListener())
        // Tapping the video toggles play and pause; the playPause icon is visible only while
        // paused.
        binding.playerView.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                binding.playPause.visibility = View.VISIBLE
            } else {
                player.play()
                binding.playPause.visibility = View.GONE
            }
        }
        // Opens the author's profile with puserId, which is 0 until the article has loaded.
        binding.ivPortrait.setOnClickListener {
            val intent = Intent(this, BloggerInfoActivity::class.java)
            intent.putExtra("id", puserId)
            startActivity(intent)
        }
        binding.ivFollow.setOnClickListener(this)
        binding.tvLike.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
    }

    /**
     * Handles follow, like, collect, write-comment and open-comments taps; each toggle updates the
     * view first and then sends the new state.
     */
    override fun onClick(v: View?) {
        // Every action here needs a login; without one the login screen opens and no state
        // changes.
        if (!UserUtil.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        when (v?.id) {
            R.id.iv_follow -> {
                // Following hides the follow button and unfollowing shows it again; type 2 marks a
                // follow in the request.
                if (follow == 0) {
                    follow = 1
                    binding.ivFollow.visibility = View.GONE
                } else {
                    follow = 0
                    binding.ivFollow.visibility = View.VISIBLE
                }
                // type:0：收藏；1：点赞；2：关注；3：评论点赞
                val map = hashMapOf<String, Any>()
                map["userId"] = UserUtil.userId
                map["userName"] = ""
                map["puserId"] = puserId
                map["puserName"] = puserName
                map["type"] = 2
                map["follow"] = follow
                communityViewModel.followOrLike(map)
            }
            R.id.tv_like -> {
                // Liking selects the view and raises the counter; unliking deselects it and lowers
                // it by one, e.g. 8 becomes 7. Type 1 marks a post like.
                if (like == 0) {
                    binding.tvLike.isSelected = true
                    like = 1
                    // 首赞 is the label shown in place of a zero count, so the first like sets the
                    // text to 1 instead of parsing it.
                    if (binding.tvLike.text == "首赞") {
                        binding.tvLike.text = "1"
                    } else {
                        binding.tvLike.text = (binding.tvLike.text.toString().toInt() + 1).toString()
                    }

                } else {
                    binding.tvLike.isSelected = false
                    like = 0
                    binding.tvLike.text = (binding.tvLike.text.toString().toInt() - 1).toString()
                }
                val map = hashMapOf<String, Any>()
                map["userId"] = UserUtil.userId
                map["communityId"] = communityId
                map["communityType"] = 1
                map["pid"] = communityId
                map["puserId"] = puserId
                map["puserName"] = puserName
                map["type"] = 1
                map["follow"] = like
                communityViewModel.followOrLike(map)
            }
            R.id.tv_collect -> {
                // Collecting works like liking but has no placeholder label; type 0 marks a
                // collect.
                if (collect == 0) {
                    binding.tvCollect.isSelected = true
                    collect = 1
                    binding.tvCollect.text =
                        (binding.tvCollect.text.toString().toInt() + 1).toString()
                } else {
                    binding.tvCollect.isSelected = false
                    collect = 0
                    binding.tvCollect.text =
                        (binding.tvCollect.text.toString().toInt() - 1).toString()
                }
                val map = hashMapOf<String, Any>()
                map["userId"] = UserUtil.userId
                map["communityId"] = communityId
                map["puserId"] = puserId
                map["puserName"] = puserName
                map["type"] = 0
                map["follow"] = collect
                communityViewModel.followOrLike(map)
            }
            R.id.tv_to_comment -> {
                toComment()
            }
            R.id.tv_comment -> {
                openCommentList()
            }
        }
    }

    // 打开评论列表
    private fun openCommentList() {
        // A new binding and popup are built on every call, and the shared adapter is attached to
        // the new RecyclerView.
        commentBinding = PopupCommentBinding.inflate(layoutInflater)
        val commentListPopupWindow = commentBinding.root.let {
            // Full width and 500 dp tall (converted to pixels); the last argument makes the popup
            // focusable.
            PopupWindow(
                it, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(
                    this, 500
                ), true
            )
        }
        commentListPopupWindow.apply {
            isOutsideTouchable = true
            animationStyle = R.style.PopAnimation
            isClippingEnabled = true
            isFocusable = true
            // INPUT_METHOD_NEEDED and SOFT_INPUT_ADJUST_RESIZE let the keyboard open from this
            // popup and resize it instead of covering it.
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        commentBinding.recyclerComment.layoutManager = LinearLayoutManager(this)
        commentBinding.ivClose.setOnClickListener { commentListPopupWindow.dismiss() }
        commentBinding.tvTitle.text = "共${commentCount}条评论"
        // helper.adapter wraps commentAdapter with the trailing load-more row, so each popup shows
        // the same list and can keep paging.
        commentBinding.recyclerComment.adapter = helper.adapter
        commentBinding.bottom.setOnClickListener { toComment() }
        // The activity window is dimmed to alpha 0.6 while the popup is open; the dismiss listener
        // sets alpha back to 1 on the same attributes object.
        val params = window?.attributes
        params?.alpha = 0.6f
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = params
        commentListPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        commentListPopupWindow.setOnDismissListener {
            params?.alpha = 1f
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.attributes = params
        }
    }

    // 评论点赞
    private fun likeComment(textView: TextView, pid: String, puserId: Int, puserName: String) {
        // Sends a like or unlike for one comment and updates its counter in the tapped view at
        // once, without waiting for the server.
        val likeState: Int
        // The selected state of the view is the only record of whether this comment was liked.
        // 0 removes the like and 1 adds it, matching how the counter is adjusted.
        if (textView.isSelected) {
            likeState = 0
            textView.text = (textView.text.toString().toInt() - 1).toString()
        } else {
            likeState = 1
            if (textView.text=="首赞"){
                textView.text = "1"
            }else{
                textView.text = (textView.text.toString().toInt() + 1).toString()
            }
        }
        // The flag is flipped after the counter changes, so the next tap takes the other branch.
        textView.isSelected = !textView.isSelected
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtil.userId
        map["userName"] = ""
        map["communityId"] = pid
        map["communityType"] = 1
        map["communityContent"] = ""
        map["puserId"] = puserId
        map["puserName"] = puserName
        // Type 3 marks a comment like; communityId carries the comment id here, not the post id.
        map["type"] = 3
        map["follow"] = likeState
        communityViewModel.followOrLike(map)
    }

    // 回复评论
    private fun toReplyComment(userName: String, id: String, puserId: Int, puserPhoto: String) {
        // The popup and binding fields are replaced on each call, so the commentResult observer
        // always clears and dismisses the latest reply popup.
        replyCommentBinding = PopupCommentReplyBinding.inflate(layoutInflater)
        replyCommentPopupWindow = PopupWindow(
            replyCommentBinding?.root!!, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        replyCommentPopupWindow?.apply {
            isOutsideTouchable = true
        }
        replyCommentPopupWindow?.animationStyle = R.style.PopAnimation
        // The hint names the user being replied to.
        replyCommentBinding?.etReplyContent?.hint = "回复$userName:"
        val params = window?.attributes
        params?.alpha = 0.6f
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = params
        replyCommentPopupWindow?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // Focus and the keyboard are requested right after the popup shows, so typing can start at
        // once.
        replyCommentBinding?.etReplyContent?.requestFocus()
        KeyboardUtils.showSoftInput(this)
        replyCommentPopupWindow?.setOnDismissListener {
            KeyboardUtils.hideSoftInputByToggle(this)
        }
        replyCommentPopupWindow?.setOnDismissListener {
            params?.alpha = 1f
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.attributes = params
        }
        // Blank or whitespace-only text is refused with a toast and nothing is sent.
        replyCommentBinding?.tvSend?.setOnClickListener {
            val commentContent = replyCommentBinding?.etReplyContent?.text.toString()
            if (commentContent.isBlank()) {
                ToastUtils.showShort("评论内容不能为空")
            } else {
                KeyboardUtils.hideSoftInputByToggle(this)
                val map = hashMapOf<String, Any>()
                // Type 1 with the comment id as pid marks a reply; the puser fields describe the
                // author of the comment being answered.
                map["pid"] = id
                map["type"] = 1
                map["content"] = commentContent
                map["userId"] = UserUtil.userId
                map["userName"] = UserUtil.getUser()?.name ?: ""
                map["userPhoto"] = UserUtil.getUser()?.photo ?: ""
                map["puserId"] = puserId
                map["puserName"] = userName
                map["puserPhoto"] = puserPhoto
                communityViewModel.articleComment(map)
            }
        }
    }

    // 底部弹窗评论
    private fun toComment() {
        // Builds a new write-comment popup on each call and dims the window the same way as the
        // reply popup.
        toCommentBinding = PopupToCommentBinding.inflate(layoutInflater)
        commentPopupWindow = PopupWindow(
            toCommentBinding!!.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        commentPopupWindow?.apply {
            isOutsideTouchable = true
        }
        commentPopupWindow?.animationStyle = R.style.PopAnimation
        val params = window?.attributes
        params?.alpha = 0.6f
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = params
        commentPopupWindow?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        toCommentBinding?.etCommentContent?.requestFocus()
        KeyboardUtils.showSoftInput(this)
        commentPopupWindow?.setOnDismissListener {
            KeyboardUtils.hideSoftInputByToggle(this)
        }
        commentPopupWindow?.setOnDismissListener {
            params?.alpha = 1f
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.attributes = params
        }
        // As with replies, blank text only shows a toast.
        toCommentBinding?.tvSend?.setOnClickListener {
            val commentContent = toCommentBinding?.etCommentContent?.text.toString()
            if (commentContent.isBlank()) {
                ToastUtils.showShort("评论内容不能为空")
            } else {
                KeyboardUtils.hideSoftInputByToggle(this)
                val map = hashMapOf<String, Any>()
                // Type 0 with the post id as pid makes a top-level comment, the same type and pid
                // that getCommentList asks for.
                map["pid"] = communityId
                map["type"] = 0
                map["content"] = commentContent
                map["userId"] = UserUtil.userId
                map["userName"] = UserUtil.getUser()?.name ?: ""
                map["userPhoto"] = UserUtil.getUser()?.photo ?: ""
                map["puserId"] = puserId
                map["puserName"] = puserName
                map["puserPhoto"] = puserPhoto
                communityViewModel.articleComment(map)
            }
        }
    }

    /**
     * Requests ten top-level comments of the current post for the current pageNum; callers set
     * pageNum first, because the observer uses it to replace or append.
     */
    private fun getCommentList() {
        val map = hashMapOf<String, Any>()
        map["pid"] = communityId
        map["type"] = 0
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        communityViewModel.getCommentList(map)
    }

    /**
     * PlayerView's own lifecycle hooks are tied to the activity's start and stop.
     */
    override fun onStart() {
        super.onStart()
        binding.playerView.onResume()
    }

    /**
     * The screen stays on while the activity is in the foreground, and onPause clears the flag.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //检查是否已经收藏/点赞/关注
        val communityFollow =
            MMKV.defaultMMKV().decodeParcelable("community_follow_like", CommunityFollow::class.java)
        // Restores the selections from the cache; before the article arrives communityId is empty
        // and puserId is 0, so a match normally happens only on a later resume.
        val collectArticle = communityFollow?.`0`
        if (!collectArticle.isNullOrEmpty()) {
            for (article in collectArticle) {
                if (article == communityId) {
                    binding.tvCollect.isSelected = true
                    collect = 1
                }
            }
        }
        val likeArticle = communityFollow?.`1`
        if (!likeArticle.isNullOrEmpty()) {
            for (article in likeArticle) {
                if (article == communityId) {
                    binding.tvLike.isSelected = true
                    like = 1
                }
            }
        }
        val followUser = communityFollow?.`2`
        if (!followUser.isNullOrEmpty()) {
            for (user in followUser) {
                if (user == puserId) {
                    binding.ivFollow.visibility = View.GONE
                    follow = 1
                }
            }
        }
    }

    /**
     * Pauses playback when the activity is no longer visible; play resumes only when the user taps
     * the video.
     */
    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
        binding.playerView.player?.run {
            pause()
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Releases the player and detaches it from the view, so the player field must not be used
     * after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.player?.release()
        binding.playerView.player = null
    }

    //颜色变化
    private fun backgroundChange(view: View) {
        // ArgbEvaluator blends each color channel from #DDDDDD to white over 2000 ms, flashing the
        // given row.
        val evaluator = ArgbEvaluator()
        val valueAnimator = ValueAnimator.ofObject(
            evaluator, Color.parseColor("#DDDDDD"), Color.WHITE
        )
        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            view.setBackgroundColor(value)
        }
        valueAnimator.start()
    }
}
