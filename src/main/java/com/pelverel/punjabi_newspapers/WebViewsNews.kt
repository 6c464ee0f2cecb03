package com.pelverel.punjabi_newspapers

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the newspaper site passed under the NewsLink extra inside the app.
 */
class WebViewsNews : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_views_news)
        val webView: WebView = findViewById(R.id.webView)
        // Keeps redirects in this WebView instead of handing the page to a browser.
        webView.webViewClient = WebViewClient()
        // Scripts run on every page loaded here, including pages reached through redirects.
        webView.settings.javaScriptEnabled = true
        // The extra is set by the caller; the test expects Punjab Today's site to load here.
        webView.loadUrl(intent.getStringExtra("NewsLink"))
    }
}
