/*
 * Loads the URL from the "key_obj" string extra into a WebView with JavaScript and DOM storage
 * enabled, and closes at once if the extra is absent. After each page finishes loading, the page's
 * title becomes the action bar title.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.getOrEmpty

class WebViewActivity : BaseActionbarActivity(R.layout.activity_web_view) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val objs = intent.getStringExtra("key_obj")
        // Returning right after finish() keeps the WebView from being set up with no URL.
        if (objs == null) {
            finish()
            return
        }
        findViewById<WebView>(R.id.web_view).apply {
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            this.loadUrl(objs)
            // onPageFinished runs for each completed navigation, so the title follows links the
            // user opens inside the page.
            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    titleActivity = view?.title.getOrEmpty()
                }
            }
        }

    }
}
