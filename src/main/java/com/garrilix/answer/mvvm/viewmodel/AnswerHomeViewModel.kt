package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.UserRankBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.network.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

/** The challenge home: its data, the popups' answers, the task sheet and the withdrawal of the challenge's reward. */
class AnswerHomeViewModel : BaseViewModel() {

    val homeState = MutableLiveData<ResultState<AnswerHomeBean.Result>>()
    /** "1" once signed up for the challenge. */
    val bmStatus = MutableLiveData<String>()
    val signInBean = MutableLiveData<AnswerSignInBean.Result?>()
    /** The day signed in, or null when signing in failed. */
    val signInResult = MutableLiveData<SignInResultBean.Result?>()
    val rollingResult = MutableLiveData<AnswerRollingBean.Result?>()
    val qyResult = MutableLiveData<AnswerQYResultBean.Result?>()
    val alipayAuth = MutableLiveData<AlipayAuthBean.Result?>()
    /** The lives after a free claim, or null when none was left. */
    val takeLives = MutableLiveData<TakeLivesBean.Result?>()
    val withdrawResult = MutableLiveData<Boolean?>()
    val bindPhone = MutableLiveData<Boolean?>()
    val rankResult = MutableLiveData<UserRankBean.Result?>()
    val listState = MutableLiveData<ResultState<GameTaskBean.Result>>()
    val takeResult = MutableLiveData<GameTaskResultBean.Result?>()
    /** Each task tab's last list, by tab. */
    val taskMap = mutableMapOf<Int?, List<GameTaskBean.Result.TaskItemBean>?>()

    private val api get() = ApiRequest.create(this)

    fun refreshHome() = api.gameHome(RequestCallback({ homeState.value = ResultState.success(it) }, {
        homeState.value = ResultState.error(it.errMsg)
    }))

    fun onBmCgPopup() = api.gameResultPopup(RequestCallback({ qyResult.value = it }))

    /** Loads the daily sign-in. */
    fun onHomeRefresh() = api.gameSignInInfo(RequestCallback({ signInBean.value = it }))

    fun onRollingRequest() = api.gameRolling(RequestCallback({ rollingResult.value = it }))

    fun onEnergyOverConfirm() = api.gameTakeLives(RequestCallback({ takeLives.value = it }, { takeLives.value = null }))

    fun onChallengeRetry() = api.gameSignUp(RequestCallback({ bmStatus.value = "1" }, { it.errMsg?.let(ToastHelper::showToast) }))

    fun signIn() = api.gameSignIn(RequestCallback({ signInResult.value = it }, { signInResult.value = null }))

    fun loadRank() = api.gameRank(RequestCallback({ rankResult.value = it }))

    /** Texts a code to [phone] for binding it. */
    fun sendCode(phone: String) = api.gameSendCode(phone, RequestCallback({ ToastHelper.showToast("验证码已发送") }, {
        it.errMsg?.let(ToastHelper::showToast)
    }))

    fun bindPhoneNumber(phone: String, code: String) = api.gameBindPhone(phone, code, RequestCallback({ bindPhone.value = true }, {
        it.errMsg?.let(ToastHelper::showToast)
        bindPhone.value = false
    }))

    /** Pays the challenge's reward out to WeChat. */
    fun withdrawToWechat() = withdraw(WAY_WECHAT)

    /** Asks for the Alipay sign-in request; once signed in, [bindAlipay] pays out there. */
    fun requestAlipayAuth() = api.gameAlipayAuth(RequestCallback({ alipayAuth.value = it }))

    fun bindAlipay(code: String) = api.gameBindAlipay(code, RequestCallback({ withdraw(WAY_ALIPAY) }, { withdrawResult.value = false }))

    private fun withdraw(way: Int) = api.gameWithdraw(way, RequestCallback({ withdrawResult.value = true }, {
        it.errMsg?.let(ToastHelper::showToast)
        withdrawResult.value = false
    }))

    /** A tab's tasks: success with the list, or empty when it has none. Only the tab asked for last is answered. */
    fun loadTasks(type: String) {
        lastTaskType = type
        api.gameTasks(type, RequestCallback({
            if (type == lastTaskType) listState.value = if (it?.taskList.isNullOrEmpty()) ResultState.empty() else ResultState.success(it)
        }, { if (type == lastTaskType) listState.value = ResultState.error(it.errMsg) }))
    }

    /** The tab the sheet shows, set by each load and each tab switch. */
    var lastTaskType: String? = null

    fun takeTask(id: String) = api.gameTakeTask(id, RequestCallback({ takeResult.value = it }, {
        it.errMsg?.let(ToastHelper::showToast)
    }))

    private companion object {
        const val WAY_WECHAT = 1
        const val WAY_ALIPAY = 2
    }
}
