/*
 * Offers two payout routes and hands each tap to the view model without dismissing. WeChat pays
 * out at once. Alipay first asks for a sign-in request, whose answer lands in alipayAuth;
 * bindAlipay later pays out there.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.lxj.xpopup.core.CenterPopupView

/** Where the challenge's reward goes: WeChat, or Alipay after signing in to it. */
@SuppressLint("ViewConstructor")
class SelectWithdrawWayDialog(activity: FragmentActivity, private val vm: AnswerHomeViewModel) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_select_withdraw_way

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_wechat).setOnClickListener { vm.withdrawToWechat() }
        findViewById<View>(R.id.tv_alipay).setOnClickListener { vm.requestAlipayAuth() }
    }
}
