/*
 * Shows the bottom navigation screen: it inflates the layout, gets a NavHostFragment for the
 * nav_bottom_nav graph and links the bottom bar to that host's NavController, so choosing a tab
 * moves to its destination.
 */
package com.talrarex.magicalkylin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.talrarex.magicalkylin.databinding.ActivityMainBinding

/**
 * 主页：底部导航 首页 / 社区 / 消息 / 我的（nav_bottom_nav）
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The container may already hold the NavHostFragment (declared in the layout or restored).
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
            ?: NavHostFragment.create(R.navigation.nav_bottom_nav).also {
                // commitNow runs the transaction at once, so the host fragment is created before
                // its navController is read below.
                supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_container, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        binding.bottom.setupWithNavController(navHostFragment.navController)
    }
}
