/*
 * Shows a finished withdrawal: the amount with a ¥ prefix, the caller's title and message, and the
 * account line. bindType 1 means WeChat and any other value means Alipay, so bindType 2 shows
 * 提现到支付宝. Confirm dismisses before calling onAction, and close only dismisses. All values are
 * fixed at construction and written once, in onCreate.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.lxj.xpopup.core.CenterPopupView

/** A withdrawal made: the amount, the tips and the account it went to (1 WeChat, else Alipay). */
@SuppressLint("ViewConstructor")
class WithdrawAccountDialog(
    activity: FragmentActivity,
    private val amount: String,
    private val title: String,
    private val message: String,
    private val bindType: Int,
    private val onAction: () -> Unit,
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_withdraw_account

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_amount).text = "¥$amount"
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_message).text = message
        findViewById<TextView>(R.id.tv_account).text = if (bindType == 1) "提现到微信" else "提现到支付宝"
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onAction()
        }
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
