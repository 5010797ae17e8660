/*
 * Shows an online training screen with a tab strip (follow, recommend, then course categories
 * fetched from CourseTrainingViewModel), a collapsible grid copy of the same tabs and a paged
 * course list. Choosing a tab in either the RadioGroup strip or the grid sets isRecommend,
 * category_id, consultantId and pageNo, then calls requestCourse, requestReCommendCourse or
 * UserViewModel.getFollowList. The courseData and lecturerList observers fill the course and
 * followed-teacher adapters. The trailing loader reads the same fields to fetch later pages.
 * initView must run before initData, because the observers set up in initData use helper and the
 * adapters built in initView.
 */
package com.talrarex.magicalkylin.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.CourseDetailActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.SearchResultActivity
import com.talrarex.magicalkylin.activity.TeacherDetailActivity
import com.talrarex.magicalkylin.adapter.FollowAdapter
import com.talrarex.magicalkylin.adapter.TrainingCourseAdapter
import com.talrarex.magicalkylin.adapter.TrainingTabAdapter
import com.talrarex.magicalkylin.bean.CourseList
import com.talrarex.magicalkylin.bean.Lecturer
import com.talrarex.magicalkylin.bean.TrainingTab
import com.talrarex.magicalkylin.databinding.FragmentTrainingOnlineBinding
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CourseTrainingViewModel
import com.talrarex.magicalkylin.viewmodel.UserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class TrainingOnlineFragment : Fragment() {

    private val courseTrainingViewModel: CourseTrainingViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    private var _binding: FragmentTrainingOnlineBinding? = null
    private val binding get() = _binding!!
    private lateinit var courseAdapter: TrainingCourseAdapter
    private lateinit var followAdapter: FollowAdapter
    private lateinit var tabAdapter: TrainingTabAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Request parameters shared by both request methods; requestReCommendCourse clears it first,
     * requestCourse only overwrites its four keys.
     */
    private val map = HashMap<String, Any>()
    private var isExpand = false
    private var isRecommend = true// 是否是最新推荐

    /**
     * Tab titles in strip order: index 0 is follow, index 1 is recommend, and category titles are
     * appended from index 2, so tab i maps to trainingTabList[i - 2].
     */
    private val tabList = mutableListOf("关注", "推荐")
    private val teacherCourseList = mutableListOf<CourseList.Course>()
    private val trainingTabList = mutableListOf<TrainingTab>() // 课程种类
    /**
     * Index of the checked tab; starts at 1 to match the recommend button that initView styles as
     * selected.
     */
    private var tab_selected = 1
    private var pageNo = 1
    private var category_id = 1
    private var consultantId = 29

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTrainingOnlineBinding.inflate(inflater, container, false)
        initView()
        initData()

        // 登录成功
        LiveEventBus.get<Boolean>("user_login").observe(this) {
            // Only refreshes the follow list if the follow tab is still selected when login
            // succeeds; this observer is bound to the fragment, not the view lifecycle.
            if (it && tab_selected == 0) {
                userViewModel.getFollowList()
            }
        }
        return binding.root
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { activity?.finish() }
        binding.tvSearchContent.setOnClickListener {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("position", 2)
            startActivity(intent)
        }


        // isExpand true means the wrapping grid is shown; each click swaps which of the grid and
        // the horizontal strip is visible and flips the arrow icon.
        binding.ivExpandFold.setOnClickListener {
            // 导航栏展开收起
            if (isExpand) {
                binding.ivExpandFold.load(R.mipmap.ic_tab_arrow_down)
                ObjectAnimator.ofFloat(binding.recyclerTab, "alpha", 1f, 0f)
                    .setDuration(500)
                    .start()
                binding.recyclerTab.visibility = View.GONE

                ObjectAnimator.ofFloat(binding.tabHorizontal, "alpha", 0f, 1f)
                    .setDuration(500)
                    .start()
                binding.tabHorizontal.visibility = View.VISIBLE
            } else {
                binding.ivExpandFold.load(R.mipmap.ic_tab_arrow_up)
                ObjectAnimator.ofFloat(binding.recyclerTab, "alpha", 0f, 1f)
                    .setDuration(500)
                    .start()
                binding.recyclerTab.visibility = View.VISIBLE


                ObjectAnimator.ofFloat(binding.tabHorizontal, "alpha", 1f, 0f)
                    .setDuration(500)
                    .start()
                binding.tabHorizontal.visibility = View.GONE
            }
            isExpand = !isExpand
        }

        // Styled by hand because the checked-change listener only runs on later changes, so the
        // default recommend tab would otherwise look unselected.
        val radioButton = binding.radiogroup.getChildAt(1) as RadioButton
        radioButton.apply {
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
        }
        // Restyles every button (checked 18sp bold, others 16sp normal), resets the trailing
        // loader so a previous tab's end-of-list footer does not carry over, and syncs the grid's
        // selectedPosition with the strip.
        binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            group.forEach { view ->
                view as RadioButton
                if (view.id == checkedId) {
                    view.textSize = 18f
                    view.typeface = Typeface.DEFAULT_BOLD

                    helper.trailingLoadState = LoadState.None
                    tabAdapter.selectedPosition = group.indexOfChild(view)
                    tab_selected = group.indexOfChild(view)
                    tabAdapter.notifyDataSetChanged()

                    // The followed-teacher row appears only on the follow tab; every tab shows the
                    // course list again, undoing the hide done by the lecturerList observer.
                    if (tab_selected == 0) {
                        binding.recyclerFollow.visibility = View.VISIBLE
                        binding.recyclerCourse.visibility = View.VISIBLE
                    } else {
                        binding.recyclerFollow.visibility = View.GONE
                        binding.recyclerCourse.visibility = View.VISIBLE
                    }
                    // 非【推荐】【关注】tab时走此方法
                    if (tab_selected != 0 && tab_selected != 1) {
                        // Example: checking strip child 3 reads trainingTabList[1], the second
                        // category.
                        category_id = trainingTabList[tab_selected - 2].id // 0 关注 1 推荐
                        consultantId = trainingTabList[tab_selected - 2].consultantId
                        isRecommend = false
                        pageNo = 1
                        requestCourse(pageNo, category_id, consultantId)
                    }
                    // 关注tab
                    if (tab_selected == 0) {
                        isRecommend = false
                        // Logged out: opens login and empties the course list; the user_login
                        // observer then loads follows if this tab is still selected.
                        if (!UserUtil.isLogin()) {
                            startActivity(Intent(context, LoginActivity::class.java))
                            courseAdapter.submitList(null)
                        } else {
                            pageNo = 1
                            userViewModel.getFollowList()
                        }
                    }
                    // 推荐tab
                    if (tab_selected == 1) {
                        isRecommend = true
                        pageNo = 1
                        requestReCommendCourse(pageNo)
                    }
                } else {
                    view.textSize = 16f
                    view.typeface = Typeface.DEFAULT
                }
            }
        }

        // 关注的老师
        binding.recyclerFollow.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Every teacher in this list is already followed, hence the fixed follow flag passed
        // below.
        followAdapter = FollowAdapter()
        binding.recyclerFollow.adapter = followAdapter
        followAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, TeacherDetailActivity::class.java)
            intent.putExtra("id", adapter.getItem(position)?.id)
            intent.putExtra("follow", 1) // 已经关注 1
            startActivity(intent)
        }


        // 课程列表
        binding.recyclerCourse.layoutManager = LinearLayoutManager(context)
        courseAdapter = TrainingCourseAdapter()
        courseAdapter.apply {
            isEmptyViewEnable = true // 开启空布局设置
            // Shown by the adapter whenever it holds no items, including after submitList(null).
            emptyView = View.inflate(this@TrainingOnlineFragment.context, R.layout.empty_course_layout, null) // 添加空布局
            setOnItemClickListener { adapter, view, p ->
                val intent = Intent(this@TrainingOnlineFragment.context, CourseDetailActivity::class.java)
                intent.putExtra("packageId", adapter.getItem(p)?.id)
                intent.putExtra(
                    "consultantId",
                    adapter.getItem(p)?.consultantId
                )
                startActivity(intent)
            }
        }
        // 加载更多
        helper = QuickAdapterHelper.Builder(courseAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageNo++
                    if (isRecommend) {
                        // 推荐
                        requestReCommendCourse(pageNo)
                    } else {
                        requestCourse(pageNo, category_id, consultantId)
                    }
                }

                override fun onFailRetry() {
                    ToastUtils.showShort("加载失败")
                }
            }).build()
        // No footer until the first page reports whether more pages exist.
        helper.trailingLoadState = LoadState.None
        binding.recyclerCourse.adapter = helper.adapter


        // 种类
        binding.recyclerTab.layoutManager = FlexboxLayoutManager(context)
        tabAdapter = TrainingTabAdapter()
        binding.recyclerTab.adapter = tabAdapter
        // Grid positions match RadioGroup child indices because tabList and the buttons are built
        // in the same order.
        tabAdapter.setOnItemClickListener { adapter, view, p ->
            binding.recyclerCourse.visibility = View.VISIBLE
            helper.trailingLoadState = LoadState.None
            // Logged out on the follow tab: only opens login, leaving the current selection
            // unchanged.
            if ((p == 0) && !UserUtil.isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnItemClickListener
            }
            (binding.radiogroup.getChildAt(p) as RadioButton).isChecked = true
            // Tabs after the fourth scroll the strip to its right end, others to its left end.
            if (p > 3) binding.tabHorizontal.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
            else binding.tabHorizontal.fullScroll(HorizontalScrollView.FOCUS_LEFT)
            tabAdapter.notifyDataSetChanged()

            // 非【推荐】【关注】tab时走此方法
            if (p != 0 && p != 1) {
                category_id = trainingTabList[tab_selected - 2].id // 0 关注 1 推荐
                consultantId = trainingTabList[tab_selected - 2].consultantId
                isRecommend = false
                pageNo = 1
                requestCourse(pageNo, category_id, consultantId)
            }
            // 关注tab
            if (p == 0) {
                isRecommend = false
                pageNo = 1
                userViewModel.getFollowList()
            }
            // 推荐tab
            if (p == 1) {
                isRecommend = true
                pageNo = 1
                requestReCommendCourse(pageNo)
            }
        }

        // Any load status hides the loading dialog that the request methods show for page 1.
        courseTrainingViewModel.loadStatus.observe(viewLifecycleOwner) {
            LoadingUtil.dismissLoading()
        }
    }

    /**
     * Registers observers and starts the category and first recommend requests.
     */
    private fun initData() {
        // 课程种类
        courseTrainingViewModel.getCourseCategory_2()
        courseTrainingViewModel.courseCategory.observe(viewLifecycleOwner) {
            it?.let { list ->
                trainingTabList.clear()
                trainingTabList.addAll(list)
                // 视图重建时先去掉上次添加的种类tab
                binding.radiogroup.removeViews(2, binding.radiogroup.childCount - 2)
                // Keeps tabList in step with the RadioGroup so indices stay aligned.
                tabList.subList(2, tabList.size).clear()

                for (tab in list) {
                    val radioButton = RadioButton(context)
                    radioButton.apply {
                        text = tab.title
                        setTextColor(
                            this@TrainingOnlineFragment.resources.getColorStateList(R.color.training_tab_text_color)
                        )
                        textSize = 16f
                        gravity = Gravity.CENTER
                        setButtonDrawable(0)
                        background = this@TrainingOnlineFragment.resources.getDrawable(R.drawable.button_order_underline)
                        // The 12dp padding is converted to pixels for this context and applied on
                        // all four sides.
                        val padding = ScreenUtils.dp2px(this@TrainingOnlineFragment.context, 12)
                        setPadding(padding, padding, padding, padding)
                    }
                    binding.radiogroup.addView(radioButton)
                    tabList.add(tab.title)
                    tabAdapter.submitList(tabList)
                }

            }
        }
        // 推荐课程
        tab_selected = 1
        // Opens on the recommend tab, matching tab_selected and the bold button.
        isRecommend = true
        pageNo = 1
        requestReCommendCourse(pageNo)
        // 课程
        courseTrainingViewModel.courseData.observe(viewLifecycleOwner) {
            // An empty or null first page clears the list; an empty later page keeps the rows
            // loaded before it.
            if (it == null || it.list.isNullOrEmpty()) {
                if (pageNo == 1) courseAdapter.submitList(null)
                helper.trailingLoadState = LoadState.None
                return@observe
            }
            // First page replaces the list and scrolls to the top; later pages are appended below
            // the current rows.
            if (pageNo == 1) {
                courseAdapter.submitList(it.list)
                binding.recyclerCourse.smoothScrollToPosition(0)
                // Lets the library turn off load-more when the first page does not fill the
                // screen.
                helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                courseAdapter.addAll(it!!.list)
            }
            // The NotLoading flag marks the end of pagination; true stops further onLoad calls.
            if (it.hasNextPage) {
                helper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
        }


        // An empty or null follow result clears both the course and teacher lists.
        userViewModel.lecturerList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                courseAdapter.submitList(null)
                followAdapter.submitList(null)
                return@observe
            } else {
                // Flattens the package list of each followed lecturer into one course list,
                // skipping lecturers with none.
                teacherCourseList.clear()
                it.apply {
                    for (item in this) {
                        if (!item.packageList.isNullOrEmpty()) {
                            teacherCourseList.addAll(item.packageList)
                        }
                    }
                }
                if (teacherCourseList.isNotEmpty()) {
                    // toList hands the adapter a copy, so the next clear of teacherCourseList does
                    // not change the rows it shows.
                    courseAdapter.submitList(teacherCourseList.toList())
                } else {
                    // 隐藏课程列表
                    binding.recyclerCourse.visibility = View.GONE
                }
                // The teacher row is filled even when none of the lecturers has courses.
                followAdapter.submitList(it)
            }

        }
    }

    /**
     * Only page 1 shows the loading dialog; later pages use the trailing footer. The cast needs
     * the fragment to be attached to an Activity.
     */
    private fun requestCourse(pageNo: Int, category_id: Int, consultantId: Int) {
        map["page"] = pageNo
        map["size"] = 10
        map["category_id"] = category_id
        map["consultantId"] = consultantId
        if (pageNo == 1) LoadingUtil.showLoading(context as Activity)
        courseTrainingViewModel.getCourseList(map)
    }

    /**
     *  推荐课程
     */
    private fun requestReCommendCourse(pageNo: Int) {
        // Clearing drops the category_id left by requestCourse, so recommend requests carry only
        // page, size and consultantId.
        map.clear()
        map["page"] = pageNo
        map["size"] = 10
        map["consultantId"] = 29
        if (pageNo == 1) LoadingUtil.showLoading(context as Activity)

        courseTrainingViewModel.getReCommendCourseList(map)
    }
}
