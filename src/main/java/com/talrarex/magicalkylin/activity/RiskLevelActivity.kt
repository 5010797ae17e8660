/*
 * Shows a fixed list of four risk levels, each a name and a description, in a vertical
 * RecyclerView under a white status bar with dark icons. The data is built in code inside initView
 * and handed to the adapter once; nothing is loaded or changed afterward. onCreate calls initView
 * before setContentView, which works because initView only touches views reached through the
 * inflated binding, not views looked up through the window.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.RiskLevelAdapter
import com.talrarex.magicalkylin.bean.RiskLevelBean
import com.talrarex.magicalkylin.databinding.ActivityRiskLevelBinding

/**
 * 风险等级划分
 */
class RiskLevelActivity : AppCompatActivity() {
    private var _binding: ActivityRiskLevelBinding? = null
    private val binding get() = _binding!!
    private lateinit var riskLevelAdapter: RiskLevelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRiskLevelBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        initView()
        setContentView(binding.root)
    }

    private fun initView() {
        binding.layoutTitle.tvTitle.text="风险等级划分"
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        // The layout manager and adapter are attached before the list is submitted, so the items
        // appear in the order built below, from highest to lowest risk.
        binding.recycler.layoutManager= LinearLayoutManager(this)
        riskLevelAdapter= RiskLevelAdapter()
        binding.recycler.adapter=riskLevelAdapter

        val list= mutableListOf(
            RiskLevelBean("极高风险","有明显威胁信息,周边环境极其复杂,以往经常发生安全事件,一旦发生安全事件损失巨大,影响巨大,现有安全措施隐患漏洞较多,安全防范力量薄弱。"),
            RiskLevelBean("高风险","有可能性威胁信息,周边环境复杂,曾经发生过针对类似目标的袭击事件或安全事件。一旦发生安全事件会造成重大损失和严重影响,现有安全措施薄弱,不能有效防范安全事件发生或有效处置突发事件。"),
            RiskLevelBean("中风险","无明确威胁信息,周边治安、反恐环境处于正常可控状态,\u91c6取一定的安全措施,可有效防范和应对突发安全事件。"),
            RiskLevelBean("低风险","无威胁信息,周边安全环境良好,目标对犯罪分子吸引力较小,\u91c6取安全防范措施严密,可有效应对各类突发安全事件。")
        )
        riskLevelAdapter.submitList(list)
    }
}
