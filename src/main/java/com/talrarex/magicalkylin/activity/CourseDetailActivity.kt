/*
 * Renders one course package: its header, price and purchase popup, favourite toggle, teachers
 * with follow buttons, lesson list, WeChat sharing and the customer-service entry. onCreate wires
 * every listener in initView, then initData reads packageId and consultantId from the intent,
 * registers the LiveData observers and requests the favourites and the lesson list. onResume
 * requests the course detail, so the page is rendered again on every resume. The detail observer
 * fills the share fields, starts the thumbnail load, replaces lecturerList and then asks for the
 * user's follow list, whose observer marks entries of that same lecturerList as followed.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CourseListAdapter
import com.talrarex.magicalkylin.adapter.CourseTeacherAdapter
import com.talrarex.magicalkylin.bean.Lecturer
import com.talrarex.magicalkylin.databinding.ActivityCourseDetailBinding
import com.talrarex.magicalkylin.databinding.PopupPaymentBinding
import com.talrarex.magicalkylin.utils.TextViewUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.utils.Utils
import com.talrarex.magicalkylin.viewmodel.CourseTrainingViewModel
import com.talrarex.magicalkylin.viewmodel.UserViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * 课程详情页面
 */
class CourseDetailActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading binding before then throws, because the getter force-unwraps this
     * field.
     */
    private var _binding: ActivityCourseDetailBinding? = null
    private val binding get() = _binding!!

    private val courseTrainingViewModel by viewModels<CourseTrainingViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    private lateinit var courseTeacherAdapter: CourseTeacherAdapter
    private lateinit var courseListAdapter: CourseListAdapter

    /**
     * Both distances are taken from the layout in the delayed task in initView and are only read
     * by the scroll listener's log output.
     */
    private var courseListDistance: Int = 0
    private var teacherIntroDistance: Int = 0

    /**
     * Stays 0 until initData reads the intent, which happens before onResume sends it in
     * getCourseDetail.
     */
    private var packageId = 0

    //顾问id
    private var consultantId = 29

    /**
     * Filled asynchronously by the detail observer and read by the share handler; it stays null
     * until the image request completes with a drawable.
     */
    var bitmap: Bitmap? = null

    /**
     * The four share fields are assigned together in the detail observer, so the share handler
     * checks only shareUrl before it reads the other three.
     */
    private lateinit var shareContent: String

    private lateinit var shareTitle: String

    private lateinit var shareUrl: String

    private lateinit var shareImg: String

    private lateinit var api: IWXAPI

    /**
     * Replaced on each detail update. The follow-list observer later mutates the same Lecturer
     * objects by index, so indexes here must match the positions in courseTeacherAdapter.
     */
    var lecturerList = ArrayList<Lecturer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).statusBarDarkFont(true).init()

        // initView must run before initData, because the observers registered there use the
        // adapters and the api instance created in initView.
        initView()
        initData()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        binding.recyclerCourse.layoutManager = LinearLayoutManager(this)
        courseListAdapter = CourseListAdapter()
        binding.recyclerCourse.adapter = courseListAdapter
        // Every lesson opens SmallCourseDetailActivity with this page's packageId and consultantId
        // plus the lesson's video URL. A blank URL shows a toast instead of navigating.
        courseListAdapter.setOnItemClickListener { adapter, view, position ->
            val courseDetailIntent = Intent(this@CourseDetailActivity,SmallCourseDetailActivity::class.java)
            courseDetailIntent.putExtra("packageId",packageId)
            courseDetailIntent.putExtra("consultantId",consultantId)
            //从Adapter中获取视频播放地址
            if (adapter.getItem(position)?.qcVodUrls.isNullOrBlank()) {
                ToastUtils.showShort("播放地址为空，请检查播放来源")
                return@setOnItemClickListener
            } else {
                courseDetailIntent.putExtra("videoUrl",adapter.getItem(position)?.qcVodUrls ?: null)
                startActivity(courseDetailIntent)
            }
        }

        binding.tvCustomerService.setOnClickListener {
            val openCustomerServiceChat = WXOpenCustomerServiceChat.Req()
            openCustomerServiceChat.corpId = "YOUR_CORP_ID"
            openCustomerServiceChat.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            // The request goes through the same IWXAPI instance that is created earlier in
            // initView.
            api.sendReq(openCustomerServiceChat)
        }

        binding.ivShare.setOnClickListener {
            // The share fields exist only after the first course detail has been delivered; until
            // then a tap does nothing.
            if (!::shareUrl.isInitialized) return@setOnClickListener
            val webpage = WXWebpageObject()
            webpage.webpageUrl = shareUrl
            val msg = WXMediaMessage(webpage)
            msg.title = shareTitle
            msg.description = shareContent
            // The share thumbnail comes from the bitmap loaded asynchronously when course detail
            // arrives. If the share icon is tapped before that load finishes, or the image failed,
            // bitmap is still null and the share goes out without a thumbnail.
            bitmap?.let { bmp ->
                val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                msg.thumbData = Utils.bmpToByteArray(thumbBmp, true)
            }
            val req = SendMessageToWX.Req()
            // The transaction tag differs for each millisecond, so two shares sent in the same
            // millisecond would get the same tag.
            req.transaction = "webpage${System.currentTimeMillis()}"
            req.message = msg
            // WXSceneSession sends the page to a chat conversation rather than to a timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }

        // Every child of rgCourse is cast to RadioButton, so adding any other kind of view to the
        // group throws here. The checked tab gets 18sp bold text and the others get 16sp regular.
        binding.rgCourse.setOnCheckedChangeListener { rg, id ->
            rg.children.forEach {
                it as RadioButton
                if (it.id == id) {
                    it.textSize = 18f
                    it.typeface = Typeface.DEFAULT_BOLD
                } else {
                    it.textSize = 16f
                    it.typeface = Typeface.DEFAULT
                }
            }
            // The cases compare against the ids of the first three children, so the tab order in
            // the layout decides which section each tab scrolls to.
            when (id) {
                rg.getChildAt(0).id -> {
                    binding.scrollView.smoothScrollTo(0,0)
                }
                rg.getChildAt(1).id -> {
                    // 先让AppBarLayout收起，再滚动到对应位置
                    val behavior = (binding.layoutAppbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    // Feeding the behaviour a pre-scroll of rgCourse.top pixels collapses the app
                    // bar by that amount before the NestedScrollView moves. The first tab does not
                    // do this, so it scrolls the content to the top without expanding the app bar.
                    behavior?.onNestedPreScroll(binding.coordinator,binding.layoutAppbar,binding.rgCourse,0,binding.rgCourse.top,intArrayOf(0,0),ViewCompat.TYPE_TOUCH)

                    binding.scrollView.smoothScrollTo(0,binding.layoutIntro.bottom)
                }
                rg.getChildAt(2).id -> {
                    val behavior = (binding.layoutAppbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    // The collapse step is the same as for the lesson tab; only the scroll target
                    // differs.
                    behavior?.onNestedPreScroll(binding.coordinator,binding.layoutAppbar,binding.rgCourse,0,binding.rgCourse.top,intArrayOf(0,0),ViewCompat.TYPE_TOUCH)
                    // The teacher tab scrolls to the teacher section's own top.
                    binding.scrollView.smoothScrollTo(0,binding.layoutTeacherIntro.top)
                }
            }
        }

        binding.tvCollect.setOnClickListener {
            // The request type is the opposite of the current state: an unselected star sends 1
            // (collect) and a selected one sends 0. For example, when selected, the tap sends 0
            // and clears the star.
            val type = if (!binding.tvCollect.isSelected) {
                1
            } else {
                0
            }
            // The star flips right after the request is issued, without waiting for its result. A
            // user who is not logged in is sent to LoginActivity and the star stays unchanged.
            if (UserUtil.isLogin()) {
                courseTrainingViewModel.courseCollect(type,packageId)
                binding.tvCollect.isSelected = !binding.tvCollect.isSelected
            } else {
                val loginIntent = Intent(this@CourseDetailActivity,LoginActivity::class.java)
                startActivity(loginIntent)
            }
        }

        binding.recyclerTeacher.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        courseTeacherAdapter = CourseTeacherAdapter()
        binding.recyclerTeacher.adapter = courseTeacherAdapter
        binding.recyclerTeacher.isNestedScrollingEnabled = false

        // A tap from a user who is not logged in is ignored here, without a redirect to login.
        courseTeacherAdapter.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, position ->
            if (!UserUtil.isLogin()) {
                return@addOnItemChildClickListener
            } else {
                val teacherBean = adapter.getItem(position)!!
                // follow stays 0 for an unfollow and becomes 1 for a follow, matching the new follow
                // value written to the bean.
                var follow = 0
                if (teacherBean.follow == 0) { // 未关注
                    view as TextView
                    view.isSelected = true
                    view.text = "已关注"
                    teacherBean.follow = 1
                    follow = 1
                } else { // 已关注
                    view as TextView
                    view.isSelected = false
                    view.text = "+ 关注"
                    teacherBean.follow = 0
                }
                // The updated bean is written back to the adapter so the row keeps its follow
                // state when it is rebound.
                courseTeacherAdapter.set(position,teacherBean)

                val lecturerId = adapter.getItem(position)?.id
                if (lecturerId != null) {
                    // The request sends the new state: 1 after following and 0 after unfollowing.
                    userViewModel.follow(follow,lecturerId)
                }
            }
        }
        // TeacherDetailActivity receives the teacher id and the follow value currently shown,
        // which includes changes made on this page.
        courseTeacherAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this,TeacherDetailActivity::class.java)
            intent.putExtra("id",adapter.getItem(position)?.id)
            intent.putExtra("follow",adapter.getItem(position)?.follow)
            startActivity(intent)
        }

        binding.tvPrice.setOnClickListener {
            //使用弹窗选择支付方式
            val dialogView = PopupPaymentBinding.inflate(layoutInflater)
            // A new popup and binding are created on each tap. Because outside touches do not
            // dismiss it, the close icon dismisses it.
            val popWindow = PopupWindow(dialogView.root,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            //设置动画
            popWindow.animationStyle = R.style.PopAnimation
            //外部不可点击
            popWindow.isOutsideTouchable = false
            //设置微信单选按钮的点击
            dialogView.wxButton.setOnClickListener {
                dialogView.wxButton.isChecked = true
                dialogView.zfbButton.isChecked = false
            }
            //设置支付宝单选按钮的点击
            dialogView.zfbButton.setOnClickListener {
                dialogView.wxButton.isChecked = false
                dialogView.zfbButton.isChecked = true
            }
            dialogView.layoutToPay.setOnClickListener {
                // Only a toast is shown. If neither button is checked, the expression falls to the
                // Alipay label.
                ToastUtils.showShort("立即支付，支付方式为：${if (dialogView.wxButton.isChecked) "微信" else "支付宝"}")
            }
            dialogView.ivDialogClose.setOnClickListener {
                popWindow.dismiss()
            }

            // The activity window is dimmed to alpha 0.6 while the popup is open, and the dismiss
            // listener puts it back to 1.
            val params = getWindow()?.attributes
            params?.alpha = 0.6f
            getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            getWindow()?.setAttributes(params)
            popWindow.showAtLocation(binding.root,Gravity.BOTTOM,0,0)
            popWindow.setOnDismissListener {
                params?.alpha = 1f
                getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                getWindow()?.setAttributes(params)
            }

        }

        //延迟获取课程介绍的高度和授课老师介绍布局的位置
        binding.ivIntroContent.postDelayed({
            // Read 300 ms after initView posts the task, from whatever layout exists by then; the
            // intro image may still be loading.
            courseListDistance = binding.layoutIntro.height
            teacherIntroDistance = binding.layoutTeacherIntro.top
        },300)

        //滑动时输出各布局的位置信息
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.e("TAG", "initView: courseListDistance:$courseListDistance" + "teacherIntroDistance:$teacherIntroDistance"+"scrollY:$scrollY" + ";oldScrollY:$oldScrollY" )
            Log.e("TAG", "initView: 课程介绍距离顶部距离：${binding.layoutIntro.bottom}")
            Log.e("TAG", "initView: 课程列表距离顶部距离：${binding.layoutCourseList.top}")
            Log.e("TAG", "initView: scrollView:top：${binding.scrollView.top}")
            Log.e("TAG", "initView: scrollView:height：${binding.scrollView.height}")
            Log.e("TAG", "initView: scrollView中content：${binding.layoutContent.measuredHeight}")
        })
        //监听AppBarLayout的偏移量
        binding.layoutAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.e("TAG", "appbar的滑动距离：$verticalOffset")
        })

        //监听ImageView的布局完成事件
        binding.ivIntroContent.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            // The removal is made on layoutCourseList's observer, while the listener was added
            // through ivIntroContent's observer.
            override fun onGlobalLayout() {
                //首次布局完成后移除监听
                binding.layoutCourseList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun initData() {
        // A missing packageId falls back to 0 and a missing consultantId to 29, the same value the
        // field starts with.
        packageId = intent.getIntExtra("packageId",0)
        consultantId = intent.getIntExtra("consultantId",29)
        //获取收藏列表
        if (UserUtil.isLogin()) {
            courseTrainingViewModel.getCourseCollectList_2()
        }
        //判断当前页面的packageId是否为收藏列表中的ID
        courseTrainingViewModel.courseCollectList.observe(this) {
            // The star is only ever set to selected here, when this packageId appears in the list;
            // if it is absent, the star keeps its current state.
            it ?: return@observe
            it.forEach { course ->
                if (course.id == packageId) {
                    binding.tvCollect.isSelected = true
                    return@observe
                }
            }
        }
        //得到当前页面课程基本信息
        courseTrainingViewModel.courseDetail.observe(this) {
            // Each field is read through a null-safe call, so a null detail clears the title and
            // intro text instead of throwing here.
            binding.tvTitle.text = it?.title
            binding.tvContent.text = it?.intro
            //课程描述信息进行判断加载HTML标签或者图片
            if (it?.description.isNullOrBlank()) {
                // Plain HTML text takes priority. The intro image loads only when the description
                // is blank and an image URL is present.
                if (!it?.descriptionImage.isNullOrBlank()) {
                    binding.ivIntroContent.load(it?.descriptionImage)
                }
            } else {
                //通过HTML.fromHtml加载对应标签
                binding.tvIntroContent.text = Html.fromHtml(it?.description)
            }

            //保存分享信息
            shareContent = it?.shareContent.toString()
            // toString() on a null value gives the text "null", so these fields are always
            // assigned once a detail arrives.
            shareTitle = it?.shareTitle.toString()
            shareUrl = it?.shareUrl.toString()
            shareImg = it?.shareImg.toString()

            //通过shareImg加载Bitmap，之后用于分享微信朋友
            val request = ImageRequest.Builder(this@CourseDetailActivity)
                .data(shareImg)
                .build()
            // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed,
            // and bitmap is then left unchanged.
            val imageLoader = ImageLoader(this)
            lifecycleScope.launch {
                val result = imageLoader.execute(request) // Suspend request execution.
                bitmap = (result.drawable)?.toBitmap()
            }

            val liveViewCount = it?.liveViewCount
            val vodViewCount = it?.vodViewCount
            val totalCount = it?.liveCount
            // The study count comes from liveCount; liveViewCount and vodViewCount are read but
            // not displayed.
            binding.tvPeopleStudy.text = totalCount.toString() + "人学习"
            //加载标题大图
            binding.ivBigPic.load(it?.bigIcon)
            //对课程价格进行加载
            if (it?.livePrice.isNullOrBlank() || it?.livePrice == "0") {
                // A blank price or the exact string "0" counts as free. In that case the buy
                // button shows the free label and is made non-clickable.
                binding.tvCoursePrice.text = "¥免费"
                binding.tvCoursePrice.setTextColor(resources.getColor(R.color.blue_007DFF))
                binding.tvPrice.isSelected = true
                binding.tvPrice.text = "限时免费"
                binding.tvPrice.isClickable = false
            } else {
                // livePrice is in cents and is shown in yuan with its cents kept, so "1990" displays
                // as ¥19.9 and "50" as ¥0.5; a value that is not a number is shown as it is.
                val totalPrice = it?.livePrice?.toBigDecimalOrNull()?.movePointLeft(2)?.stripTrailingZeros()?.toPlainString() ?: it?.livePrice
                binding.tvCoursePrice.text = "¥${totalPrice}"
                binding.tvCoursePrice.setTextColor(resources.getColor(R.color.red_FF0000))
                binding.tvPrice.isSelected = false
                binding.tvPrice.text = "立即购课"
                binding.tvPrice.isClickable = true
            }
            //设置金额前缀文字的大小
            TextViewUtils.setTextSizePro(binding.tvCoursePrice,binding.tvCoursePrice.text.toString(),"¥",0.7f)
            //根据是否有老师数据进行显示隐藏处理
            lecturerList = it?.lecturerList as ArrayList<Lecturer>
            // With no teachers, both the teacher section and its tab are hidden, so the third tab
            // cannot be chosen.
            if (lecturerList.isEmpty()) {
                binding.layoutTeacherIntro.visibility = View.GONE
                binding.rbCourseTeacher.visibility = View.GONE
            }else {
                courseTeacherAdapter.submitList(lecturerList)
                binding.layoutTeacherIntro.visibility = View.VISIBLE
                binding.rbCourseTeacher.visibility = View.VISIBLE
            }
            //如果是登录状态的人：进行关注的老师获取并当前老师关注列表的比对
            if (!UserUtil.userId.isNullOrBlank()) {
                // The follow list is requested only after lecturerList has been replaced, so its
                // observer compares against the current teachers.
                userViewModel.getFollowList()
            }
        }
        //获取当前用户的已关注老师列表，并循环比对当前这些老师是否在此课程中，并更新该老师的关注状态
        userViewModel.lecturerList.observe(this) {
            it ?: return@observe
            for (lecturer in it) {
                // Matching entries are set to follow = 1 and written back to the adapter at the
                // same index. Teachers who are not in the follow list keep the value the detail
                // delivered.
                for (index in 0 until lecturerList.size) {
                    if (lecturer.id == lecturerList[index].id) {
                        lecturerList[index].follow = 1
                        courseTeacherAdapter[index] = lecturerList[index]
                    }
                }
            }
        }
        //获取当前课程的内容列表
        val map = HashMap<String, Any>()
        // Only page 1 with up to 100 lessons is requested, so the lesson count shown is capped at
        // 100.
        map["page"] = 1
        map["size"] = 100
        map["packageId"] = packageId
        map["consultantId"] = consultantId
        courseTrainingViewModel.getDetailCourseList(map)
        courseTrainingViewModel.detailCourseData.observe(this) {
            // The lesson count shown is the size of the delivered list.
            courseListAdapter.submitList(it?.list)
            binding.tvCourseCount.text = "共" + it?.list?.size + "节"
        }
    }

    //使用CourseTrainingViewModel获取当前课程的实体信息，进行页面的渲染
    override fun onResume() {
        super.onResume()
        // This runs after initData has set packageId, and it runs again on each return to the
        // page, for example after login. That refreshes the price, teachers and follow marks.
        courseTrainingViewModel.getCourseDetail(packageId)
    }

    /**
     * Only the default handling runs here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
