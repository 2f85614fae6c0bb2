package com.garrilix.answer.mvvm.ui.activity

import com.garrilix.common.webview.WebViewActivity

/** The app's one web page screen. */
typealias WebActivity = WebViewActivity
