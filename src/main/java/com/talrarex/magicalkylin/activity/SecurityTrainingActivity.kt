/*
 * Hosts the security training screen as a navigation host fragment driven by a bottom navigation
 * bar, under a white status bar with dark icons. onCreate sets the layout before initView so
 * findNavController can locate the host.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivitySecurityTrainingBinding

/**
 * 安保培训页
 */
class SecurityTrainingActivity : AppCompatActivity() {
    private var _binding: ActivitySecurityTrainingBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySecurityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        initView()
    }

    private fun initView() {
        val bottomNav = binding.navBottomNav
        val navController = findNavController(R.id.nav_fragment_container)
        bottomNav.isItemActiveIndicatorEnabled = false
        bottomNav.setupWithNavController(navController)
        // This listener replaces the one installed by setupWithNavController;
        // onNavDestinationSelected navigates to the destination whose id matches the item, and
        // returning true shows the item as selected.
        bottomNav.setOnItemSelectedListener {
            //进行直接导航即可
            it.onNavDestinationSelected(navController)
            return@setOnItemSelectedListener true
        }
    }
}
