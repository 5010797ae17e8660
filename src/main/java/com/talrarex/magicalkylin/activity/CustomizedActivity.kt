/*
 * Shows a list of bookable safety services, with an image carousel above it and a row of category
 * radio buttons. onCreate sets up the status bar, inflates the layout and binds the views. It then
 * styles the categories, fills the carousel and builds the service list, in that order. Each of
 * these steps uses the views bound just before it. Tapping any list row opens
 * CustomizedDetailsActivity with the same plain Intent whatever row was tapped.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CustomizedAdapter
import com.talrarex.magicalkylin.adapter.CustomizedBean
import com.talrarex.magicalkylin.utils.StatusBar
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.LocalImageInfo

class CustomizedActivity : AppCompatActivity() {
    /**
     * Bound in onCreate before initCategory runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var radioGroup: RadioGroup
    /**
     * Replaced by a fresh list on each initbanner call and handed to the banner as its data.
     */
    lateinit var data          : java.util.ArrayList<LocalImageInfo>

    var recyclerView: RecyclerView?=null
    lateinit var dataList          : ArrayList<CustomizedBean>

    var banner: XBanner?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(R.layout.activity_customized)
        banner = findViewById<XBanner>(R.id.dz_banner)
        recyclerView=findViewById(R.id.dz_recycler)
        radioGroup = findViewById(R.id.radiogroup)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // These calls must stay after the findViewById lines, since each one uses a view bound
        // above.
        initCategory()
        initbanner()
        initData()
    }



    private fun initCategory() {
        // Fires only on a change of selection, so the button checked by the layout at start keeps
        // its default style until the user picks another one.
        radioGroup.setOnCheckedChangeListener { group, id ->
            group.children.forEach {
                // The cast throws ClassCastException if the group ever holds a child that is not a
                // RadioButton.
                it as RadioButton
                if (it.id == id) {
                    // The checked button gets 16sp bold and every other button goes back to 15sp
                    // normal, so just one button looks selected.
                    it.textSize = 16f
                    it.typeface = Typeface.DEFAULT_BOLD
                } else {
                    it.textSize = 15f
                    it.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    fun initbanner() {
        data = java.util.ArrayList<LocalImageInfo>()
        // Three pages, with the first and third showing the same image.
        data.add(LocalImageInfo(R.mipmap.sytop))
        data.add(LocalImageInfo(R.drawable.mall_banner))
        data.add(LocalImageInfo(R.mipmap.sytop))

        banner?.setBannerData(data)
        banner?.loadImage { banner, model, view, position ->
            val localImageInfo: LocalImageInfo = model as LocalImageInfo
            // Glide loads each page's xBannerUrl into the page view, which must be an ImageView or
            // the cast fails.
            Glide.with(this).load(localImageInfo.xBannerUrl).into(view as ImageView)
        }
        banner?.setOnItemClickListener(
            XBanner.OnItemClickListener { banner, model, view, position -> })
    }


    fun  initData() {
        dataList= ArrayList<CustomizedBean>()
        val dataitem= CustomizedBean("安全接机/送机","有专门的服务人员或车辆来接送...","2800","元/次", R.drawable.mall_custom1)
        val dataitem2= CustomizedBean("安全护卫-非武装","安保公司提供安保人员","1120","元/时（4小时起订）", R.drawable.mall_custom2)
        val dataitem3= CustomizedBean("落地培训（美国）","落地安全培训","9800","元/5天",R.drawable.mall_custom3)
        val dataitem4= CustomizedBean("探访反馈","获得的消息、意见和建议等反馈","2800","元/次",R.drawable.mall_custom4)
        val dataitem5= CustomizedBean("定位报警","根据定位求救信息提供安全服务","5600","元/年",R.drawable.mall_custom5)
        val dataitem6= CustomizedBean("应急响应","根据定位求救信息提供安全服务","5600","元/年",R.drawable.mall_custom6)
        val dataitem7= CustomizedBean("安全咨询（法律/心理）","根据定位求救信息提供安全服务","5600","元/年",R.drawable.mall_custom7)
        // Indexes 0 to 6 on an empty list add the items in order, the same as plain add; skipping
        // an index would throw IndexOutOfBoundsException.
        dataList.add(0,dataitem)
        dataList.add(1,dataitem2)
        dataList.add(2,dataitem3)
        dataList.add(3,dataitem4)
        dataList.add(4,dataitem5)
        dataList.add(5,dataitem6)
        dataList.add(6,dataitem7)
        // An anonymous LinearLayoutManager whose canScrollVertically always returns true.
        val layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        recyclerView?.layoutManager=layoutManager//给线性管理器绑定滚动
        var adapter: CustomizedAdapter = CustomizedAdapter(dataList)
        recyclerView?.adapter=adapter
        // Built once and shared by every click, with no extras, so the details screen cannot tell
        // which service was tapped.
        val intent = Intent(
            this@CustomizedActivity,
            CustomizedDetailsActivity::class.java
        )
        adapter.setOnItemClickListener(object : CustomizedAdapter.OnItemClickListener{
            // pos is ignored; every row opens the same screen.
            override fun onItemClick(pos: Int) {
                startActivity(intent)
            }

        } )

    }


    fun setStatusBar() {
        // Called from onCreate before setContentView.
        var statusBar = StatusBar(this)
        statusBar.setColor(R.color.transparent)
        statusBar.setTextColor(false)

    }
}
