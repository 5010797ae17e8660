/*
 * Shows one lecturer's profile and courses and lets the user follow or unfollow them. onCreate
 * inflates the binding, styles the system bars, then runs initView to wire the listeners and
 * initData to read the intent extras, set the follow button, request the lecturer detail and
 * observe it. The follow field is shared: initData seeds it from the "follow" extra, and the
 * follow click handler both reads and changes it before calling UserViewModel.follow. Each detail
 * the observer receives fills the header views and is passed to the course adapter, whose row
 * clicks open CourseDetailActivity.
 */
package com.talrarex.magicalkylin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CourseAdapter
import com.talrarex.magicalkylin.databinding.ActivityTeacherDetailBinding
import com.talrarex.magicalkylin.viewmodel.UserViewModel

class TeacherDetailActivity : AppCompatActivity() {

    private var _binding: ActivityTeacherDetailBinding? = null
    /**
     * Non-null view of _binding, which throws if it is read before onCreate assigns it.
     */
    private val binding get() = _binding!!

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Stays -1 if the intent has no "id" extra, and that value is then passed unchanged to
     * getLecturerDetail and follow.
     */
    private var teacherId:Int = -1

    /**
     * A value of 0 means not followed. Each click moves it up or down by one.
     */
    private var follow:Int = 0

    private lateinit var courseAdapter: CourseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTeacherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent).statusBarDarkFont(true).init()
        initView()
        initData()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.recyclerCourse.layoutManager = LinearLayoutManager(this)
        courseAdapter = CourseAdapter()
        binding.recyclerCourse.adapter = courseAdapter
        courseAdapter.isEmptyViewEnable = true
        courseAdapter.emptyView = View.inflate(this,R.layout.empty_course_layout,null)
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CourseDetailActivity::class.java)
            // getItem can return null, and then both extras are put as null.
            intent.putExtra("packageId", adapter.getItem(position)?.id)
            intent.putExtra("consultantId", adapter.getItem(position)?.consultantId)
            startActivity(intent)
        }

        // This handler only restyles the tabs. The checked one becomes 18sp bold and the other
        // goes back to 16sp normal.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_introduce -> {
                    binding.rbIntroduce.textSize = 18f
                    binding.rbIntroduce.typeface = Typeface.DEFAULT_BOLD
                    binding.rbCourse.textSize = 16f
                    binding.rbCourse.typeface = Typeface.DEFAULT
                }
                R.id.rb_course -> {
                    binding.rbCourse.textSize = 18f
                    binding.rbCourse.typeface = Typeface.DEFAULT_BOLD
                    binding.rbIntroduce.textSize = 16f
                    binding.rbIntroduce.typeface = Typeface.DEFAULT
                }
            }
        }

        binding.tvFollow.setOnClickListener {
            // Only 0 counts as unfollowed here. For example, from 0 a tap calls follow(1,
            // teacherId) and sets the value to 1, and the next tap calls follow(0, teacherId) and
            // sets it back to 0. The label and selection change at once, without waiting for the
            // request to finish.
            if (follow == 0) {
                userViewModel.follow(1,teacherId)
                binding.tvFollow.isSelected = true
                binding.tvFollow.text = "已关注"
                follow++
            }else{
                userViewModel.follow(0,teacherId)
                binding.tvFollow.isSelected = false
                binding.tvFollow.text = "+ 关注"
                follow--
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        teacherId = intent.getIntExtra("id",-1)
        follow = intent.getIntExtra("follow",0)
        // Only exactly 1 shows the followed label here. The click handler, by contrast, treats any
        // nonzero value as followed.
        if (follow == 1) {
            binding.tvFollow.isSelected = true
            binding.tvFollow.text = "已关注"
        }else{
            binding.tvFollow.isSelected = false
            binding.tvFollow.text = "+ 关注"
        }
        userViewModel.getLecturerDetail(teacherId)
        userViewModel.lecturerDetail.observe(this) {
            binding.ivPortrait.load(it?.photo) {
                placeholder(R.drawable.default_portrait)
                transformations(CircleCropTransformation())
            }
            binding.tvTeacherName.text = it?.name
            // If the detail is null, the safe call gives null, and toString() turns that into the
            // text "null". The same applies to the course count below.
            binding.tvFollowNum.text = it?.followNumber.toString()
            // The course count is the size of the same packageList that is submitted to the
            // adapter.
            binding.tvCourseNum.text = it?.packageList?.size.toString()
            binding.tvDesc.text = it?.desc

            courseAdapter.submitList(it?.packageList)
        }
    }
}
