/*
 * Out-of-lives popup. The confirm button runs onConfirm without dismissing, so the popup stays
 * open unless that callback closes it. The close button only dismisses.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.lxj.xpopup.core.CenterPopupView

/** Out of lives: the confirm button claims free energy. */
@SuppressLint("ViewConstructor")
class EnergyOverDialog(activity: FragmentActivity, private val onConfirm: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_energy_over

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm).setOnClickListener { onConfirm() }
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
