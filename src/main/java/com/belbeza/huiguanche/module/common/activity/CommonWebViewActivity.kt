/*
 * Opens a web page in an in-app WebView. start puts the title and the address into the intent, and
 * onCreate reads both back, configures the view and loads the page. onDestroy releases the WebView
 * once the activity is gone.
 */
package com.belbeza.huiguanche.module.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient

import com.belbeza.huiguanche.base.BaseVBActivity
import com.belbeza.huiguanche.databinding.ActivityWebviewBinding

import app.ui.listener.CommonWebViewBackKeyHandler
import app.ui.listener.CommonWebViewBackKeyListener

/**
 * 通用网页页面：标题取 extra "title"，加载 extra "url"
 */
class CommonWebViewActivity : BaseVBActivity<ActivityWebviewBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.setTitle(intent.getStringExtra("title"))
        val webSettings = binding.webView.settings
        // Wide viewport together with overview mode lays the page out to the screen width instead
        // of at a zoomed-in desktop width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // JavaScript and DOM storage are on, so script-driven pages and their local storage work.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // 页面内的链接仍在本页打开
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setOnKeyListener(CommonWebViewBackKeyListener(this))
        binding.webView.setOnKeyListener(CommonWebViewBackKeyHandler(this))
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }
}
