/*
 * Hosts the risk assessment screen: a navigation host fragment switched by a bottom navigation
 * bar, under a blue status bar with light icons. onCreate inflates the binding, sets it as
 * content, styles the system bars and only then calls initView, because findNavController needs
 * the layout already attached to find the host. A right-side title view opens RiskLevelActivity.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityRiskAssessmentBinding

/**
 * 风险评估
 */
class RiskAssessmentActivity : AppCompatActivity() {
    /**
     * Nullable backing field; the getter below asserts non-null, so binding may only be read after
     * onCreate assigns it.
     */
    private var _binding: ActivityRiskAssessmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRiskAssessmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.blue_028CFE)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = "风险评估"
        val bottomNav = binding.navBottomNav
        val navController = findNavController(R.id.nav_fragment_container)
        // The active indicator is turned off before the bar is tied to the controller, which keeps
        // the selected item in step with the current destination.
        bottomNav.isItemActiveIndicatorEnabled = false
        bottomNav.setupWithNavController(navController)
        bottomNav.menu.findItem(R.id.RiskAssessmentFragment).setOnMenuItemClickListener {
            binding.tvTitle.text = "风险评估"
            // Returning false does not consume the click, so the bar's own selection handling
            // still switches the destination after the title changes.
            return@setOnMenuItemClickListener false
        }
        bottomNav.menu.findItem(R.id.RiskReportFragment).setOnMenuItemClickListener {
            binding.tvTitle.text = "评估报告"
            return@setOnMenuItemClickListener false
        }

        binding.tvTitleRight.setOnClickListener {
            startActivity(Intent(this,RiskLevelActivity::class.java))
        }
    }
}
