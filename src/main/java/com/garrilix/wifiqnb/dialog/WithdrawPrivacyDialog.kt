/*
 * Custom centre popup inflated from dialog_withdraw_confirm. onCreate wires its two buttons:
 * confirm invokes the callback with true and then dismisses, while cancel only dismisses. The
 * callback is therefore never called with false.
 */
package com.garrilix.wifiqnb.dialog

import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.garrilix.wifiqnb.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现 隐私政策对话框
 */
class WithdrawPrivacyDialog(
    context: Context,
    private val confirmCallback: (Boolean) -> Unit
) : CenterPopupView(context) {

    private fun confirmAndDismiss(view: View) {
        // The callback runs before dismissal, so the caller acts while the popup is still closing.
        confirmCallback.invoke(true)
        dismissOnly(view)
    }

    private fun dismissOnly(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_confirm
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            dismissOnly(it)
        }

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            confirmAndDismiss(it)
        }
    }

    /**
     * Both sizes return 0, so no fixed width or height is forced on the popup here.
     */
    override fun getPopupWidth(): Int = 0
    override fun getPopupHeight(): Int = 0
}
