/*
 * Shows one community article and its comment thread, and lets a logged-in user follow the author,
 * like or collect the article, comment, reply, like comments and delete their own comments.
 * onCreate builds the views and then subscribes to CommunityViewModel LiveData; every network
 * result comes back through those observers, which update the bindings and the state fields. The
 * comment list pages through pageNum, ten items at a time, and resets to page 1 after a new
 * comment or a deletion. Each comment page response also reloads the article detail, and when
 * logged in, that detail reload fetches the follow/like list again, so counts and selected states
 * follow each change. The follow/like list is also cached in MMKV, and onResume reads that cache.
 */
package com.talrarex.magicalkylin.activity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CommentAdapter
import com.talrarex.magicalkylin.adapter.ImageNumberIndicatorAdapter
import com.talrarex.magicalkylin.bean.CommunityComment
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.databinding.ActivityCommunityArticleDetailBinding
import com.talrarex.magicalkylin.databinding.PopupCommentBinding
import com.talrarex.magicalkylin.databinding.PopupCommentOperateBinding
import com.talrarex.magicalkylin.databinding.PopupCommentReplyBinding
import com.talrarex.magicalkylin.databinding.PopupToCommentBinding
import com.talrarex.magicalkylin.utils.GlideEngine
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.tencent.mmkv.MMKV

