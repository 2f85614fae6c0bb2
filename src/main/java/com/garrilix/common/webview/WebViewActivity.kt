/*
 * Shows a web page under a title bar. start puts the url, the title and the see-through flag into
 * the intent under the KEY_ constants, and onCreate reads them back by the same keys; a missing
 * url or title becomes an empty string. The bar's left button finishes the page.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** A web page under a title bar: the url and title come as extras; the bar is see-through when asked. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.title = intent.getStringExtra(KEY_TITLE).orEmpty()
        // Only a true flag changes the bar; without the extra it keeps the layout's background.
        if (intent.getBooleanExtra(KEY_TITLE_BAR_ALPHA, false)) titleBar.setBackgroundColor(Color.TRANSPARENT)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        findViewById<ProgressWebView>(R.id.web_view).loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
    }

    companion object {
        const val KEY_URL = "web_url"
        const val KEY_TITLE = "web_title"
        const val KEY_TITLE_BAR_ALPHA = "web_titlebar_bg_is_alpha"

        fun start(context: Context?, url: String?, title: String?, titleBarAlpha: Boolean) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url).putExtra(KEY_TITLE, title).putExtra(KEY_TITLE_BAR_ALPHA, titleBarAlpha)
            // An activity started from a context that is not an Activity needs a new task, so the
            // flag is added only in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
