/*
 * Shows an offline course detail screen: onCreate inflates the view binding, sets it as content,
 * paints the status and navigation bars white with dark status text, and then calls initView to
 * wire the interactions. Picking a tab in the course radio group makes the checked button larger
 * and bold. The teacher list scrolls horizontally, a tapped follow button changes to followed, and
 * tapping a teacher opens TeacherDetailActivity. Tapping the price opens
 * TrainOfflineOrderActivity.
 */
package com.talrarex.magicalkylin.activity

import android.graphics.Typeface
import android.os.Bundle
import android.widget.RadioButton
import android.widget.TextView
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CourseTeacherAdapter
import com.talrarex.magicalkylin.databinding.ActivityCourseOfflineDetailBinding

class CourseOfflineDetailActivity : AppCompatActivity() {
    private var _binding: ActivityCourseOfflineDetailBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate assigns it.
     */
    private val binding get() = _binding!!

    private lateinit var courseTeacherAdapter: CourseTeacherAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCourseOfflineDetailBinding.inflate(layoutInflater)
        // The binding must be inflated before this line, and initView must run after it, because
        // the listeners are attached to views of this root.
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)//状态栏颜色
            .navigationBarColor(R.color.white)//导航栏颜色
            .statusBarDarkFont(true)//带不带黑色彩字体
            .init()
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Every child is restyled on each change, so the button that was checked before goes back
        // to 16sp regular. The cast expects every child of the group to be a RadioButton.
        binding.rgCourse.setOnCheckedChangeListener { group, checkedId ->
            for (child in group.children) {
                val rb = child as RadioButton
                if (rb.id == checkedId) {
                    rb.textSize = 18f
                    rb.typeface = Typeface.DEFAULT_BOLD
                } else {
                    rb.textSize = 16f
                    rb.typeface = Typeface.DEFAULT
                }
            }
        }
        // The third argument, false, keeps the normal order, so the first teacher sits at the
        // left.
        binding.recyclerTeacher.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        courseTeacherAdapter = CourseTeacherAdapter()
        binding.recyclerTeacher.adapter = courseTeacherAdapter
        // Only the tapped view changes: it becomes selected and shows "已关注" (followed). Tapping it
        // again applies the same state.
        courseTeacherAdapter.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, position ->
            val tvFollow = view as TextView
            tvFollow.isSelected = true
            tvFollow.text = "已关注"
        }
        // The same TeacherDetailActivity opens with no extras, whichever position was tapped.
        courseTeacherAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, TeacherDetailActivity::class.java))
        }
        binding.tvPrice.setOnClickListener {
            startActivity(Intent(this, TrainOfflineOrderActivity::class.java))
        }
    }
}