class CommunityArticleDetail : AppCompatActivity(), View.OnClickListener {
    internal lateinit var binding: ActivityCommunityArticleDetailBinding
    private val communityViewModel by viewModels<CommunityViewModel>()
    /**
     * Toggle flags for the author follow, the article like and the article collect: 1 means on, 0
     * means off. Both the follow/like list observers and onClick set them, and onClick sends the
     * flag as the "follow" value.
     */
    private var follow = 0
    /**
     * One request map shared by every followOrLike call in this screen. Keys set by one action
     * stay in it when a later action sends it, so a like request also carries keys left by an
     * earlier follow or comment-like.
     */
    val map = HashMap<String, Any>()
    private var like = 0
    private var collect = 0
    private lateinit var wm: WindowManager
    /**
     * Author of the article (name, photo, id), filled from the detail observer. puserId stays 0
     * until that detail has arrived.
     */
    private var puserName: String = ""
    private var puserPhoto: String = ""
    private var puserId: Int = 0
    private lateinit var helper: QuickAdapterHelper
    private var communityId = ""
    private var communityContent = ""
    /**
     * Mirrors the comments currently loaded, so the commentId lookup can find and reorder the
     * comment to highlight.
     */
    private var commentList: MutableList<CommunityComment.Comment> = arrayListOf()
    private var commentPopupWindow: PopupWindow? = null
    private var replycommentPopupWindow: PopupWindow? = null
    private var commentListpopupWindow: PopupWindow? = null
    private var toCommentBinding: PopupToCommentBinding? = null
    private var replyCommentBinding: PopupCommentReplyBinding? = null
    private lateinit var commentAdapter: CommentAdapter
    private var commentCount = 0
    /**
     * 1-based page of comments to request next. The load-more listener increments it, and a new
     * comment or a deletion resets it to 1.
     */
    private var pageNum = 1
    var maskView: View? = null
    private var articleId = ""
    /**
     * Optional intent extras: commentId picks a comment to move to the top and flash; taskId is
     * passed on to the adapter when present.
     */
    private var commentId = ""
    private var taskId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityArticleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The back arrow only closes the activity, with no confirmation.
        binding.ivBack.setOnClickListener {  finish() }
        initView()
        initData()
    }

    private fun initView() {
        binding.tvFollow.setOnClickListener(this)
        binding.tvToComment.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        binding.tvLike.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        // Tapping the author's photo opens the user's own profile when the author is the logged-in
        // user, and the blogger profile otherwise. The current puserId is passed as "id".
        binding.ivPortrait.setOnClickListener {
            if (puserId == UserUtil.userId.toIntOrNull()) {
                val intent = Intent(this , UserInfoActivity::class.java)
                intent.putExtra("id" , puserId)
                startActivity(intent)
            } else {
                val intent = Intent(this , BloggerInfoActivity::class.java)
                intent.putExtra("id" , puserId)
                startActivity(intent)
            }
        }
        binding.recyclerComment.layoutManager = LinearLayoutManager(this)
        commentAdapter = CommentAdapter()
        commentAdapter.isEmptyViewEnable = true
        commentAdapter.setEmptyViewLayout(this, R.layout.empty_comment)
        // The trailing load-state adapter adds a load-more footer. onLoad moves to the next page
        // before fetching, so the observer sees pageNum > 1 and appends instead of replacing. A
        // failed page only shows a toast and is not fetched again.
        helper = QuickAdapterHelper.Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    ToastUtil.show(this@CommunityArticleDetail, "评论加载失败")
                }

                override fun onLoad() {
                    pageNum++
                    getCommentList()
                }
            })
            .build()
        binding.recyclerComment.adapter = helper.adapter
        // Starts with the footer idle. The comment observer switches it to NotLoading once a page
        // has arrived.
        helper.trailingLoadState = LoadState.None
        helper.trailingLoadStateAdapter?.isAutoLoadMore = true
        // Tapping a top-level comment: if the logged-in user wrote it, a bottom dialog offers
        // delete, otherwise a reply popup opens. The reply's pid is this comment's id. The `!!` on
        // the id throws if the item or its id is null.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position)?.userId.toString() == UserUtil.userId) {
                val operateBinding = PopupCommentOperateBinding.inflate(layoutInflater)
                val dialog = CommonDialog(
                    this,
                    operateBinding.root,
                    ScreenUtils.getScreenWidth(this),
                )
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.show()
                operateBinding.tvDelete.setOnClickListener{
                    dialog.dismiss()
                    adapter.getItem(position)?.id?.let{ id ->
                        communityViewModel.deleteComment(id)
                    }
                }
                operateBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                toReplyComment(
                        adapter.getItem(position)?.userName ?: "",
                        adapter.getItem(position)?.id!!,
                        adapter.getItem(position)?.userId ?: 0,
                        adapter.getItem(position)?.userPhoto ?: "",
                )
            }
        }
        // The like on a top-level comment passes the tapped TextView, so likeComment can read and
        // change its selected state and its count text directly.
        commentAdapter.setOnLikeClickListener { adapter, view, position ->
            (view as TextView).apply {
                likeComment(
                        this,
                        adapter.getItem(position)?.id!!,
                        adapter.getItem(position)?.userId ?: 0,
                        adapter.getItem(position)?.userName ?: "",
                )
            }
        }
        // Same own-versus-other split as the item click, for nested replies. The reply's pid is
        // the child's pid, not its id, so answering a reply attaches the new reply to that reply's
        // parent comment.
        commentAdapter.setOnChildItemClickListener { adapter, view, position ->
            if (adapter.getItem(position)?.userId.toString() == UserUtil.userId) {
                val operateBinding = PopupCommentOperateBinding.inflate(layoutInflater)
                val dialog = CommonDialog(
                    this,
                    operateBinding.root,
                    ScreenUtils.getScreenWidth(this)
                )
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.show()
                operateBinding.tvDelete.setOnClickListener{
                    dialog.dismiss()
                    adapter.getItem(position)?.id?.let{ id ->
                        communityViewModel.deleteComment(id)
                    }
                }
                operateBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                toReplyComment(
                    adapter.getItem(position)?.userName ?: "",
                    adapter.getItem(position)?.pid!!,
                    adapter.getItem(position)?.userId ?: 0,
                    adapter.getItem(position)?.userPhoto ?: "",
                )
            }
        }
        // Like button on child rows, found by R.id.tv_like, which goes through the same
        // likeComment flow.
        commentAdapter.addOnItemChildClickListener(R.id.tv_like) { adapter, view, position ->
            (view as TextView).apply {
                likeComment(
                    this,
                    adapter.getItem(position)?.id!!,
                    adapter.getItem(position)?.userId ?: 0,
                    adapter.getItem(position)?.userName ?: "",
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun initData() {
        // All three extras default to "" when missing. An empty commentId turns off the highlight
        // step, and an empty taskId leaves the adapter's taskId unset.
        commentId = intent.getStringExtra("commentId") ?: ""
        taskId = intent.getStringExtra("taskId") ?: ""
        articleId = intent.getStringExtra("id") ?: ""
        communityViewModel.getArticleDetail(articleId)
        communityViewModel.detailArticle.observe(this) {
            // images holds a JSON string array of image URLs. Gson turns it into a list that feeds
            // three things: sizing the banner, its adapter and the full-screen preview.
            if (!it?.images.isNullOrEmpty()) {
                val imageList = Gson().fromJson<MutableList<String>>(
                    it?.images ?: "",
                    object : TypeToken<MutableList<String>>() {}.type
                )
                // Shared across all Glide callbacks for this detail emission, so the banner height
                // is the largest scaled height among the images that have loaded so far.
                var maxHeight = 0
                imageList.forEach { str ->
                    Glide.with(this)
                        .asBitmap()
                        .load(str)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Fit the banner to the tallest image scaled to the screen width
                                val height = ScreenUtils.getScreenWidth(this@CommunityArticleDetail) * resource.height / resource.width
                                // Integer math, for example a 1080 px wide screen and an 800×600
                                // bitmap give 1080*600/800 = 810. The banner is resized only when
                                // an image is taller than every earlier one, so it never shrinks
                                // while images load.
                                if (height > maxHeight) {
                                    maxHeight = height
                                    binding.banner.layoutParams.height = maxHeight
                                    binding.banner.requestLayout()
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                binding.banner.adapter = ImageNumberIndicatorAdapter(imageList)
                binding.banner.addBannerLifecycleObserver(this@CommunityArticleDetail)
                // PictureSelector previews LocalMedia objects, so each URL is wrapped in one with
                // its path set to that URL.
                val imgList = java.util.ArrayList<LocalMedia>()
                imageList.forEach { str ->
                    val media = LocalMedia()
                    media.path = str
                    imgList.add(media)
                }
                // Tapping a banner page opens the full-screen preview at that position. The delete
                // callback does nothing, and the long-press callback returns false.
                binding.banner.setOnBannerListener { data, position ->
                    //预览图片 传入当前位置，图片数据集合
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {
                            }

                            override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, false, imgList)
                }
            }

            binding.ivPortrait.load(it?.userPhoto) {
                placeholder(R.drawable.default_portrait)
                error(R.drawable.default_portrait)
                transformations(CircleCropTransformation())
                scale(Scale.FILL)
            }
            binding.tvUserName.text = it?.userName
            binding.tvContentTitle.text = it?.title
            binding.tvContent.text = it?.content
            binding.tvPublishTime.text = "${TimeUtils.getFriendlyTimeSpanByNow(it?.createTime)}发布"
            binding.tvIpAddr.text = "IP：${it?.addr}"
            // The follow button is hidden when the logged-in user wrote the article. toIntOrNull
            // gives null for a non-numeric userId, so in that case the button stays visible.
            puserId = it?.userId ?: 0
            if (puserId == UserUtil.userId.toIntOrNull()) {
                binding.tvFollow.visibility = View.GONE
            } else {
                binding.tvFollow.visibility = View.VISIBLE
            }
            puserName = it?.userName ?: ""
            puserPhoto = it?.userPhoto ?: ""
            communityId = it?.id ?: ""
            communityContent = it?.title ?: ""
            // When likeNumber or followNumber is null the count is shown as 0.
            binding.tvLike.text = (it?.likeNumber ?: 0).toString()
            binding.tvCollect.text = (it?.followNumber ?: 0).toString()
            // The follow/like list is only fetched for a logged-in user. Its observer then marks
            // the collect, like and follow buttons.
            if (UserUtil.isLogin()) {
                communityViewModel.getFollowOrLikeList()
            }
            // commentCount feeds the title of the comment-list popup. When commentNumber is null,
            // the two text fields below show the text "null", while commentCount becomes 0.
            commentCount = it?.commentNumber ?: 0
            binding.tvCommentCount.text = "共${it?.commentNumber.toString()}条评论"
            binding.tvComment.text = it?.commentNumber.toString()
        }
        pageNum = 1
        // First page request. Its response reaches the communityComment observer registered just
        // below.
        getCommentList()
        // Each page response also reloads the article detail, so the header counts are refreshed
        // after every comment change.
        communityViewModel.communityComment.observe(this) { res ->
            communityViewModel.getArticleDetail(articleId)
            if (res != null && !res.list.isNullOrEmpty()) {
                if (taskId.isNotEmpty()) {
                    commentAdapter.taskId = taskId
                }
                // Page 1 replaces both the adapter data and commentList. Later pages append to
                // the adapter, and commentList follows its items, which keeps it in step with
                // what is shown.
                if (pageNum == 1) {
                    commentAdapter.submitList(res.list)
                    binding.recyclerComment.smoothScrollToPosition(0)
                    helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
                    commentList.clear()
                    commentList = res.list
                } else {
                    commentAdapter.addAll(res.list)
                    commentList = commentAdapter.items as MutableList<CommunityComment.Comment>
                }
                // NotLoading(false) lets the footer auto-load the next page when scrolled into
                // view, while NotLoading(true) marks the end of the list.
                if (res.hasNextPage) {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            } else {
                // A null or empty first page clears the list, which shows the empty_comment state
                // view; an empty later page keeps the loaded comments. Either turns the trailing
                // loader off.
                if (pageNum == 1) commentAdapter.submitList(null)
                helper.trailingLoadState = LoadState.None
            }
            // Moves the comment named in the intent to index 0 of commentList and notifies
            // positions 0 through its old index. For example, a match at index 3 gives
            // notifyItemRangeChanged(0, 4). Nothing happens when no loaded comment matches.
            if (commentId.isNotEmpty()) {
                val selectComment = commentList.find { it.id == commentId }
                selectComment?.apply {
                    val index = commentList.indexOf(this)
                    val delComment = commentList.removeAt(index)
                    commentList.add(0, delComment)
                    commentAdapter.notifyItemRangeChanged(0, index + 1)
                    // After 500 ms the page scrolls to y = 1000 and the first child of the comment
                    // RecyclerView gets the fading highlight. get(0) throws if the RecyclerView
                    // has no children at that moment.
                    Handler(mainLooper).postDelayed({
                        binding.scrollView.smoothScrollTo(0,1000)
                        val view = binding.recyclerComment[0]
                        backgroundChange(view)
                    },500)

                }
            }
        }
        // A successful comment or reply clears both input fields, closes whichever input popup is
        // open, and reloads page 1. The new item then shows through the communityComment observer.
        communityViewModel.commentResult.observe(this) {
            if (it) {
                ToastUtil.show(this, "评论成功")
                toCommentBinding?.etCommentContent?.setText("")
                if (commentPopupWindow?.isShowing == true) {
                    commentPopupWindow?.dismiss()
                }
                replyCommentBinding?.etReplyContent?.setText("")
                if (replycommentPopupWindow?.isShowing == true) {
                    replycommentPopupWindow?.dismiss()
                }
                pageNum = 1
                getCommentList()
            }
        }
        // Another screen can post true on "community_info_update" to make this page fetch the
        // follow/like list again.
        LiveEventBus.get<Boolean>("community_info_update").observe(this) {
            if (it) {
                communityViewModel.getFollowOrLikeList()
            }
        }
        // The response is cached in MMKV for onResume. Field `0` lists collected article ids, `1`
        // liked article ids, and `2` followed user ids as strings. Each list only turns states on,
        // so a state that is already selected is never cleared here.
        communityViewModel.communityFollow.observe(this) {
            MMKV.defaultMMKV().encode("community_follow_like", it)
            if (!it?.`0`.isNullOrEmpty()) {
                it?.`0`?.forEach{ item ->
                    if (item == articleId) {
                        binding.tvCollect.isSelected = true
                        collect = 1
                    }
                }
            }
            if (!it?.`1`.isNullOrEmpty()) {
                it?.`1`?.forEach{ item ->
                    if (item == articleId) {
                        binding.tvLike.isSelected = true
                        like = 1
                    }
                }
            }
            if (!it?.`2`.isNullOrEmpty()) {
                it?.`2`?.forEach{ item ->
                    if (item.toInt() == puserId) {
                        binding.tvFollow.isSelected = true
                        follow = 1
                        binding.tvFollow.text = "已关注"
                    }
                }
            }
        }
        // After a successful delete, page 1 is fetched again. That replaces the adapter list and
        // also refreshes the detail counts.
        communityViewModel.deleteCommentResult.observe(this) {
            if (it) {
                pageNum = 1
                getCommentList()
            }
        }
    }

    override fun onClick(v: View?) {
        // Every action in this handler needs a logged-in user. Without one, the login screen opens
        // and the tap is not acted on.
        if (!UserUtil.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        when (v?.id) {
            R.id.tv_follow -> {
                // The button, flag and toast change before the request is sent. No followOrLike
                // result is observed in this class, so the screen keeps the new state whatever the
                // server answers.
                if (follow == 0) {
                    binding.tvFollow.isSelected = true
                    follow = 1
                    binding.tvFollow.text = "已关注"
                    ToastUtil.show(this, "关注成功")
                } else {
                    binding.tvFollow.isSelected = false
                    follow = 0
                    binding.tvFollow.text = "+ 关注"
                    ToastUtil.show(this, "取消关注")
                }
                map["userId"] = UserUtil.userId
                map["userName"] = ""
                map["puserId"] = puserId
                map["puserName"] = puserName
                map["type"] = 2
                map["follow"] = follow
                communityViewModel.followOrLike(map)
            }
            // type 1 is the article like, and both communityId and pid carry the article id.
            // "follow" sends 1 to like and 0 to unlike.
            R.id.tv_like -> {
                if (like == 0) {
                    binding.tvLike.isSelected = true
                    like = 1
                    ToastUtil.show(this, "点赞成功")
                    // A count of zero may be shown as the text "首赞" instead of a number. The first
                    // like replaces it with "1", and otherwise the number is parsed and increased,
                    // for example "12" becomes "13". Unliking always parses the text as a number.
                    if (binding.tvLike.text == "首赞") {
                        binding.tvLike.text = "1"
                    } else {
                        binding.tvLike.text =
                            (binding.tvLike.text.toString().toInt() + 1).toString()
                    }
                } else {
                    binding.tvLike.isSelected = false
                    ToastUtil.show(this, "取消点赞")
                    like = 0
                    binding.tvLike.text =
                        (binding.tvLike.text.toString().toInt() - 1).toString()
                }
                map["userId"] = UserUtil.userId
                map["communityId"] = communityId
                map["communityType"] = 0
                map["pid"] = communityId
                map["puserId"] = puserId
                map["puserName"] = puserName
                map["type"] = 1
                map["follow"] = like
                communityViewModel.followOrLike(map)
            }
            // type 0 is a collect. The shown count (tvCollect text) is not changed here, only the
            // selected state.
            R.id.tv_collect -> {
                if (collect == 0) {
                    binding.tvCollect.isSelected = true
                    collect = 1
                    ToastUtil.show(this, "收藏成功")
                } else {
                    binding.tvCollect.isSelected = false
                    collect = 0
                    ToastUtil.show(this, "取消收藏")
                }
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
                // Bottom sheet with all comments, 500 dp high and full width. It reuses
                // helper.adapter, so it shows the same list, footer and click handlers as the
                // page, and load-more in the sheet also moves pageNum forward.
                val commentBinding = PopupCommentBinding.inflate(layoutInflater)
                commentListpopupWindow = PopupWindow(commentBinding.root, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(this, 500), true)
                commentListpopupWindow!!.isOutsideTouchable = true
                commentListpopupWindow!!.animationStyle = R.style.PopAnimation
                commentListpopupWindow!!.isClippingEnabled = true
                commentListpopupWindow!!.isFocusable = true
                commentBinding.recyclerComment.layoutManager = LinearLayoutManager(this)
                commentBinding.ivClose.setOnClickListener {
                    commentListpopupWindow!!.dismiss()
                }
                commentBinding.tvTitle.text = "共${commentCount}条评论"
                commentBinding.recyclerComment.adapter = helper.adapter
                // The sheet's bottom bar opens the comment input over the sheet. toComment leaves
                // the dim in place while this sheet is still showing.
                commentBinding.bottom.setOnClickListener {
                    toComment()
                }
                // The activity window is dimmed to alpha 0.6 while the sheet shows and set back to
                // 1 on dismiss. The same attributes object is written back both times.
                val lp2 = window.attributes
                lp2.alpha = 0.6f
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = lp2
                commentListpopupWindow!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                commentListpopupWindow!!.setOnDismissListener {
                    lp2.alpha = 1f
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.attributes = lp2

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun likeComment(view: TextView, cId: String, userId: Int, userName: String) {
        // The view's selected state is the current liked state: a selected view is unliked and its
        // count lowered, and an unselected view is liked and its count raised. The selected state
        // is flipped afterwards, so it always matches likeNo.
        var likeNo = 0
        if (view.isSelected) {
            likeNo = 0
            view.text = (view.text.toString().toInt() - 1).toString()
        } else {
            likeNo = 1
            if (view.text == "首赞") {
                view.text = "1"
            } else {
                view.text = (view.text.toString().toInt() + 1).toString()
            }
        }
        view.isSelected = !view.isSelected
        map["userId"] = UserUtil.userId
        map["userName"] = ""
        map["communityId"] = cId
        map["communityContent"] = ""
        map["communityType"] = 0
        map["puserId"] = userId
        map["puserName"] = userName
        // type 3 is a comment like. communityId here holds the comment id, and puserId and
        // puserName are the comment's author.
        map["type"] = 3
        map["follow"] = likeNo
        communityViewModel.followOrLike(map)
    }

    private fun toReplyComment(
        userName: String,
        pid: String,
        userId: Int,
        userPhoto: String,
    ) {
        // A new binding and popup are built on each call. The send handler reads this binding, and
        // the commentResult observer clears it and dismisses this popup.
        replyCommentBinding = PopupCommentReplyBinding.inflate(layoutInflater)
        replycommentPopupWindow = PopupWindow(replyCommentBinding?.root,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
        )
        replycommentPopupWindow?.isOutsideTouchable = true
        replycommentPopupWindow?.animationStyle = R.style.PopAnimation
        replycommentPopupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        replyCommentBinding?.etReplyContent?.hint = "回复${userName}:"
        val lp2 = window.attributes
        lp2.alpha = 0.6f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp2
        replycommentPopupWindow?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        replyCommentBinding?.etReplyContent?.requestFocus()
        // The keyboard is requested 200 ms later, after the popup window has been attached and the
        // EditText has focus.
        Handler().postDelayed({
            KeyboardUtils.showSoftInput(this@CommunityArticleDetail)
        }, 200)
        replycommentPopupWindow?.setOnDismissListener {
            lp2.alpha = 1f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = lp2
            KeyboardUtils.hideSoftInputByToggle(this@CommunityArticleDetail)
        }

        replyCommentBinding?.tvSend?.setOnClickListener {
            val text = replyCommentBinding?.etReplyContent?.text.toString()
            if (text.isBlank()) {
                ToastUtil.show(this, "评论内容不能为空")
            } else {
                KeyboardUtils.hideSoftInputByToggle(this)
                val commentMap = HashMap<String, Any>()
                // type 1 marks a reply. pid is the parent comment id chosen by the caller, and
                // puser* are the replied-to user's details.
                commentMap["pid"] = pid
                commentMap["type"] = 1
                commentMap["content"] = text
                commentMap["userId"] = UserUtil.userId
                commentMap["userName"] = UserUtil.getUser()?.name ?: ""
                commentMap["userPhoto"] = UserUtil.getUser()?.photo ?: ""
                commentMap["puserId"] = userId
                commentMap["puserName"] = userName
                commentMap["puserPhoto"] = userPhoto
                communityViewModel.articleComment(commentMap)
            }
        }
    }

    /**
     * Input popup for a top-level comment on the article: pid is the article id, type is 0, and
     * the article author is sent as puser*.
     */
    private fun toComment() {
        toCommentBinding = PopupToCommentBinding.inflate(layoutInflater)
        commentPopupWindow = PopupWindow(toCommentBinding?.root,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )
        commentPopupWindow!!.isOutsideTouchable = true
        commentPopupWindow!!.animationStyle = R.style.PopAnimation
        commentPopupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val lp2 = window.attributes
        lp2.alpha = 0.6f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp2
        commentPopupWindow!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        toCommentBinding?.etCommentContent?.requestFocus()
        Handler()
            .postDelayed({
                KeyboardUtils.showSoftInput(this@CommunityArticleDetail)
            }, 100)
        // Closing the soft keyboard (height 0) also closes the comment popup. A new listener is
        // registered each time this method runs.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                commentPopupWindow!!.dismiss()
            }
        }
        commentPopupWindow!!.setOnDismissListener {
            // The dim is only removed when the comment-list sheet is not showing underneath, so
            // closing the input over the sheet keeps the background dimmed.
            if (commentListpopupWindow?.isShowing != true) {
                lp2.alpha = 1f
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = lp2
            }
            KeyboardUtils.hideSoftInputByToggle(this@CommunityArticleDetail)
        }
        toCommentBinding?.tvSend?.setOnClickListener {
            val text = toCommentBinding?.etCommentContent?.text.toString()
            if (text.isBlank()) {
                ToastUtil.show(this, "评论内容不能为空")
            } else {
                KeyboardUtils.hideSoftInputByToggle(this)
                val commentMap = HashMap<String, Any>()
                commentMap["pid"] = communityId
                commentMap["type"] = 0
                commentMap["content"] = text
                commentMap["userId"] = UserUtil.userId
                commentMap["userName"] = UserUtil.getUser()?.name?: ""
                commentMap["userPhoto"] = UserUtil.getUser()?.photo?: ""
                commentMap["puserId"] = puserId
                commentMap["puserName"] = puserName
                commentMap["puserPhoto"] = puserPhoto
                communityViewModel.articleComment(commentMap)
            }
        }
    }

    /**
     * Asks for one page of top-level comments (type 0) on this article, using the current pageNum
     * and a page size of 10. The caller sets pageNum first.
     */
    private fun getCommentList() {
        val commentMap = HashMap<String, Any>()
        commentMap["pid"] = articleId
        commentMap["type"] = 0
        commentMap["pageNum"] = pageNum
        commentMap["pageSize"] = 10
        communityViewModel.getCommentList(commentMap)
    }

    /**
     * Marks the buttons from the cached follow/like list whenever the screen resumes. A fresh
     * fetch is started only when nothing is cached. On the first resume puserId is still 0,
     * because the detail has not arrived yet, so the follow check then compares against 0.
     */
    override fun onResume() {
        super.onResume()
        if (UserUtil.isLogin()) {
            val cachedFollow = MMKV.defaultMMKV().decodeParcelable("community_follow_like", CommunityFollow::class.java)
            if (cachedFollow == null) {
                communityViewModel.getFollowOrLikeList()
            }
            if (!cachedFollow?.`0`.isNullOrEmpty()) {
                cachedFollow?.`0`?.forEach{ item ->
                    if (item == articleId) {
                        binding.tvCollect.isSelected = true
                        collect = 1
                    }
                }
            }
            if (!cachedFollow?.`1`.isNullOrEmpty()) {
                cachedFollow?.`1`?.forEach{ item ->
                    if (item ==  articleId) {
                        binding.tvLike.isSelected = true
                        like = 1
                    }
                }
            }
            if (!cachedFollow?.`2`.isNullOrEmpty()) {
                cachedFollow?.`2`?.forEach{ item ->
                    if (item.toInt() == puserId) {
                        binding.tvFollow.isSelected = true
                        this.follow = 1
                        binding.tvFollow.text = "已关注"
                    }
                }
            }
        }
    }

    /**
     * Fades the view's background from light grey to white over 2000 ms. The ArgbEvaluator blends
     * the colours channel by channel.
     */
    private fun backgroundChange(view: View) {
        val argbEvaluator = ArgbEvaluator()
        val animator = ValueAnimator.ofObject(argbEvaluator, Color.parseColor("#DDDDDD"), Color.parseColor("#FFFFFF"))
        animator.duration = 2000
        animator.addUpdateListener { animation ->
            view.setBackgroundColor(animation.animatedValue as Int)
        }
        animator.start()
    }
}
