/*
 * Shows the outcome of a risk assessment passed in as a serializable RiskResultBean under
 * "assess_result", with a "cityName" extra as a fallback. initView wires back navigation, creates
 * the list adapter and gives the advice text a rounded speech-bubble background. initData then
 * fills the text views and hands the bean's triskList to the adapter, so initView has to run first
 * or the lateinit adapter would throw.
 */
package com.talrarex.magicalkylin.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.RiskResultAdapter
import com.talrarex.magicalkylin.bean.RiskResultBean
import com.talrarex.magicalkylin.databinding.ActivityRiskAssessmentResultBinding

class RiskAssessResultActivity : AppCompatActivity() {

    private lateinit var riskResultAdapter: RiskResultAdapter
    private lateinit var binding: ActivityRiskAssessmentResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRiskAssessmentResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor("#CFECFF")
            .navigationBarColor("#C2E7FF")
            .statusBarDarkFont(true)
            .init()

        initView()
        initData()


    }

    private fun initView() {

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        riskResultAdapter = RiskResultAdapter()
        binding.recycler.adapter = riskResultAdapter
        //构建四角圆角
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()
        shapeAppearanceModelBuilder.setAllCorners(RoundedCornerTreatment())
        shapeAppearanceModelBuilder.setAllCornerSizes(20f)
        //构建对话框尖角部分，设置在顶部，也可以是底部，注意顶部和底部构建是两个不同的方法
        shapeAppearanceModelBuilder.setTopEdge(
            TriangleEdgeTreatment(30f, false)
        )
        val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
        //构建drawable
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        //设置填充颜色
        materialShapeDrawable.setTint(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        //设置边线宽度
        materialShapeDrawable.strokeWidth = 30f
        //设置边线颜色
        materialShapeDrawable.setStrokeColor(
            ContextCompat.getColorStateList(
                this,
                R.color.blue_007DFF
            )
        )
        (binding.tvAdvise.parent as ViewGroup).clipChildren = false
        //将drawable设置到TextView上
        binding.tvAdvise.background = materialShapeDrawable
    }

    private fun initData() {
        // Every later read uses safe calls, so a missing or mistyped-null bean fills the views
        // from null values instead of throwing.
        val bean = intent.getSerializableExtra("assess_result") as RiskResultBean?
        val cityName = intent.getStringExtra("cityName")
        binding.tvGoAbroadReason.text = bean?.purposeName
        // The bean's city wins unless it is null or blank; then the intent's cityName is shown,
        // which may itself be null.
        binding.tvCity.text = if (bean?.cityName.isNullOrBlank())  cityName else bean?.cityName
        // A null or blank remark shows 无 instead of an empty bubble.
        if(bean?.remark.isNullOrBlank()){
            binding.tvAdvise.text = "无"
        }else{
            binding.tvAdvise.text = bean?.remark
        }
        binding.tvRiskTime.text = "评估时间：${bean?.createTime}"
        // Joins two fields: riskAssess X with riskLevel 3 gives X风险（3）.
        binding.tvRiskResult.text = "${bean?.riskAssess}风险（${bean?.riskLevel}）"
        binding.tvAverValue.text = bean?.riskValue.toString()
        binding.tvAverLevel.text = bean?.riskAssess
        riskResultAdapter.submitList(bean?.triskList)
    }
}
