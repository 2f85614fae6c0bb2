// Stand-in for the ad SDK's presenters (com.garrilix.ad.msdk.presenter): the interstitial ad shows nothing.
package com.garrilix.ad.msdk.presenter

import android.app.Activity

class InterFullSinglePresenter private constructor() {

    fun showAd(id: Int, activity: Activity?) {}

    companion object {
        fun getInstance(activity: Activity?) = InterFullSinglePresenter()
    }
}
