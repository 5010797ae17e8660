/*
 * Builds the settings screen in one pass through onCreate: it colours the system bars, fills the
 * version and cache-size labels, and attaches a click handler to each row. A row either acts in
 * place (log out, clear cache), opens another activity (the log screen, or web pages passed a
 * "url" extra), or shows a two-button dialog. All screen state lives in the views themselves, and
 * the only field holds the WeChat API handle.
 */
package com.talrarex.magicalkylin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.utils.DataCleanManager
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.weight.CommonDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

class SettingsActivity : AppCompatActivity() {
    /**
     * Declared lateinit and assigned in onCreate, so any read before onCreate has run throws.
     */
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Runs right after setContentView so both bars become white; the dark status-bar font
        // keeps the icons readable against that white background.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white) // 同时自定义状态栏和导航栏颜色
            .statusBarDarkFont(true)
            .init()

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        findViewById<TextView>(R.id.tv_title).text = "设置"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Shows the installed app's version name with a "v" prefix.
        findViewById<TextView>(R.id.versioncode).text = "v" + AppUtils.getAppVersionName()
        // Logging out clears the cached user, the stored device id and the community follow/like
        // cache, then only closes this screen; no other screen is started.
        findViewById<Button>(R.id.btn_logout).setOnClickListener {
            //清除缓存的用户信息
            UserUtil.clearUser()
            //清除设备id的缓存
            MMKV.defaultMMKV().remove("deviceId")
            //清除社区关注/点赞/收藏的缓存
            MMKV.defaultMMKV().remove("community_follow_like")
            finish()
        }

        // After clearing, the label is set to "0KB" directly instead of being recomputed with
        // getTotalCacheSize, so it assumes the clear left nothing behind.
        findViewById<RelativeLayout>(R.id.qlhc_layout).setOnClickListener {
            DataCleanManager.clearAllCache(this)
            findViewById<TextView>(R.id.name).text = "0KB"
        }

        // Read once when the screen is created; afterwards only the clear-cache row above changes
        // this label.
        findViewById<TextView>(R.id.name).text = DataCleanManager.getTotalCacheSize(this)

        findViewById<RelativeLayout>(R.id.versioncode_layout).setOnClickListener {
            val intent = Intent(this, LogActivity::class.java)
            startActivity(intent)
        }

        // Both legal rows reuse WebViewActivity, which receives the page address under the "url"
        // extra key.
        findViewById<RelativeLayout>(R.id.logout_policy).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.app.example/newApi/privacy_policy.html")
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.logout_agreement).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.app.example/newApi/agreement.html/")
            startActivity(intent)
        }

        // A fresh dialog view is inflated on each tap, so handlers never carry over between
        // dialogs; in this screen both buttons only dismiss it.
        findViewById<RelativeLayout>(R.id.logout_layout).setOnClickListener {
            val view = View.inflate(this, R.layout.dialog_account_logout, null)
            val dialog = CommonDialog(this, view)
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                //取消
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                //确定
                dialog.dismiss()
            }
            dialog.show()
        }

        val gif = LottieAnimationView(this)
        gif.setAnimation("loading.json")
        gif.playAnimation()
    }
}
