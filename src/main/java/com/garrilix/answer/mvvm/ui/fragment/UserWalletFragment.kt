/*
 * Shows the user's wallet balance and a list of withdrawal rules, and drives a multi-step
 * withdrawal from a tapped rule to a result dialog. Wallet, withdraw, verification, binding and
 * energy requests go through UserWalletViewModel, and each LiveData result comes back to one
 * on…Result handler. Each handler advances the flow using shared state: selectedRule,
 * selectedPosition, bindType, isSecondStep and the last wallet data in withdrawResult. Ad
 * completion, WeChat binding and real-name results arrive as EventBus events. Alipay binding
 * results arrive through the WalletCallback overrides; both paths then rejoin the same phone-check
 * or submit steps.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentUserWalletBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result.Rule_list
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.event.EventCodes
import com.garrilix.common.event.WithdrawEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.Status
import com.garrilix.common.network.ResultState
import com.garrilix.common.network.RateInfo
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.RouterUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityUtils
import unnamed.LogUtils
import unnamed.ViewHeightUtils
import unnamed.RewardPresenter
import unnamed.StatusBarUtils
import unnamed.WalletCallback
import unnamed.YiDunHelper
import unnamed.click

class UserWalletFragment : BaseVmDbFragment<UserWalletViewModel, FragmentUserWalletBinding>(),
    RateInfo, WalletCallback {
    /**
     * Created in initView with this fragment as its WalletCallback; tryWithdraw shows it when the
     * bindType 2 route needs an account bound.
     */
    private var rewardPresenter: RewardPresenter? = null
    /**
     * Built on the first captcha request and reused by every later captcha configuration.
     */
    private var captchaListener: CaptchaListener? = null
    private var limitedActivityPopup: BasePopupView? = null

    /**
     * Set before leaving for another screen or after a finished withdrawal, so onResume reloads
     * the wallet once and then clears it.
     */
    private var needRefresh: Boolean = false
    /**
     * False while the first withdraw request (step "1") is pending, true once it returned a
     * result; submitWithdraw reads it to choose step "1" or "2".
     */
    private var isSecondStep: Boolean = false
    private var selectedRule: Rule_list? = null
    /**
     * -1 until tryWithdraw picks 1 (startAuth route) or 2 (reward presenter / Alipay route); it is
     * sent with the withdraw request and shown in the account dialog.
     */
    private var bindType: Int = -1
    /**
     * Last wallet payload; binding and status flags are written into it locally so later steps see
     * them without a reload.
     */
    private var withdrawResult: Result? = null
    private var adPresenter: AdPresenter? = null
    private val withdrawTaskAdapter: WithdrawTaskAdapter by lazy { WithdrawTaskAdapter() }
    private var energyOverPopup: BasePopupView? = null
    /**
     * Adapter row of selectedRule, used to clear its verify and ad flags in the list as well.
     */
    private var selectedPosition: Int = -1

    companion object {
        val TAG: String = UserWalletFragment::class.java.simpleName
    }

    override fun layoutId(): Int = R.layout.fragment_user_wallet

    /**
     * Registers for EventBus first so binding, verification and ad events can reach the
     * subscribers below while this view exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mDatabind.includeTitle.root.setBackgroundColor(
            Color.WHITE
        )
        rewardPresenter = RewardPresenter(activity, this)
        initStatusBar()
        initYiDunAuth()
        initRecyclerView()
        initEvent()

    }

    /**
     * Unregisters to pair with initView, so the next view creation can register again without
     * EventBus rejecting a duplicate.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        StatusBarUtils.setLightMode(activity)
        // Gives the placeholder view the status-bar height, so content starts below the
        // translucent bar.
        ViewHeightUtils.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    private fun initEvent() {
        mDatabind.ivBack.click {
            activity?.finish()
        }
        mDatabind.tvWithdrawDetail.click {
            RouterUtils.navigate("/b_walk_feed/NewWithDrawDataActivity")
        }
        mDatabind.tvBtnWithdraw.click {
            RouterUtils.navigate("/b_walk_feed/AtmWithDrawActivity")
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearSpacingItemDecoration(DensityUtils.dp(13), 0, false)
            )
            adapter = withdrawTaskAdapter
        }
        withdrawTaskAdapter.apply {
            addChildClickViewIds(R.id.stv_status_btn)
            // Status 1 opens the answering flow and marks the wallet for reload on return; status
            // 2 starts a withdrawal for this row from step one. Other statuses do nothing.
            setOnItemChildClickListener { _, view, position ->
                val item = withdrawTaskAdapter.getItem(position)
                when (view.id) {
                    R.id.stv_status_btn -> {
                        when (item.withdraw_status) {
                            1 -> {
                                needRefresh = true
                                handleWithdrawClick()
                            }

                            2 -> {
                                isSecondStep = false
                                selectedRule = item
                                selectedPosition = position
                                tryWithdraw()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every LiveData result is handed to one handler; the withdrawal flow moves forward only when
     * these handlers call the next step.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun createObserver() {
        mViewModel.walletLiveData.observe(this) {
            onWalletDataResult(it)
        }
        mViewModel.withdrawLiveData.observe(this) {
            onWithdrawResult(it)
        }
        mViewModel.bmCgStatusLiveData.observe(this) {
            onBmCgStatusResult(it)
        }
        mViewModel.takeLivesLiveData.observe(this) {
            onTakeLivesResult(it)
        }
        mViewModel.bindWxLiveData.observe(this) {
            onBindWxResult(it)
        }
        mViewModel.phoneVerifyLiveData.observe(this) {
            onPhoneVerifyResult(it)
        }
        mViewModel.verifyLiveData.observe(this) {
            onVerifyResult(it)
        }
        mViewModel.verifyErrorLiveData.observe(this) {
            onVerifyErrorResult(it)
        }
    }

    override fun initData() {
        mDatabind.lifecycleOwner = this
        loadWalletData()
    }

    private fun loadWalletData() {
        mViewModel.loadWallet()
    }

    /**
     * The spinner stops after 4000 ms even if no result arrives; a result that arrives sooner
     * stops it earlier in onWalletDataResult.
     */
    private fun onRefresh() {
        loadWalletData()
        mDatabind.root.postDelayed({
            stopRefreshing()
        }, 4000)
    }

    private fun stopRefreshing() {
        // The delayed call can run after the view is gone, so it returns early when
        // isFragmentInvalid() reports true.
        if (isFragmentInvalid()) return
        mDatabind.refreshLayout.isRefreshing = false
    }

    private fun onWalletDataResult(result: ResultState<Result>?) {
        // Binding state and the spinner are updated before the null check, so a null or failed
        // result still ends refreshing.
        mDatabind.result = result
        mDatabind.refreshLayout.isRefreshing = false
        if (isFragmentInvalid() || result == null) return
        withdrawResult = result.getData()
        // Balance is shown for every status, not only SUCCESS.
        mDatabind.tvMoney.text = withdrawResult?.money
        when (result.getStatus()) {
            Status.SUCCESS -> {
                val levelWithdraw = withdrawResult?.level_withdraw
                mDatabind.tvLevelTitle.text = levelWithdraw?.title
                mDatabind.tvLevelDesc.text = levelWithdraw?.desc
                // An empty or null rule_list hides the rule container and shows the no-data text;
                // a non-empty list does the reverse.
                mDatabind.flRuleContainer.visibility =
                    if (levelWithdraw?.rule_list.isNullOrEmpty()) View.GONE else View.VISIBLE
                withdrawTaskAdapter.setList(levelWithdraw?.rule_list)
                mDatabind.tvNoData.visibility = if (levelWithdraw?.rule_list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                mDatabind.tvNoData.gone()
            }
        }
    }

    /**
     * Step one: a non-null result sets isSecondStep, then either plays a reward ad (jlsp_num == 1)
     * or goes on to captcha or step two. Step two: a non-null result shows the account dialog and
     * reloads. A null first-step result leaves isSecondStep false, so a later submit repeats step
     * "1".
     */
    private fun onWithdrawResult(result: WithdrawResultBean.Result?) {
        if (isFragmentInvalid()) return
        if (!isSecondStep) {
            isSecondStep = result != null
            if (result != null) {
                if (selectedRule?.jlsp_num == 1) {
                    showAdWithdraw()
                } else {
                    submitWithdraw(true)
                }
            }
        } else {
            if (result != null) {
                needRefresh = true
                val asList: Array<String> = arrayOf(
                    result.money ?: "",
                    result.withdraw_tips_title ?: "",
                    result.withdraw_tips ?: ""
                )
                showWithdrawAccountDialog(asList[0], asList[1], asList[2])
                loadWalletData()
            } else {
                val message: String = ""
                if (!message.isNullOrBlank()) {
                    ToastHelper.showToast(message)
                }
            }
        }
    }

    /**
     * Only the string "1" counts as success; it marks bmCgStatus as 2 locally, so the
     * handleWithdrawClick call below skips the limited-activity popup and opens AnswerQYActivity.
     */
    private fun onBmCgStatusResult(result: String?) {
        if (isFragmentInvalid()) return
        if (TextUtils.equals(result, "1")) {
            limitedActivityPopup?.dismiss()
            withdrawResult?.bmCgStatus = 2
            handleWithdrawClick()
        }
    }

    /**
     * The energy popup is dismissed for any result; the success toast appears only for non-null
     * data.
     */
    private fun onTakeLivesResult(result: TakeLivesBean.Result?) {
        energyOverPopup?.dismiss()
        if (result != null) {
            ToastHelper.showToast("免费领能量成功")
        }
    }

    /**
     * After a WeChat bind the flow goes on as tryWithdraw would: phone check when the rule needs
     * it, otherwise step one.
     */
    private fun onBindWxResult(success: Boolean) {
        if (success) {
            ToastHelper.showToast("绑定微信成功")
            withdrawResult?.bind_wx = true
            if (selectedRule?.is_verify_phone == 1) {
                checkPhoneVerify()
            } else {
                submitWithdraw()
            }
        } else {
            ToastHelper.showToast("绑定微信失败")
        }
    }

    /**
     * On success the phone flag is cleared on both the row and selectedRule so it is not asked
     * again, then step one is sent. On failure the verify helper runs and, if the fragment is
     * still valid, the auth activity opens.
     */
    private fun onPhoneVerifyResult(result: Boolean) {
        if (isFragmentInvalid()) return
        if (result) {
            withdrawTaskAdapter.getItem(selectedPosition).is_verify_phone = 0
            selectedRule?.is_verify_phone = 0
            ToastHelper.showToast("手机号认证成功")
            submitWithdraw()
        } else {
            YiDunHelper.get().verify(activity!!) {
                if (isFragmentInvalid()) return@verify
                openAuthActivity()
            }
        }
    }

    /**
     * Only an explicit true continues. The captcha flag is cleared so submitWithdraw cannot open
     * the captcha again, and the flow goes on to the phone check or the next submit.
     */
    private fun onVerifyResult(result: YiDunVerifyBean.Result) {
        if (isFragmentInvalid()) return
        if (result.result == true) {
            withdrawTaskAdapter.getItem(selectedPosition).is_verify_captcha = false
            selectedRule?.is_verify_captcha = false
            if (selectedRule?.is_verify_phone == 1) {
                checkPhoneVerify()
            } else {
                submitWithdraw()
            }
        }
    }

    private fun onVerifyErrorResult(result: YiDunVerifyErrorBean.Result?) {
        if (isFragmentInvalid()) return
        if (result != null) {
            // When captcha_verify_out is true the captcha instance is destroyed; an exception from
            // that is only printed, so the error text below still shows.
            if (result.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!result.captcha_verify_out_text.isNullOrEmpty()) {
                ToastHelper.showToast(result.captcha_verify_out_text.toString())
            }
        }
    }

    /**
     * 提现按钮处理
     */
    private fun handleWithdrawClick() {
        // bmCgStatus 1 opens the limited-activity dialog and stops here. Example: bmCgStatus 0,
        // lives 0, video_day_num 3 gives the energy dialog; lives 0 with video_day_num 0 gives the
        // toast; lives 2 opens AnswerIdiomNewFragment; bmCgStatus 2 opens AnswerQYActivity
        // whatever lives is.
        if (checkBmCgStatusPopup()) return
        val bmCgStatus = if (withdrawResult?.bmCgStatus == 2) {
            true
        } else {
            false
        }
        if (!bmCgStatus && (withdrawResult?.lives ?: 0) <= 0) {
            if ((withdrawResult?.video_day_num ?: 0) > 0) {
                showEnergyOverDialog()
            } else {
                ToastHelper.showToast("可领取的体力值已领取完毕！")
            }
        } else {
            if (withdrawResult?.bmCgStatus == 2) {
                startActivity(Intent(activity, AnswerQYActivity::class.java))
            } else {
                BaseReplaceFragmentActivity.start(
                    AnswerIdiomNewFragment(),
                    activity
                )

            }
        }
    }

    /**
     * The presenter is created once and reused. Completion is not seen here:
     * onUserWalletWithdrawEvent picks it up when a WithdrawEvent with WITHDRAW_EVENT arrives.
     */
    private fun showAdWithdraw() {
        if (adPresenter == null) {
            adPresenter = AdPresenter.create(activity)
        }
        adPresenter?.run {
            loadAd(EventCodes.WITHDRAW_EVENT, "", "")
            setListener(null)
            show(1014, activity)
        }
    }

    /**
     * isCaptcha = true shows the captcha only when the rule still has is_verify_captcha set;
     * otherwise the request goes out at once. Example: after step one, with is_verify_captcha
     * false, this sends step "2" with the rule's withdraw_id and bindType.
     */
    private fun submitWithdraw(isCaptcha: Boolean = false) {
        if (isCaptcha && (selectedRule?.is_verify_captcha == true)) {
            showYiDunCaptcha()
        } else {
            mViewModel.withdraw(
                if (!isSecondStep) "1" else "2",
                selectedRule?.withdraw_id.toString(),
                bindType.toString()
            )
        }
    }

    /**
     * The dialog callback marks the wallet for reload and starts the answering flow.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawAccountDialog(amount: String, title: String, message: String) {
        if (activity == null) return

        val builder = createPopupBuilder()
        // Width is set to the full screen width before the custom view is attached.
        builder.popupWidth(ScreenUtils.getScreenWidth(context))
        val popupView = WithdrawAccountDialog(activity!!, amount, title, message, bindType) {

            needRefresh = true
            handleWithdrawClick()

        }
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Tapping a status 2 row leads here, and this decides the binding route. An Alipay flag that
     * is null (no wallet data) takes the else branch with bindType 2.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun tryWithdraw() {
        // Amounts are compared as floats; missing values count as 0. Example: rule money "0.5"
        // with balance "0.3" shows the toast and stops.
        val minWithdrawAmount = selectedRule?.money?.toFloat() ?: 0f
        val userBalance = withdrawResult?.money?.toFloat() ?: 0f
        if (minWithdrawAmount > userBalance) {
            ToastHelper.showToast("账户余额不足\n无法提现")
            return
        }
        val isBindWithdrawal = withdrawResult?.bind_wx
        val isBindAlipay = withdrawResult?.bind_zfb
        val withdrawAmount = selectedRule?.money?.toFloat() ?: 0f
        if (activity == null) return
        // With neither account bound, amounts below 0.3 use bindType 2 through the reward
        // presenter and larger ones bindType 1 through startAuth.
        if (isBindAlipay == false && isBindWithdrawal == false) {
            AppConfig.config.setCaptchaShowing(true)
            if (withdrawAmount < 0.3) {
                bindType = 2
                rewardPresenter?.show()
            } else {
                bindType = 1
                mViewModel.startAuth(activity!!)
            }
            return
        }
        // Alipay unbound but WeChat bound or unknown: under 0.3 still goes through the reward
        // presenter with bindType 2; 0.3 or more uses bindType 1 and, when WeChat is known to be
        // bound, falls through to the phone check or submit.
        if (isBindAlipay == false) {
            if (withdrawAmount < 0.3) {
                bindType = 2
                AppConfig.config.setCaptchaShowing(true)
                rewardPresenter?.show()
                return
            }
            bindType = 1
            if (isBindWithdrawal == false) {
                AppConfig.config.setCaptchaShowing(true)
                mViewModel.startAuth(activity!!)
                return
            }
        } else {
            bindType = 2
        }
        if (selectedRule?.is_verify_phone == 1) {
            checkPhoneVerify()
        } else {
            submitWithdraw()
        }
    }

    /**
     * The captcha-showing flag is set even when no captcha_id exists and nothing is shown.
     */
    private fun showYiDunCaptcha() {
        AppConfig.config.setCaptchaShowing(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            LogUtils.debug(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                        }

                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            LogUtils.debug(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }

                        Captcha.CloseType.TIP_CLOSE -> {
                            LogUtils.debug(TAG, "YiDunVerify onClose loading关闭")
                        }

                        else -> {}
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.debug(TAG, "YiDunVerify code = $code msg = $msg")
                }

                override fun onReady() {
                    LogUtils.debug(TAG, "YiDunVerify onReady")
                }

                // A non-empty validate token is sent with the rule's captcha_id for server
                // checking, and onVerifyResult continues from there. An empty token calls
                // captchaFailed.
                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtils.debug(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtils.debug(TAG, "YiDunVerify 验证成功 ")

                        if (selectedRule != null) {
                            mViewModel.verifyCaptcha(
                                validate,
                                selectedRule?.captcha_id ?: "",
                            )
                        }
                    } else {
                        LogUtils.debug(TAG, "YiDunVerify 验证失败 ")
                        mViewModel.captchaFailed()
                    }
                }
            }
        }
        if (null != selectedRule && !TextUtils.isEmpty(selectedRule?.captcha_id)) {
            val captchaId: String? = selectedRule?.captcha_id
            // verify_mode must equal the MODE_CAPTCHA enum name to get the visible captcha; any
            // other value, null included, selects the no-sense mode.
            val isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString()
                .equals(selectedRule?.verify_mode)
            LogUtils.debug(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val mConfig = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .size("small")
                .mode(if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10 * 1000)
                .debug(AppConfig.config.isDebug)
                .build(activity)
            val captcha = Captcha.getInstance()
            captcha.init(mConfig).validate()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        if (activity == null) return
        // Runs once per view creation; the callback opens the auth activity only if the fragment
        // is still valid.
        YiDunHelper.get().verify(activity!!) {
            if (isFragmentInvalid()) return@verify
            openAuthActivity()
        }
    }

    /**
     * ClickUtils.canClick() stops repeated taps from starting several permission requests.
     */
    private fun checkPhoneVerify() {
        if (isFragmentInvalid()) return
        if (!ClickUtils.canClick()) return
        requestPhonePermission()
    }

    private fun checkBmCgStatusPopup(): Boolean {
        // A missing value counts as 0, so no popup appears without wallet data.
        val bmCgStatus: Int = withdrawResult?.bmCgStatus ?: 0
        if (bmCgStatus == 1) {
            showLimitedActivityDialog()
            return true
        }
        return false
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        // The dialog is built once and cached; later calls only show it again.
        if (limitedActivityPopup == null && activity != null) {
            val builder = createPopupBuilder()
            builder.popupWidth(ScreenUtils.getScreenWidth(context))
            val dialog = LimitedActivityDialog(activity!!, object :
                LimitedActivityDialog.Listener {
                override fun onRules() {
                    // Opens WebActivity with the rules link and a transparent-fading title bar
                    // flag; with no link a toast appears.
                    val link: String? = withdrawResult?.ctivity_rules_link
                    if (!link.isNullOrEmpty()) {
                        val intent = Intent(context, WebActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    // 网页链接
                                    "web_url" to link,
                                    // 标题栏背景透明渐变
                                    "web_titlebar_bg_is_alpha" to true
                                )
                            )
                        }
                        activity?.startActivity(intent)
                    } else {
                        ToastHelper.showToast("暂无链接")
                    }
                }

                override fun onConfirm() {
                    // The retry result returns through bmCgStatusLiveData to onBmCgStatusResult.
                    mViewModel.limitedActivityRetry()
                }

                override fun onClose() {

                }
            })
            builder.asCustom(dialog)
            limitedActivityPopup = dialog
        }
        limitedActivityPopup?.show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun requestPhonePermission() {
        val permissionList = arrayListOf<String>()
        if (context == null) return
        // API 30 and above asks for READ_PHONE_NUMBERS, older versions for READ_PHONE_STATE.
        var permission = Manifest.permission.READ_PHONE_STATE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permission = Manifest.permission.READ_PHONE_NUMBERS
        }
        try {
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With the permission already granted, the helper's callback is used directly; empty
        // permission or grant arrays send the user to the auth activity.
        if (permissionList.isEmpty()) {
            YiDunHelper.get().requestPermission { permissions, grantState ->
                if (permissions.isNotEmpty() && grantState.isNotEmpty()) {
                    if (isFragmentInvalid()) return@requestPermission
                    mViewModel.checkPermission(permissions, grantState)
                } else {
                    if (isFragmentInvalid()) return@requestPermission
                    openAuthActivity()
                }
            }
        } else {
            try {
                // Request code 1000 is matched in onRequestPermissionsResult; if the request
                // itself throws, the auth activity opens instead.
                requestPermissions(permissionList.toTypedArray(), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                openAuthActivity()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper callback runs after the system dialog closes, whether or not the user granted
        // the permission.
        if (requestCode == 1000) {
            YiDunHelper.get().requestPermission { permissions1, grantState ->
                if (permissions1.isNotEmpty() && grantState.isNotEmpty()) {
                    if (isFragmentInvalid()) return@requestPermission
                    mViewModel.checkPermission(permissions1, grantState)
                } else {
                    if (isFragmentInvalid()) return@requestPermission
                    openAuthActivity()
                }
            }
        }
    }

    /**
     * The activity is loaded by class name; if it cannot be found, the exception is printed and
     * nothing opens. The position extra uses the same string form as the position checked in
     * onBindWxEvent.
     */
    private fun openAuthActivity() {
        try {
            val cls = Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity")
            val intent = Intent(this.activity, cls)
            intent.putExtra("position", EventCodes.WALLET_POSITION.toString())
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every resume, but reloads only when an earlier step set needRefresh, then clears it.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            loadWalletData()
            needRefresh = false
        }
    }

    //绑定微信事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        if (isFragmentInvalid()) return
        // Only events with a non-empty code and a position matching this wallet's position trigger
        // the WeChat bind request.
        if (null != event && !TextUtils.isEmpty(event.code) && TextUtils.equals(
                event.position,
                "" + EventCodes.WALLET_POSITION
            )
        ) {
            mViewModel.bindWx(event.code.toString())
        }
    }

    //实名认证事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isFragmentInvalid()) return
        // A successful real-name result reloads the wallet and resends the withdrawal with the
        // current isSecondStep step.
        if (null != event && event.isSuccess) {
            loadWalletData()
            submitWithdraw()
        }
    }

    //广告事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserWalletWithdrawEvent(event: WithdrawEvent?) {
        // jlsp_num is cleared on both the rule and its row so the ad is not required again.
        // submitWithdraw(true) then goes through the captcha check before step two.
        if (null != event && EventCodes.WITHDRAW_EVENT == event.code) {
            selectedRule?.jlsp_num = 0
            withdrawTaskAdapter.getItem(selectedPosition).jlsp_num = 0
            submitWithdraw(true)
        }
    }

    /**
     * Toasts even when no rule is selected, but continues the flow only when one exists.
     */
    override fun onBindAlipaySuccess() {
        if (isFragmentInvalid()) return
        ToastHelper.showToast("绑定支付宝成功")
        if (selectedRule == null) return
        withdrawResult?.bind_zfb = true
        if (selectedRule?.is_verify_phone == 1) {
            checkPhoneVerify()
        } else {
            submitWithdraw()
        }
    }

    override fun onBindAlipayFail(err_msg: String?) {
        if (isFragmentInvalid()) return
        ToastHelper.showToast("绑定支付宝失败，请稍后再试！")
    }

    override fun onReload() {
        loadWalletData()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        if (activity == null) return
        if (energyOverPopup == null) {
            val builder = createPopupBuilder()
            // The energy dialog is 40 dp narrower than the screen, built once and cached. Its
            // action calls energyOverAction, whose result closes it in onTakeLivesResult.
            builder.popupWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp(40))
            val dialog = EnergyOverDialog(activity!!) {
                mViewModel.energyOverAction()
            }
            builder.asCustom(dialog)
            energyOverPopup = dialog
        }
        energyOverPopup?.show()
    }

}
