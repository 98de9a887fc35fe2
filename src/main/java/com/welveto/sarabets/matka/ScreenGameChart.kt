package com.welveto.sarabets.matka

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welveto.sarabets.R
import com.welveto.sarabets.ViewUtils

/**
 * Shows a market chart: the "gameChart" URL extra in a WebView, under the "gameName" extra as
 * title.
 */
class ScreenGameChart : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_game_chart)

        // A missing extra becomes "", so the blank check below covers both an absent and an empty
        // URL.
        val chartUrl = intent.getStringExtra("gameChart") ?: ""
        findViewById<TextView>(R.id.chartTitle).text = intent.getStringExtra("gameName") ?: ""
        findViewById<ImageView>(R.id.chartBack).setOnClickListener { onBackPressed() }

        val webView = findViewById<WebView>(R.id.chartWebView)
        webView.settings.javaScriptEnabled = true
        // Links inside the chart page stay in this WebView.
        webView.webViewClient = WebViewClient()
        // With a blank URL the screen stays open with only a toast, and the WebView loads nothing.
        if (chartUrl.isBlank()) {
            ViewUtils.toast(getString(R.string.markets_no_chart), this)
        } else {
            webView.loadUrl(chartUrl)
        }
    }
}
