// Stand-in for the ad SDK's presenters (com.garrilix.ad.msdk.presenter): a banner goes through
// BannerAdPresenter's placeholder; a full-screen ad shows nothing.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.ViewGroup

class AdPresenter private constructor(private val activity: Activity?) {

    fun load(isFull: Boolean, title: String, desc: String) {}

    fun show(activity: Activity?, container: ViewGroup) {
        BannerAdPresenter(this.activity).show(container, activity)
    }

    companion object {
        fun getInstance(activity: Activity?) = AdPresenter(activity)
    }
}
