/*
 * Builds the guard home page from fragment_guard_home: a horizontal strip of level labels above a
 * vertical guard list. Tapping a level only stores its position in the level adapter's
 * currentIndex and redraws the strip; nothing in the handler changes the guard list.
 */
package com.talrarex.magicalkylin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.GuardAdapter
import com.talrarex.magicalkylin.adapter.GuardLevelAdapter

/**
 * 安全护卫首页（国内 / 国外两页共用）：护卫等级筛选 + 护卫及公司列表
 */
class GuardHomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_guard_home, container, false)
        val levelAdapter = GuardLevelAdapter()
        val recyclerLevel = view.findViewById<RecyclerView>(R.id.recycler_category)
        recyclerLevel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerLevel.adapter = levelAdapter
        // Index 0 is the all option, followed by levels one to three.
        levelAdapter.submitList(listOf("全部", "一级", "二级", "三级"))
        levelAdapter.setOnItemClickListener { _, _, position ->
            levelAdapter.currentIndex = position
            levelAdapter.notifyDataSetChanged()
        }
        val guardAdapter = GuardAdapter()
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = guardAdapter
        // Four empty strings give the guard list four rows; what those rows show comes from
        // GuardAdapter.
        guardAdapter.submitList(listOf("", "", "", ""))
        return view
    }
}
