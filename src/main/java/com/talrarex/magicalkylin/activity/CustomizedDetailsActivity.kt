/*
 * Shows the detail page for one service: an image carousel plus buttons that open the order screen
 * and the shopping cart. onCreate sets up the status bar, inflates the layout, binds the views,
 * then wires clicks and fills the banner. A pair of helpers manages a translucent dark overlay
 * view. addMaskView adds it to the window manager as a separate application panel above this
 * activity's window. removeMaskView takes it away again. The two share the maskView field, which
 * is non-null only while an overlay is added.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CityAdapter
import com.talrarex.magicalkylin.adapter.CountryAdapter
import com.talrarex.magicalkylin.utils.StatusBar
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.LocalImageInfo

class CustomizedDetailsActivity : AppCompatActivity() {
    lateinit var root: RelativeLayout
    lateinit var banner: XBanner
    var ljyy_button: Button?= null//立即服务购买
    var city_select: TextView?= null //城市选择
    var gwc_btn: Button?=null//购物车
    /**
     * Set by addMaskView and cleared by removeMaskView; removeMaskView uses null to mean no
     * overlay is attached.
     */
    var maskView: View?= null

    var recyclerLeft: RecyclerView? = null
    var recyclerRight: RecyclerView? = null
    var countryName = ""
    lateinit var adapterLeft: CountryAdapter
    lateinit var adapterRight: CityAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(R.layout.activity_customized_details)
        root = findViewById(R.id.root)
        ljyy_button =findViewById(R.id.yuyue_button)
        city_select = findViewById(R.id.city_select)
        gwc_btn = findViewById(R.id.fwxq_gwc)
        // The explicit cast throws ClassCastException if the view with this id is not an XBanner.
        banner = findViewById<View>(R.id.top_img) as XBanner

        onclick()
        initBanner()
    }

    private fun initBanner() {
        // Three pages, with the first and third showing the same image.
        var data= arrayListOf<LocalImageInfo>()
        data.add(LocalImageInfo(R.mipmap.dzxq_top))
        data.add(LocalImageInfo(R.mipmap.sytop))
        data.add(LocalImageInfo(R.mipmap.dzxq_top))
        banner.setBannerData(data)
        banner.loadImage { banner, model, view, position ->
            val localImageInfo: LocalImageInfo = model as LocalImageInfo
            Glide.with(this).load(localImageInfo.xBannerUrl).into(view as ImageView)
        }
        banner.setOnItemClickListener(
             XBanner.OnItemClickListener { banner, model, view, position -> })
    }
    // 点击事件
    fun onclick() {
        // Opens OrderActivity with no extras.
        ljyy_button?.setOnClickListener {
            startActivity(Intent(this@CustomizedDetailsActivity,OrderActivity::class.java))
        }
        gwc_btn?.setOnClickListener {
            startActivity(Intent(this@CustomizedDetailsActivity,ShoppingCartActivity::class.java))
        }
        city_select?.setOnClickListener {

        }
    }


    private fun addMaskView() {
        // Sets this activity window's dim amount to zero, so any darkening comes from the mask's
        // own background.
        window.setDimAmount(0f)
        val params = WindowManager.LayoutParams()
        params.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        val size = Point()
        // getRealSize gives the full display size, including system bar areas.
        windowManager.defaultDisplay.getRealSize(size)
        params.apply {
            // Full height minus the navigation bar height. For example, 2400 minus 126 gives a
            // 2274-pixel mask. If the identifier lookup returns 0, getDimensionPixelSize throws
            // Resources.NotFoundException.
            height =
                size.y - resources.getDimensionPixelSize(
                    resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android"
                    )
                )
            // Anchored to the top, so the strip left uncovered sits at the bottom where the
            // navigation bar is.
            gravity = Gravity.TOP
            // From API 28, lets the panel extend into display cutouts on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // A panel type needs the activity window's token. decorView has no token until it is
            // attached, so calling this too early makes addView fail.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            format = PixelFormat.TRANSLUCENT
            token = window.decorView.windowToken
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        maskView = View(this).apply {
            // ARGB colour with alpha 0x7f, which gives roughly half-opaque black.
            setBackgroundColor(0x7f000000)
        }
        maskView?.setFitsSystemWindows(false)
        // A back key press reaching the mask dismisses the snackbar and is consumed, so it does
        // not close the activity.
        maskView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                SnackbarUtils.dismiss()
                true
            } else false
        }
        windowManager.addView(maskView, params)
    }

    private fun removeMaskView() {
        // Returning early when no overlay is added makes repeated calls harmless.
        if (maskView == null) {
            return
        }
        try {
            // Removes the view synchronously. Any Throwable, such as the view already being
            // detached, is swallowed, so the field below is still cleared.
            windowManager.removeViewImmediate(maskView)
        } catch (ignored: Throwable) {
        }
        maskView = null
    }

    /**
     * 状态栏
     */
    fun setStatusBar() {
        // Called from onCreate before setContentView.
        var statusBar = StatusBar(this)
        statusBar.setColor(R.color.transparent)
        statusBar.setTextColor(false)
    }
}
