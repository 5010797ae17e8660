package com.talrarex.magicalkylin.weight

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.WebViewActivity
import com.tencent.mmkv.MMKV

/**
 * 首次启动的用户协议及隐私政策弹窗；同意后记住（MMKV AGREE_USER_DEAL）
 */
class UserDealPrivacyDialog(context: Context) : Dialog(context, R.style.Common_dialog) {

    interface DealOnClickListener {
        fun agree()
        fun refuse()
    }

    private var listener: DealOnClickListener? = null

    fun setOnClickListener(listener: DealOnClickListener) {
        this.listener = listener
    }

    init {
        setContentView(R.layout.dialog_user_deal_privacy)
        // The back key cannot close it, so the user has to choose agree or refuse.
        setCancelable(false)
        val content = findViewById<TextView>(R.id.tv_content)
        val text = SpannableStringBuilder(context.getString(R.string.user_deal_privacy_start))
        appendLink(text, "《用户协议》", "https://www.company.example/newApi/agreement.html/")
        text.append("和")
        appendLink(text, "《隐私政策》", "https://www.company.example/newApi/privacy_policy.html")
        text.append(context.getString(R.string.user_deal_privacy_end))
        content.text = text
        // Without LinkMovementMethod the ClickableSpans receive no clicks.
        content.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // Stored before agree() is called, so the listener already sees the flag.
            MMKV.defaultMMKV()?.encode("AGREE_USER_DEAL", true)
            dismiss()
            listener?.agree()
        }
        findViewById<TextView>(R.id.tv_not_agree).setOnClickListener {
            // Refusing does not dismiss the dialog; the listener decides what happens.
            listener?.refuse()
        }
    }

    private fun appendLink(text: SpannableStringBuilder, label: String, url: String) {
        // The span covers only the label just appended, so each link opens its own page.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
