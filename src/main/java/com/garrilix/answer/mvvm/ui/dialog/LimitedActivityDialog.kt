/*
 * Shows the limited-time challenge popup and forwards its three buttons to a Listener. Rules and
 * confirm leave the popup open, so the listener must dismiss it when needed. Close dismisses first
 * and then calls onClose.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.lxj.xpopup.core.CenterPopupView

/** The limited-time challenge: its rules, signing up, or closing. */
@SuppressLint("ViewConstructor")
class LimitedActivityDialog(activity: FragmentActivity, private val listener: Listener) : CenterPopupView(activity) {

    /**
     * Implemented by the host to react to each of the popup's buttons.
     */
    interface Listener {
        fun onRules()
        fun onConfirm()
        fun onClose()
    }

    override fun getImplLayoutId() = R.layout.dialog_limited_activity

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_rules).setOnClickListener { listener.onRules() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { listener.onConfirm() }
        findViewById<View>(R.id.tv_close).setOnClickListener {
            dismiss()
            listener.onClose()
        }
    }
}
