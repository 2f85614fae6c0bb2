// Stand-in for the ad SDK's presenters (com.garrilix.ad.msdk.presenter): the banner goes through
// BannerAdPresenter's placeholder.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout

class AdHelper private constructor(private val activity: Activity?) {

    fun setTitleInfo(isFull: Boolean, title: String, desc: String) {}

    fun showBanner(activity: Activity?, container: FrameLayout) {
        BannerAdPresenter(this.activity).show(container, activity)
    }

    companion object {
        fun create(activity: Activity?) = AdHelper(activity)
    }
}
