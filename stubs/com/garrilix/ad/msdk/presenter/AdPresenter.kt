// Stand-in for the ad SDK's presenters (com.garrilix.ad.msdk.presenter): a banner goes through
// BannerAdPresenter's placeholder; a rewarded ad shows nothing and reports "watched" at once by posting a
// WithdrawEvent with the code it was loaded with.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.ViewGroup
import com.garrilix.common.event.WithdrawEvent
import org.greenrobot.eventbus.EventBus

class AdPresenter private constructor(private val activity: Activity?) {

    private var code = 0

    fun load(isFull: Boolean, title: String, desc: String) {}

    fun loadAd(code: Int, title: String, desc: String) {
        this.code = code
    }

    /** Told how a rewarded ad went; the watched ad is reported on EventBus either way. */
    fun setListener(listener: Any?) {}

    fun show(position: Int, activity: Activity?) = EventBus.getDefault().post(WithdrawEvent(code))

    fun show(activity: Activity?, container: ViewGroup) {
        BannerAdPresenter(this.activity).show(container, activity)
    }

    companion object {
        fun getInstance(activity: Activity?) = AdPresenter(activity)

        fun create(activity: Activity?) = AdPresenter(activity)
    }
}
