// Stand-in for the ad SDK's presenters (com.garrilix.ad.msdk.presenter): no real ad is fetched or
// shown; a banner slot gets a plain labelled placeholder so the page layout stays as with an ad.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

class BannerAdPresenter(private val activity: Activity?) {

    fun load(type: Int, title: String) {}

    fun show(container: ViewGroup, activity: Activity?) {
        val context = activity ?: this.activity ?: return
        container.removeAllViews()
        container.addView(TextView(context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
