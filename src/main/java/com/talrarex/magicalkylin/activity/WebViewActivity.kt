/*
 * Shows the page named by the "url" intent extra in a WebView, with a progress bar above it.
 * onCreate binds the views, then initView attaches the two clients, the back-key handler and the
 * settings before it loads the page. The chrome client drives the progress bar, and the view
 * client keeps followed links inside the same WebView. The back key walks back through the
 * WebView's history and falls through to normal handling once none is left.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R

class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var webSettings: WebSettings
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        //状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init()

        webView = findViewById(R.id.webview)
        progressBar = findViewById(R.id.progress_bar)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish()  }
        initView()
    }

    protected fun initView() {

        // A missing extra falls back to an empty string, which is still passed to loadUrl at the
        // end.
        val url = intent.getStringExtra("url") ?: ""

        // 设置进度条
        webView.setWebViewClient(MyWebViewClient())
        // Both clients must be set before loadUrl so that progress and link handling apply from
        // the first request.
        webView.setWebChromeClient(MyWebChromeClient())


        //监听按返回按钮事件，按返回时回到访问的上一个页面
        webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN){
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    if(webView.canGoBack()){
                        webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            // Returning false leaves the key to the default handling, which is reached when the
            // key is not back or when the WebView has no earlier page.
            return@setOnKeyListener false
        }

        //配置webview
        webSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true) // 设置js可用
        webSettings.setDomStorageEnabled(true) // 开启 DOM storage API 功能
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        // Every load skips the cache and fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setAllowFileAccess(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        webView.loadUrl(url)
    }

    /**
     * Declared inner because it needs the activity's progressBar field.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // For example, 40 shows the bar filled to 40, and 100 hides the bar until the next
            // load reports progress again.
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * A plain nested class, since it uses no activity state.
     */
    class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            //在当前WebView直接进行加载
            //表示该事件已处理
            view?.loadUrl(request?.url.toString())
            return true
        }

    }

}
