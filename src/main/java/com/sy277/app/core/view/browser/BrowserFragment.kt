/*
 * appJumpAction writes BROWSER_URL just before opening this page, so the last stored URL is loaded
 * into a WebView with JavaScript turned on.
 */
package com.sy277.app.core.view.browser

import android.os.Bundle
import android.webkit.WebView
import com.lm666.lmsy.R
import com.sy277.app.base.BaseFragment
import com.tencent.mmkv.MMKV

/**
 * Shows the web page at MMKV "BROWSER_URL".
 */
class BrowserFragment : BaseFragment<Any>() {
    override fun getLayoutResId() = R.layout.f_browser

    override fun initView(state: Bundle?) {
        super.initView(state)
        // The f_browser layout must contain a WebView with id wv.
        val webView = rootView.findViewById<WebView>(R.id.wv)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(MMKV.defaultMMKV().decodeString("BROWSER_URL", ""))
    }
}
