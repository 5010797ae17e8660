/*
 * Hosts a two-page guard screen with a bottom radio menu and a pair of switch buttons that move
 * between the pages. onCreate inflates the binding, styles the system bars and then calls
 * initView, which wires every listener and the ViewPager2 adapter. The guardNative and
 * guardForeign clicks each set the ViewPager2 page and run a slide animation that swaps which of
 * layoutChange and layoutChange2 is shown. The visible switch state and the current page stay in
 * step only through these two handlers.
 */
package com.talrarex.magicalkylin.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityGuardBinding
import com.talrarex.magicalkylin.fragment.GuardHomeFragment
import com.talrarex.magicalkylin.utils.ScreenUtils

class GuardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuardBinding
    private lateinit var viewPager2: ViewPager2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ImmersionBar styling runs after setContentView so it applies to the inflated layout: a
        // transparent status bar and a white navigation bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).init()
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.layoutChange.setOnClickListener {
            val screenWidth =
                ScreenUtils.getScreenWidth(this)
        }
        viewPager2 = binding.viewPager2
        // Collect, comment and order act as one-shot actions. After handling, clearCheck unchecks
        // the group so the same button fires again on the next tap, because tapping an already
        // checked radio button reports no change. clearCheck itself calls this listener again with
        // -1, which matches no branch.
        binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_recommend -> {
                    // Recommend is the only option left checked, and its button gets the recommend
                    // icon as its top drawable.
                    group?.findViewById<RadioButton>(checkedId)
                        ?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_guard_recommend, 0, 0)

                }
                R.id.rb_collect -> {
                    startActivity(Intent(this, GuardCollectActivity::class.java))
                    group?.clearCheck()
                }
                R.id.rb_comment -> {
                    ToastUtils.showShort("我的点评")
                    group?.clearCheck()
                }
                R.id.rb_order -> {
                    startActivity(Intent(this, MyOderActivity::class.java))
                    group?.clearCheck()
                }
            }
        }
        // Each of the two pages gets a new GuardHomeFragment with no arguments, so the page
        // position is not passed to the fragment.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return GuardHomeFragment()
            }
        }
        binding.guardNative.setOnClickListener {
            viewPager2.setCurrentItem(0)
            animationForeign()
        }
        binding.guardForeign.setOnClickListener {
            // The slide runs only when leaving page 0, so tapping foreign while already on page 1
            // does not replay it. The native handler above has no such check.
            if (viewPager2.currentItem==0)
                animationNative()
            viewPager2.setCurrentItem(1)
        }
    }

    private fun animationNative() {
        binding.layoutChange.visibility=View.GONE
        binding.layoutChange2.visibility=View.VISIBLE
        // 获取屏幕宽度
        val screenWidth =
            ScreenUtils.getScreenWidth(this)

        // 定义动画从左向右的起始位置和结束位置
        val startX = 0f
        // layoutChange2 slides right from translationX 0 by the pixel value ScreenUtils.dp2px
        // gives for 140, and ObjectAnimator leaves it at that offset after the 300 ms run.
        val endX = ScreenUtils.dp2px(this,140).toFloat()

        // 创建动画并设置属性
        val animator = ObjectAnimator.ofFloat(binding.layoutChange2, "translationX", startX, endX)
        animator.duration = 300 // 动画时长

        // 启动动画
        animator.start()
    }

    private fun animationForeign() {
        binding.layoutChange.visibility=View.VISIBLE
        binding.layoutChange2.visibility=View.GONE

        // 定义动画从右向左的起始位置和结束位置
        val startX = ScreenUtils.dp2px(this,140).toFloat()
        val endX = 0f

        // 创建动画并设置属性
        val animator = ObjectAnimator.ofFloat(binding.layoutChange, "translationX", startX, endX)
        animator.duration = 300 // 动画时长

        // 启动动画
        animator.start()
    }
}
