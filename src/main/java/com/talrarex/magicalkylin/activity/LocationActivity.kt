/*
 * Switches between two fragments sharing one container from a bottom navigation bar, using show
 * and hide so each fragment is created once and then kept alive rather than replaced. The item
 * listener adds a fragment the first time its item is selected and only shows it after that. It
 * also hides the other fragment and restyles the system bars through ImmersionBar. After a
 * restore, fragments already attached to the fragment manager are picked up into the two fields
 * before the first fragment is added, so no duplicate is created.
 */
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

class LocationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationBinding
    /**
     * Null until this fragment is first added or recovered from the fragment manager; the null
     * checks below choose between add and show on that basis.
     */
    private var locationFragment: LocationFragment? = null
    private var locationMessageFragment: LocationMessageFragment? = null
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
            // Each selection builds its own transaction, which is committed at the end of the
            // lambda.
            val transaction = fragmentManager.beginTransaction()
            when (item.itemId) {
                R.id.LocationFragment -> {
                    // 添加第一个Fragment
                    if (locationFragment == null) {
                        locationFragment = LocationFragment()
                        transaction.add(R.id.fragment_container, locationFragment!!)
                    } else {
                        transaction.show(locationFragment!!)
                    }
                    // Hiding the other fragment leaves only one visible in the shared container;
                    // the safe call skips this when that fragment has never been created.
                    locationMessageFragment?.let { transaction.hide(it) }
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                }
                R.id.LocationMessageFragment -> {
                    // 添加第二个Fragment
                    if (locationMessageFragment == null) {
                        locationMessageFragment = LocationMessageFragment()
                        transaction.add(R.id.fragment_container, locationMessageFragment!!)
                    } else {
                        transaction.show(locationMessageFragment!!)
                    }
                    locationFragment?.let { transaction.hide(it) }
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                }
            }
            transaction.commit()
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
        //初始化第一个Fragment
        if (savedInstanceState != null) {
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is LocationFragment -> locationFragment = it
                    is LocationMessageFragment -> locationMessageFragment = it
                }
            }
        }
        transaction = supportFragmentManager.beginTransaction()
        if (locationFragment == null) {
            locationFragment = LocationFragment()
            transaction.add(R.id.fragment_container, locationFragment!!)
        }
        // After a restore that found LocationFragment, this commits an empty transaction.
        transaction.commit()
    }
}
