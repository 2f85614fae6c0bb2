/*
 * Holds the wallet screen's server calls and publishes each answer on its own LiveData for the
 * screen to observe. Each request goes through a RequestCallback whose success and error lambdas
 * set the matching LiveData. On error that value is often null or false, so observers see the
 * failure. startAuth does not call bindWx: it posts the WeChat code on EventBus, so binding needs
 * a receiver of that event to pass the code to bindWx.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.garrilix.auth.WeChatAuth
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.EventCodes
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.network.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.RequestCallback

/** The wallet: the balance and rules, the two withdraw steps and the checks and bindings they need. */
class UserWalletViewModel : BaseViewModel() {

    val walletLiveData = MutableLiveData<ResultState<AnswerWithdrawBean.Result>>()
    /** A withdraw step done, or null when it failed. */
    val withdrawLiveData = MutableLiveData<WithdrawResultBean.Result?>()
    /** "1" once signed up for the challenge. */
    val bmCgStatusLiveData = MutableLiveData<String?>()
    val takeLivesLiveData = MutableLiveData<TakeLivesBean.Result?>()
    val bindWxLiveData = MutableLiveData<Boolean>()
    val phoneVerifyLiveData = MutableLiveData<Boolean>()
    val verifyLiveData = MutableLiveData<YiDunVerifyBean.Result>()
    val verifyErrorLiveData = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    /**
     * A getter, so ApiRequest.create runs again on every use.
     */
    private val api get() = ApiRequest.create(this)

    fun loadWallet() = api.walletInfo(RequestCallback({ walletLiveData.value = ResultState.success(it) }, {
        walletLiveData.value = ResultState.error(it.errMsg)
    }))

    /**
     * An error toasts its message, when there is one, and posts null, so observers must treat null
     * as a failed step.
     */
    fun withdraw(step: String, withdrawId: String, bindType: String) =
        api.walletWithdraw(step, withdrawId, bindType, RequestCallback({ withdrawLiveData.value = it }, {
            it.errMsg?.let(ToastHelper::showToast)
            withdrawLiveData.value = null
        }))

    /** Signs in with WeChat; the answer comes back on EventBus as a BindWXEvent for the wallet. */
    fun startAuth(activity: FragmentActivity) = WeChatAuth.authorize(activity) { code ->
        EventBus.getDefault().post(BindWXEvent(code, EventCodes.WALLET_POSITION.toString()))
    }

    /**
     * A null or false answer counts as not bound, the same as an error.
     */
    fun bindWx(code: String) = api.walletBindWx(code, RequestCallback({ bindWxLiveData.value = it == true }, {
        bindWxLiveData.value = false
    }))

    /**
     * An error is wrapped in a new error result that carries the message. A null success posts
     * nothing, leaving verifyLiveData unchanged.
     */
    fun verifyCaptcha(validate: String, captchaId: String) =
        api.walletVerifyCaptcha(validate, captchaId, RequestCallback({ it?.let { verifyLiveData.value = it } }, {
            verifyErrorLiveData.value = YiDunVerifyErrorBean.Result().apply { captcha_verify_out_text = it.errMsg }
        }))

    fun captchaFailed() = api.walletCaptchaFailed(RequestCallback({ verifyErrorLiveData.value = it }))

    /** With every phone permission in [permissions] granted, the number is verified on the server. */
    fun checkPermission(permissions: Array<String>, grantState: IntArray) {
        // Fails early when fewer results than permissions came back, as with an empty grant array
        // after an interrupted request, or when any permission was denied.
        if (grantState.size < permissions.size || grantState.any { it != PackageManager.PERMISSION_GRANTED }) {
            phoneVerifyLiveData.value = false
            return
        }
        api.walletPhoneVerify(RequestCallback({ phoneVerifyLiveData.value = it == true }, { phoneVerifyLiveData.value = false }))
    }

    /**
     * On success only the status is posted; an error toasts but leaves bmCgStatusLiveData as it
     * was.
     */
    fun limitedActivityRetry() = api.gameSignUp(RequestCallback({ bmCgStatusLiveData.value = "1" }, {
        it.errMsg?.let(ToastHelper::showToast)
    }))

    fun energyOverAction() = api.gameTakeLives(RequestCallback({ takeLivesLiveData.value = it }, { takeLivesLiveData.value = null }))
}
