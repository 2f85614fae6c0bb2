/*
 * Shows a logout-success confirm popup built with XPopup from dialog_log_out_success. Outside taps
 * and the back key are disabled, and true hides the cancel button, so confirming is the only way
 * out.
 */
package com.garrilix.wifiqnb.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.wifiqnb.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 功能:注销成功 dialog
 */
@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun show(): BasePopupView =
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm(
            "注销成功",
            "",
            "",
            "",
            {
                // dismiss() is requested before the callback runs, so the callback fires after the
                // close has started.
                dismiss()
                confirmCallback.invoke()
            },
            null,
            true,
            R.layout.dialog_log_out_success
        ).show()
}
