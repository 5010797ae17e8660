/*
 * Shows one community post as a looping video with author info, counts and a collapsible caption,
 * plus a paged comment list in a popup. onCreateView runs initView, which builds the player,
 * adapter and click handlers, before initData, which subscribes to CommunityViewModel LiveData.
 * The detail result fills fields such as communityId and puserId; later requests and the
 * follow/like matching rely on them, and the detail result also asks for the first comment page.
 * Collect, like and follow toggles update the UI first and then send a followOrLike request whose
 * "type" value tells them apart. The follow/like lists are cached in MMKV and applied again in
 * onResume, and comment or reply success reloads page 1 and adjusts the local count.
 */
package com.talrarex.magicalkylin.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.BloggerInfoActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.adapter.CommentAdapter
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.databinding.FragmentCommunityVideoDetailBinding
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

/**
 * Implements View.OnClickListener so the follow, like, collect, comment and share views can share
 * one onClick handler with a login check at its start.
 */
class CommunityVideoDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, before initView and initData run, so every view access in this
     * class goes through it.
     */
    lateinit var binding: FragmentCommunityVideoDetailBinding

    // 创建ViewModel
    private val communityViewModel: CommunityViewModel by viewModels()

    /**
     * Built in initView and released in onDestroyView; onPause pauses it and onResume resumes it,
     * so a new view also gets a new player.
     */
    private lateinit var player: ExoPlayer

    /**
     * 1-based comment page index. Reloads reset it to 1 and the load-more listener increments it,
     * and the comment observer reads it to choose between replacing and appending the list.
     */
    private var pageNum = 1

    // 评论区弹窗布局
    private lateinit var commentBinding: PopupCommentBinding

    /**
     * Nullable and reassigned each time toComment opens its popup; the commentResult observer
     * clears it through safe calls, so nothing happens when no comment popup was opened.
     */
    private var toCommentBinding: PopupToCommentBinding? = null

    /**
     * Same pattern as toCommentBinding, for the reply popup that toReplyComment creates.
     */
    private var replyCommentBinding: PopupCommentReplyBinding? = null

    /**
     * Wraps commentAdapter with a trailing load-state footer; the RecyclerView gets
     * helper.adapter, not commentAdapter itself, so the footer and its onLoad callback are shown.
     */
    private lateinit var helper: QuickAdapterHelper

    // 评论区的adapter
    private lateinit var commentAdapter: CommentAdapter

    /**
     * Empty until the detail observer sets it. It is the pid for the comment list and for new
     * top-level comments, and the value compared against the cached collect and like ids.
     */
    private var communityId = ""

    /**
     * 0 until the detail arrives. It goes out with follow, like and comment requests, is compared
     * with the parsed entries of the cached follow list, and is passed to BloggerInfoActivity.
     */
    private var puserId: Int = 0

    private var puserName: String = ""

    private var puserPhoto: String = ""

    private var communityContent = ""

    /**
     * Flags that are 0 or 1, sent as the "follow" parameter of their request. Matching the cached
     * lists sets them to 1, and onClick toggles them.
     */
    private var collect = 0

    private var like = 0

    private var follow = 0

    /**
     * Starts from the detail's commentNumber, goes up by one on each comment success and down by
     * one on each delete success; it is shown in tvComment and in the popup title.
     */
    private var commentCount: Int = 0

    // 分享的url
    private var shareUrl: String? = null

    // 分享的标题
    private var shareTitle: String? = null

    // 分享的内容
    private var shareContent: String? = null

    // 分享的图标
    private var shareImg: String? = null

    // 分享的bitmap
    private var bitmap: Bitmap? = null

    // 微信接口
    private var api: IWXAPI? = null

    // 评论的popupwindow
    private var commentPopupWindow: PopupWindow? = null

    // 回复评论的popupwindow
    private var replyCommentPopupWindow: PopupWindow? = null


    /**
     * The order matters: initView must create player, commentAdapter and helper before initData
     * registers observers that use them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCommunityVideoDetailBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing here pairs with player.play() in onResume, so the video stops whenever the
        // fragment is not in front.
        player.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player along with the view; the next onCreateView builds a new one through
        // initView.
        player.release()
    }

    /**
     * Registers every LiveData observer and starts the detail request; the other loads follow from
     * the detail result.
     */
    private fun initData() {

        // 监听社区信息是否更新
        LiveEventBus.get<Boolean>("community_info_update").observe(this) {

            // This observer uses the fragment as its lifecycle owner, not the view, and refetches
            // the follow/like lists only for a true event while the user is logged in.
            if (it && UserUtil.isLogin()) {
                // 获取社区关注列表
                communityViewModel.getFollowOrLikeList()
            }
        }

        // 获取传递过来的id
        val id = arguments?.getString("id")

        // 根据id获取社区详情
        if (id != null) {
            // Without an "id" argument no detail is requested, so communityId stays empty and no
            // comments load.
            communityViewModel.getArticleDetail(id)
        }

        // 订阅详情
        communityViewModel.detailArticle.observe(viewLifecycleOwner) {

            // A null or blank video URL leaves the player without media, while the rest of the
            // detail still fills in.
            val videoUrl = it?.video

            if (videoUrl != null && !videoUrl.isBlank()) {

                val mediaItem = MediaItem.fromUri(videoUrl)

                // Only prepares the item; playback starts through player.play() in onResume or the
                // tap handler, and REPEAT_MODE_ONE loops the single item.
                player.setMediaItem(mediaItem)

                // 准备播放
                player.prepare()

                // 循环播放
                player.repeatMode = Player.REPEAT_MODE_ONE
            }

            // 用户头像
            val ivPortrait = binding.ivPortrait
            // Loads the author photo with Coil as a circle-cropped image, with the default
            // portrait drawable set as both placeholder and error image.
            val imageLoader = Coil.imageLoader(ivPortrait.context)
            val request =
                ImageRequest.Builder(ivPortrait.context).data(it?.userPhoto).target(ivPortrait)

            // 进行一些转换，圆形，圆角等
            request.transformations(CircleCropTransformation())
            request.scale(Scale.FILL)
            //设置加载过程过程中显示的图片
            request.placeholder(R.drawable.default_portrait)
            //加载错误时显示图片
            request.error(R.drawable.default_portrait)
            imageLoader.enqueue(request.build())

            // A missing commentNumber counts as 0, so the later ++ and -- start from a number.
            commentCount = it?.commentNumber?:0
            binding.tvComment.text = commentCount.toString()

            // These fields fall back to "" or 0 when the detail is null; communityId, puserId,
            // puserName and puserPhoto go out with later requests.
            communityId = it?.id ?: ""
            puserId = it?.userId ?: 0
            puserName = it?.userName ?: ""
            puserPhoto = it?.userPhoto ?: ""
            communityContent = it?.title?:""
            // 发布详情数据
            binding.tvLocation.text = it?.addr
            binding.tvNickname.text = it?.userName

            // The full caption is held in a shared reference object, so the click handlers and
            // layout listeners below all read the same text; tapping tvContent puts this full text
            // back.
            val content = Ref.ObjectRef<String?>().apply { element = it?.content }

            // When likeNumber or followNumber is null the count is shown as 0.
            binding.tvLike.text = (it?.likeNumber ?: 0).toString()
            binding.tvCollect.text = (it?.followNumber ?: 0).toString()
            // Shows createTime as a time span relative to now.
            binding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(it?.createTime)
            // Puts an "IP:" prefix on the address text.
            binding.tvAddr.text = "IP:" + it?.addr


            // 点击收起内容
            binding.tvExpand.setOnClickListener {
                // Collapsing sets a two-line limit, hides layoutInfo and adds a layout listener
                // with the shared content holder.
                binding.tvContent.maxLines = 2
                binding.layoutInfo.visibility = View.GONE
                // 在需要检测 tvContent 的地方添加布局监听器
                binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener(
                    EllipsizeOnGlobalLayoutListener(this, content)
                )
            }

            // Expanding lifts the line limit, shows layoutInfo and puts back the full text from
            // the content holder.
            binding.tvContent.setOnClickListener {
                // 点击内容后展开全部
                binding.tvContent.maxLines = Int.MAX_VALUE
                binding.layoutInfo.visibility = View.VISIBLE
                binding.tvContent.text = content.element
            }

            // 在需要检测 tvContent 的地方添加布局监听器
            binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener(
                EllipsizeOnGlobalLayoutListenerAlt(
                    this,
                    content
                )
            )


            // The first page is requested only here, after communityId is set, because
            // getCommentList sends communityId as pid.
            pageNum = 1
            // 根据文章id获取评论列表
            getCommentList()

        }

        // 订阅文章的评论
        communityViewModel.communityComment.observe(viewLifecycleOwner) { communityComment ->
            val commentList = communityComment?.list
            // Handles a page that has at least one comment; a null response or an empty list goes
            // to the else branch.
            if (communityComment != null && commentList != null && commentList.isNotEmpty()) {
                if (pageNum == 1) {
                    // Page 1 replaces the whole list. checkDisableLoadMoreIfNotFullPage then
                    // decides whether the footer may load more when the items do not fill the
                    // screen.
                    commentAdapter.submitList(communityComment.list)
                    // 如果数据不满一页，则禁用加载更多
                    helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
                } else {
                    // 将数据添加到adapter中
                    commentAdapter.addAll(commentList)
                }
                // 根据是否有下一页设置加载状态
                if (communityComment.hasNextPage) {
                    // NotLoading(false) keeps load-more active, NotLoading(true) marks the end.
                    // For example, page 1 with hasNextPage true lets the footer call onLoad, which
                    // asks for page 2.
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            } else {
                // 提交一个空对象， 否则旧数据还存在. Only for the first page: an empty later page
                // keeps the loaded comments.
                if (pageNum == 1) commentAdapter.submitList(null)
                // None hides the footer whenever a page comes back empty or null.
                helper.trailingLoadState = LoadState.None
            }

            // Each comment response, when logged in, triggers a new fetch of the follow/like
            // lists, and the communityFollow observer then matches them against the communityId
            // that is now set.
            if (UserUtil.isLogin()) {
                // 获取社区关注列表
                communityViewModel.getFollowOrLikeList()
            }
        }


        // 订阅文章关注列表
        communityViewModel.communityFollow.observe(viewLifecycleOwner) {

            // Each entry of `0` is compared with communityId; a match selects tvCollect and sets
            // collect to 1. These loops only set the flags and never reset them to 0.
            if (it != null && it.`0` != null && it.`0`!!.isNotEmpty()) {
                // 如果收藏列表里面有该文章的id，则收藏按钮设置为已收藏
                for (item in it.`0`!!) {
                    if (item == communityId) {
                        binding.tvCollect.isSelected = true
                        collect = 1
                    }
                }
            }

            // Entries of `1` are matched against communityId in the same way, for the like button.
            if (it != null && it.`1` != null && it.`1`!!.isNotEmpty()) {
                // 如果点赞列表里面有该文章的id，则点赞按钮设置为已点赞
                for (item in it.`1`!!) {
                    if (item == communityId) {
                        binding.tvLike.isSelected = true
                        like = 1
                    }
                }
            }

            // Entries of `2` are parsed with toInt and compared with puserId; on a match the
            // follow button is hidden and follow becomes 1. An entry that is not numeric makes
            // toInt throw.
            if (it != null && it.`2` != null && it.`2`!!.isNotEmpty()) {
                it.`2`!!.forEach { item ->
                    if (item.toInt() == puserId) {
                        binding.ivFollow.visibility = View.GONE
                        follow = 1
                    }
                }
            }

            // Caches the whole response under "community_follow_like", the key that onResume
            // decodes.
            MMKV.defaultMMKV().encode("community_follow_like", it)
        }

        // 订阅删除评论的结果
        communityViewModel.deleteCommentResult.observe(viewLifecycleOwner) {
            // A successful delete reloads page 1 and lowers the count by one, e.g. 5 becomes 4 and
            // the title reads "共4条评论". commentBinding is assigned when the comment list popup
            // opens.
            if (it) {
                pageNum = 1
                getCommentList()
                commentCount--
                binding.tvComment.text = commentCount.toString()
                commentBinding.tvTitle.text = "共${commentCount}条评论"
            }
        }

        // 订阅评论结果
        communityViewModel.commentResult.observe(viewLifecycleOwner) {
            // On success it clears both input fields, dismisses both popups, reloads page 1 and
            // adds one to the count, e.g. 4 becomes 5.
            if (it) {
                ToastUtil.show(requireContext(), "评论成功")
                // 清空评论内容
                toCommentBinding?.etCommentContent?.setText("")
                replyCommentBinding?.etReplyContent?.setText("")
                // 关闭popupwindow
                commentPopupWindow?.dismiss()
                replyCommentPopupWindow?.dismiss()
                pageNum = 1
                getCommentList()
                commentCount++
                binding.tvComment.text = commentCount.toString()
                commentBinding.tvTitle.text = "共${commentCount}条评论"
            }
        }
    }


    /**
     * Creates the player and the comment adapter with its load-more helper, and wires every click
     * handler that does not depend on the detail data.
     */
    private fun initView() {

        player = ExoPlayer.Builder(requireContext()).build()

        // Attaches the player to the PlayerView so the video shows in the layout.
        binding.playerView.player = player

        player.addListener(CommunityVideoDetailPlayerListener())

        // Each tap on the video toggles playback; the playPause overlay is visible only while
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

        commentAdapter = CommentAdapter()

        // onLoad increments pageNum before requesting, so the observer sees a page above 1 and
        // appends. onFailRetry only shows a toast and does not request again.
        helper = QuickAdapterHelper.Builder(commentAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                pageNum++
                getCommentList()
            }

            override fun onFailRetry() {
                ToastUtil.show(requireContext(), "评论加载失败")
            }
        }).build()

        // 隐藏尾部
        helper.trailingLoadState = LoadState.None

        // If the comment's userId, as a string, equals the logged-in userId, a bottom
        // delete/cancel dialog opens; otherwise a reply popup opens. The !! throws when the item
        // or its id is null.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item?.userId.toString() == UserUtil.userId) {
                // 弹出操作弹窗
                val commonOperateBinding = PopupCommentOperateBinding.inflate(layoutInflater)
                // 创建CommonDialog，并设置回调
                val commonDialog = CommonDialog(requireContext(), commonOperateBinding.root,
                    ScreenUtils.getScreenWidth(requireContext())
                )

                commonDialog.window?.setGravity(Gravity.BOTTOM)

                commonDialog.show()

                // Reads the item at the position again when Delete is tapped, and deletes only
                // when that item and its id are non-null.
                commonOperateBinding.tvDelete.setOnClickListener {
                    commonDialog.dismiss()
                    val comment = adapter.getItem(position)
                    comment?.id?.let { id ->
                        communityViewModel.deleteComment(id)
                    }
                }

                commonOperateBinding.tvCancel.setOnClickListener {
                    commonDialog.dismiss()
                }
            } else {
                toReplyComment(item?.userName ?: "", item?.id!!, item.userId, item.userPhoto )
            }
        }

        // Same own-comment check and reply flow as the item click, for clicks on nested child
        // comments.
        commentAdapter.setOnChildItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item?.userId.toString() == UserUtil.userId) {
                // 弹出操作弹窗
                val commonOperateBinding = PopupCommentOperateBinding.inflate(layoutInflater)
                // 创建CommonDialog，并设置回调
                val commonDialog = CommonDialog(requireContext(), commonOperateBinding.root,
                    ScreenUtils.getScreenWidth(requireContext())
                )

                commonDialog.window?.setGravity(Gravity.BOTTOM)

                commonDialog.show()

                commonOperateBinding.tvDelete.setOnClickListener {
                    commonDialog.dismiss()
                    val comment = adapter.getItem(position)
                    comment?.id?.let { id ->
                        communityViewModel.deleteComment(id)
                    }
                }

                commonOperateBinding.tvCancel.setOnClickListener {
                    commonDialog.dismiss()
                }
            } else {
                toReplyComment(item?.userName ?: "", item?.id!!, item.userId, item.userPhoto)
            }
        }

        // 点赞
        commentAdapter.setOnLikeClickListener { adapter, view, position ->
            val tvLike = view as TextView
            // Like taps on a comment go to likeComment, which toggles the tapped TextView
            // directly.
            val item = adapter.getItem(position)
            likeComment(tvLike, item?.id!!, item.userId, item.userName?:"")
        }

        // 点赞
        commentAdapter.addOnItemChildClickListener(R.id.tv_like) { adapter, view, position ->
            val tvLike = view as TextView
            // A second route for like taps through the child view id R.id.tv_like, leading to the
            // same likeComment call.
            val item = adapter.getItem(position)
            likeComment(tvLike, item?.id!!, item.userId, item.userName?:"")
        }

        // 用户头像
        binding.ivPortrait.setOnClickListener {
            // 点击头像后，跳转到博主信息界面
            val intent = Intent(context, BloggerInfoActivity::class.java)
            // Passes the author id as an Int extra named "id".
            intent.putExtra("id", puserId)
            startActivity(intent)
        }

        // These five views share onClick, so each of their taps passes the login check first.
        binding.ivFollow.setOnClickListener(this)
        binding.tvLike.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When not logged in, every tap opens LoginActivity and returns before any state changes.
        if (!UserUtil.isLogin()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }

        when (v?.id) {
            R.id.iv_follow -> {

                // The toggle happens before the request is sent, e.g. follow 0 becomes 1, the
                // follow icon hides and a "关注成功" toast shows.
                if (follow == 0) {
                    follow = 1
                    binding.ivFollow.visibility = View.GONE
                    ToastUtil.show(requireContext(), "关注成功")
                } else {
                    follow = 0
                    binding.ivFollow.visibility = View.VISIBLE
                    ToastUtil.show(requireContext(), "取消关注")
                }

                // type 2 is the follow request; in this class type 0 is collect, 1 is post like, 2
                // is follow and 3 is comment like, with "follow" carrying the new 0/1 state.
                val params = HashMap<String, Any>()
                params["userId"] = UserUtil.userId
                params["userName"] = ""
                params["puserId"] = puserId
                params["puserName"] = puserName
                params["type"] = 2
                params["follow"] = follow

                communityViewModel.followOrLike(params)
            }

            R.id.tv_like -> {
                if (like == 0) {
                    binding.tvLike.isSelected = true
                    ToastUtil.show(requireContext(), "点赞成功")
                    like = 1
                    // "首赞" is the text shown when there is no numeric count, so the first like
                    // sets "1"; otherwise the number goes up, e.g. "12" becomes "13".
                    if(binding.tvLike.text == "首赞") {
                        binding.tvLike.text = "1"
                    } else {
                        binding.tvLike.text = (binding.tvLike.text.toString().toInt() + 1).toString()
                    }
                } else {
                    binding.tvLike.isSelected = false
                    ToastUtil.show(requireContext(), "取消点赞")
                    like = 0
                    // Unlike subtracts one from the shown number, which toInt parses from the
                    // text.
                    binding.tvLike.text = (binding.tvLike.text.toString().toInt() - 1).toString()
                }

                // The post like sends communityId as both communityId and pid, with communityType
                // 1.
                val params = HashMap<String, Any>()
                params["userId"] = UserUtil.userId
                params["communityId"] = communityId
                params["pid"] = communityId
                params["communityType"] = 1
                params["puserId"] = puserId
                params["puserName"] = puserName
                params["type"] = 1
                params["follow"] = like
                communityViewModel.followOrLike(params)
            }

            R.id.tv_collect -> {

                // The collect count is parsed from tvCollect's text, e.g. "7" becomes "8", and
                // success shows a centered custom-styled toast.
                if (collect == 0) {
                    binding.tvCollect.isSelected = true
                    collect = 1
                    binding.tvCollect.text =
                        (binding.tvCollect.text.toString().toInt() + 1).toString()
                    ToastUtils.make()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setTextColor(requireContext().getColor(R.color.white))
                        .setBgResource(R.drawable.custom_toast_layout).show("收藏成功")
                } else {
                    binding.tvCollect.isSelected = false
                    collect = 0
                    binding.tvCollect.text =
                        (binding.tvCollect.text.toString().toInt() - 1).toString()
                    ToastUtil.show(requireContext(), "取消收藏")
                }

                val params = HashMap<String, Any>()
                params["userId"] = UserUtil.userId
                params["communityId"] = communityId
                params["puserId"] = puserId
                params["puserName"] = puserName
                params["type"] = 0
                params["follow"] = collect
                communityViewModel.followOrLike(params)
            }

            R.id.tv_to_comment -> {
                // 弹出评论弹出框
                toComment()
            }

            // Each open inflates a new comment popup, 500dp tall, and gives it helper.adapter, so
            // comments already loaded appear without a new request.
            R.id.tv_comment -> {
                // 弹出评论列表弹出框
                commentBinding = PopupCommentBinding.inflate(layoutInflater)
                val popupWindow = PopupWindow(
                    commentBinding.root,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(context, 500),
                    true
                )
                popupWindow.isOutsideTouchable = true
                popupWindow.animationStyle = R.style.PopAnimation
                popupWindow.isClippingEnabled = true
                popupWindow.isFocusable = true
                popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

                commentBinding.recyclerComment.layoutManager = LinearLayoutManager(context)

                commentBinding.ivClose.setOnClickListener {
                    popupWindow.dismiss()
                }

                // The title is set from commentCount when the popup opens; later changes update it
                // through the delete and comment observers.
                commentBinding.tvTitle.text = "共${commentCount}条评论"

                commentBinding.recyclerComment.adapter = helper.adapter

                commentBinding.bottom.setOnClickListener {
                    toComment()
                }

                // 设置背景变暗
                val lp: WindowManager.LayoutParams? = requireActivity().window?.attributes
                // Dims the screen by setting the activity window's alpha to 0.6; the dismiss
                // listener puts it back to 1.
                lp?.alpha = 0.6f
                requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                requireActivity().window?.attributes = lp

                popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)

                // 当关闭弹窗时，重置背景色
                popupWindow.setOnDismissListener {
                    lp?.alpha = 1f
                    requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    requireActivity().window?.attributes = lp
                }
            }

        }

    }


    /**
     * The view's selected state shows whether the comment is liked: selected subtracts one, e.g.
     * "3" becomes "2" with isLike 0; unselected adds one, or turns "首赞" into "1", with isLike 1.
     */
    private fun likeComment(view: TextView, id: String, puserId: Int, puserName: String) {
        var isLike = 0
        if (view.isSelected) {
            view.text = (view.text.toString().toInt() - 1).toString()
            isLike = 0
        } else {
            if(view.text == "首赞") {
                view.text = "1"
            } else {
                view.text = (view.text.toString().toInt() + 1).toString()
            }
            isLike = 1
        }
        // Flips selection after the count update, so the next tap takes the other branch.
        view.isSelected = !view.isSelected

        // Sends type 3, the comment id as communityId and the comment author as puserId and
        // puserName.
        val params = HashMap<String, Any>()
        params["userId"] = UserUtil.userId
        params["userName"] = ""
        params["communityId"] = id
        params["communityContent"] = ""
        params["communityType"] = 1
        params["puserId"] = puserId
        params["puserName"] = puserName
        params["type"] = 3
        params["follow"] = isLike
        communityViewModel.followOrLike(params)
    }

    /**
     * Each call builds a new reply popup, sets the hint "回复<userName>:", focuses the input and
     * opens the keyboard.
     */
    private fun toReplyComment(userName: String, id: String, userId: Int, userPhoto: String) {
        // 弹出评论弹出框
        replyCommentBinding = PopupCommentReplyBinding.inflate(layoutInflater)
        replyCommentPopupWindow = PopupWindow(
            replyCommentBinding!!.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
        }

        // 设置弹出框的动画
        replyCommentPopupWindow!!.animationStyle = R.style.PopAnimation

        replyCommentBinding!!.etReplyContent.hint = "回复" + userName + ":"

        // 设置背景变暗
        val lp: WindowManager.LayoutParams? = requireActivity().window?.attributes
        // Dims the activity window, and the dismiss listener below restores full alpha.
        lp?.alpha = 0.6f
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        requireActivity().window?.attributes = lp

        replyCommentPopupWindow?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)

        replyCommentBinding!!.etReplyContent.requestFocus()

        // 显示输入法
        KeyboardUtils.showSoftInput(requireActivity())

        replyCommentPopupWindow?.setOnDismissListener {
            KeyboardUtils.hideSoftInputByToggle(requireActivity())
        }

        // 当关闭弹窗时，重置背景色
        replyCommentPopupWindow?.setOnDismissListener {
            lp?.alpha = 1f
            requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window?.attributes = lp
        }

        // 点击发送
        replyCommentBinding!!.tvSend.setOnClickListener {
            val content = replyCommentBinding!!.etReplyContent.text.toString()
            // Blank text, including whitespace only, shows a toast and sends nothing.
            if (content.isBlank()) {
                ToastUtil.show(requireContext(), "评论内容不能为空")
            } else {
                // 关闭输入法
                KeyboardUtils.hideSoftInputByToggle(requireActivity())
                // 发送请求
                val params = HashMap<String, Any>()
                // A reply sets the target comment id as pid, uses type 1, and sets the replied-to
                // user as puserId, puserName and puserPhoto.
                params["pid"] = id
                params["type"] = 1
                params["content"] = content
                params["userId"] = UserUtil.userId
                params["userName"] = UserUtil.getUser()?.name ?: ""
                params["userPhoto"] = UserUtil.getUser()?.photo ?: ""
                params["puserId"] = userId
                params["puserName"] = userName
                params["puserPhoto"] = userPhoto
                communityViewModel.articleComment(params)
            }
        }
    }

    /**
     * Builds a new top-level comment popup on each call, using the same dim, focus and keyboard
     * steps as toReplyComment.
     */
    private fun toComment() {
        // 弹出评论弹出框
        toCommentBinding = PopupToCommentBinding.inflate(layoutInflater)
        commentPopupWindow = PopupWindow(
            toCommentBinding!!.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
        }

        // 设置弹出框的动画
        commentPopupWindow!!.animationStyle = R.style.PopAnimation

        // 设置背景变暗
        val lp: WindowManager.LayoutParams? = requireActivity().window?.attributes
        lp?.alpha = 0.6f
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        requireActivity().window?.attributes = lp

        commentPopupWindow?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)

        toCommentBinding!!.etCommentContent.requestFocus()

        // 显示输入法
        KeyboardUtils.showSoftInput(requireActivity())

        commentPopupWindow?.setOnDismissListener {
            KeyboardUtils.hideSoftInputByToggle(requireActivity())
        }

        // 当关闭弹窗时，重置背景色
        commentPopupWindow?.setOnDismissListener {
            lp?.alpha = 1f
            requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window?.attributes = lp
        }

        // 点击发送
        toCommentBinding!!.tvSend.setOnClickListener {
            val content = toCommentBinding!!.etCommentContent.text.toString()
            if (content.isBlank()) {
                ToastUtil.show(requireContext(), "评论内容不能为空")
            } else {
                // 关闭输入法
                KeyboardUtils.hideSoftInputByToggle(requireActivity())
                // 发送请求
                val params = HashMap<String, Any>()
                // A top-level comment sets communityId as pid, uses type 0, and sets the post
                // author as puserId, puserName and puserPhoto; the result arrives in the
                // commentResult observer.
                params["pid"] = communityId
                params["type"] = 0
                params["content"] = content
                params["userId"] = UserUtil.userId
                params["userName"] = UserUtil.getUser()?.name ?: ""
                params["userPhoto"] = UserUtil.getUser()?.photo ?: ""
                params["puserId"] = puserId
                params["puserName"] = puserName
                params["puserPhoto"] = puserPhoto
                communityViewModel.articleComment(params)
            }
        }
    }

    /**
     * Asks for top-level comments (type 0) of this post in pages of 10, using the current pageNum.
     */
    private fun getCommentList() {
        val params = HashMap<String, Any>()
        params["pid"] = communityId
        params["type"] = 0
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        communityViewModel.getCommentList(params)
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback and keeps the screen on while the fragment is in front.
        player.play()

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Reads the follow/like lists cached by the communityFollow observer. The id matches below
        // work only once communityId and puserId hold the loaded detail's values.
        val communityFollow =
            MMKV.defaultMMKV().decodeParcelable("community_follow_like", CommunityFollow::class.java)

        if (communityFollow != null && communityFollow.`0` != null && communityFollow.`0`!!.isNotEmpty()) {
            // 如果收藏列表里面有该文章的id，则收藏按钮设置为已收藏
            for (item in communityFollow.`0`!!) {
                if (item == communityId) {
                    binding.tvCollect.isSelected = true
                    collect = 1
                }
            }
        }

        if (communityFollow != null && communityFollow.`1` != null && communityFollow.`1`!!.isNotEmpty()) {
            // 如果点赞列表里面有该文章的id，则点赞按钮设置为已点赞
            for (item in communityFollow.`1`!!) {
                if (item == communityId) {
                    binding.tvLike.isSelected = true
                    like = 1
                }
            }
        }

        // Entries are parsed with toInt and compared with puserId; on a match the follow button
        // hides, as in the communityFollow observer.
        if (communityFollow != null && communityFollow.`2` != null && communityFollow.`2`!!.isNotEmpty()) {
            // 如果关注列表里面有该作者的id，则隐藏关注按钮
            communityFollow.`2`!!.forEach { item ->
                if (item.toInt() == puserId) {
                    binding.ivFollow.visibility = View.GONE
                    follow = 1
                }
            }
        }
    }
}
