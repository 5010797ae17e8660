/*
 * Builds the user-profile tab: it inflates fragment_wd, makes the status bar transparent with
 * light icons, and registers one shared click handler on several rows plus the avatar and name.
 * Every click first checks UserUtil.isLogin(), sending a logged-out user to LoginActivity.
 * Otherwise the view id selects which activity to start. onResume re-reads the stored user each
 * time the fragment becomes visible, so name or photo changes made in other screens show up on
 * return. The view fields stay null until initView runs, which is why they are nullable and
 * accessed with safe calls.
 */
package com.talrarex.magicalkylin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import coil.load

import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.CompanyEnterActivity
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.MyMemberActivity
import com.talrarex.magicalkylin.activity.MyOderActivity
import com.talrarex.magicalkylin.activity.MyTrainActivity
import com.talrarex.magicalkylin.activity.PersonDataActivity
import com.talrarex.magicalkylin.activity.SettingsActivity
import com.talrarex.magicalkylin.utils.UserUtil

/**
 * Implementing OnClickListener lets a single onClick dispatch on view id for every registered
 * view.
 */
class WdFragment : Fragment(), View.OnClickListener {
    var wddd_layout: RelativeLayout? = null
    var wszl_layout: RelativeLayout? = null
    var wdhy_layout: RelativeLayout? = null
    var wdpx_layout: RelativeLayout? = null
    var settings_layout: RelativeLayout? = null
    var vipLayout: RelativeLayout? = null
    var userPortrait: ShapeableImageView? = null
    var userName: TextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without attaching, because the fragment manager adds it to the
        // container.
        val view = inflater.inflate(R.layout.fragment_wd, container, false)
        // 在 fragment 中设置沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
        initView(view)
        return view
    }

    fun initView(view: View) {
        wddd_layout = view.findViewById(R.id.wddd_layout)
        wddd_layout?.setOnClickListener(this)
        wszl_layout = view.findViewById(R.id.wszl_layout)
        wszl_layout?.setOnClickListener(this)
        wdhy_layout = view.findViewById(R.id.wdhy_layout)
        wdhy_layout?.setOnClickListener(this)
        wdpx_layout = view.findViewById(R.id.wdpx_layout)
        wdpx_layout?.setOnClickListener(this)
        settings_layout = view.findViewById(R.id.setting_layout)
        settings_layout?.setOnClickListener(this)
        // No listener is set on vipLayout, so taps on it are not handled here.
        vipLayout = view.findViewById(R.id.layout_vip)
        userPortrait = view.findViewById(R.id.head_img)
        userPortrait?.setOnClickListener(this)
        userName = view.findViewById(R.id.user_name)
        // No branch in onClick matches user_name. A logged-in tap on the name therefore does
        // nothing, while a logged-out tap opens the login screen.
        userName?.setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.gysrz_layout).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        //判断是否登录
        if (!UserUtil.isLogin()) {
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
            return
        }
        when (v?.id) {
            R.id.wddd_layout -> {
                val intent = Intent(context, MyOderActivity::class.java)
                startActivity(intent)
            }

            // Both the row and the avatar open the same personal-data screen.
            R.id.wszl_layout, R.id.head_img -> {
                val intent = Intent(context, PersonDataActivity::class.java)
                startActivity(intent)
            }

            R.id.wdhy_layout -> {
                val intent = Intent(context, MyMemberActivity::class.java)
                startActivity(intent)
            }

            R.id.wdpx_layout -> {
                val intent = Intent(context, MyTrainActivity::class.java)
                startActivity(intent)
            }

            R.id.setting_layout -> {
                val intent = Intent(context, SettingsActivity::class.java)
                startActivity(intent)
            }

            R.id.gysrz_layout -> {
                val intent = Intent(context, CompanyEnterActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the user with safe calls means a null user passes a null name and a null photo
        // to the views.
        val user = UserUtil.getUser()
        userName?.text = user?.name
        userPortrait?.let { imageView ->
            imageView.load(user?.photo) {
                placeholder(R.drawable.default_portrait) // 默认头像
                error(R.drawable.default_portrait) // 加载失败的默认头像
            }
        }
    }
}
