/*
 * Shows a collections screen whose tab strip is a RecyclerView laid out by FlexboxLayoutManager
 * and filled by GuardCollectTabAdapter. onCreate styles the status and navigation bars white with
 * dark status icons. It then calls initView, which sets up the layout manager and adapter before
 * submitting a fixed list of labels.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.GuardCollectTabAdapter
import com.talrarex.magicalkylin.databinding.ActivityGuardCollectBinding

class GuardCollectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuardCollectBinding
    private lateinit var collectTabAdapter: GuardCollectTabAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuardCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        initView()
    }

    private fun initView() {
        collectTabAdapter = GuardCollectTabAdapter()
        val manager = FlexboxLayoutManager(this)
        manager?.flexDirection = FlexDirection.ROW
        // Row direction with NOWRAP keeps every tab on a single horizontal line instead of flowing
        // onto extra rows.
        manager?.flexWrap = FlexWrap.NOWRAP
        binding.recyclerTab.layoutManager = manager
        binding.recyclerTab.adapter = collectTabAdapter

        // The labels are hard-coded and include repeated entries, and the list is submitted as it
        // stands.
        val list = listOf("全部收藏","美国","俄罗斯","英国","德国","法国","美国","美国")
        collectTabAdapter.submitList(list)
        }
}
