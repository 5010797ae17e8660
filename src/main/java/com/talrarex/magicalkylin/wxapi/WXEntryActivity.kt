package com.talrarex.magicalkylin.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.activity.LoginWechatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调：SendAuth 授权成功后把 code 交给发起登录的页面（其 onNewIntent 读取 "code"）
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    /**
     * There is no UI: the intent is handed to the SDK and the activity finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest callback.
        setIntent(intent)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Refusals, cancels and responses that are not auth responses start nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The login screen that sent the request is singleTop, so it gets the code in onNewIntent.
            val target = if (ActivityUtils.isActivityExistsInStack(LoginWechatActivity::class.java))
                LoginWechatActivity::class.java else LoginActivity::class.java
            val intent = Intent(this, target)
            // CLEAR_TOP with SINGLE_TOP reuses the existing login screen and closes anything above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("code", resp.code)
            startActivity(intent)
        }
    }
}
