package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityLocationBinding
import com.talrarex.magicalkylin.fragment.LocationFragment
import com.talrarex.magicalkylin.fragment.LocationMessageFragment

/**
 * Hosts two fragments in R.id.fragment_container and switches between them from the bottom
 * navigation. Each is created once, then shown or hidden rather than replaced.
 */
class LocationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationBinding
    private var fragment1: LocationFragment? = null
    private var fragment2: LocationMessageFragment? = null
    private lateinit var transaction: FragmentTransaction
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bnv: BottomNavigationView = findViewById(R.id.nav_bottom_nav)
        
        // 底部导航切换Fragment
        bnv.setOnItemSelectedListener { item ->
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            when (item.itemId) {
                R.id.LocationFragment -> {
                    // 添加第一个Fragment
                    if (fragment1 == null) {
                        fragment1 = LocationFragment()
                        transaction.add(R.id.fragment_container, fragment1!!)
                    } else {
                        transaction.show(fragment1!!)
                    }
                    // Hide the other fragment so only one is visible. This is null-safe because
                    // the other tab may never have been opened.
                    fragment2?.let { transaction.hide(it) }
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                }
                R.id.LocationMessageFragment -> {
                    // 添加第二个Fragment
                    if (fragment2 == null) {
                        fragment2 = LocationMessageFragment()
                        transaction.add(R.id.fragment_container, fragment2!!)
                    } else {
                        transaction.show(fragment2!!)
                    }
                    fragment1?.let { transaction.hide(it) }
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                }
            }
            // One transaction per selection. Returning true lets the navigation view mark the item
            // as selected.
            transaction.commit()
            true
        }
        //初始化第一个Fragment
        if (savedInstanceState != null) {
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is LocationFragment -> fragment1 = it
                    is LocationMessageFragment -> fragment2 = it
                }
            }
        }
        transaction = supportFragmentManager.beginTransaction()
        if (fragment1 == null) {
            fragment1 = LocationFragment()
            transaction.add(R.id.fragment_container, fragment1!!)
        }
        transaction.commit()
    }
}
