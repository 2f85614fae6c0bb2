/*
 * Drives the home screen of a challenge game: it observes AnswerHomeViewModel's LiveData, turns
 * each home result into layout changes, countdowns and popups, and routes clicks to dialogs, the
 * wallet page or the answer screens. Data moves in one loop: refreshHomeData asks the view model
 * to reload, homeState delivers the result to onHomeResourceChanged, which stores it in homeResult
 * and lets handleHomeResult pick the style, texts and timers for the current bmCgStatus. Most
 * handlers read homeResult, so clicks and popups act on the last loaded result. Three
 * CountDownTimers each end in another reload, and onDestroyView cancels them before the binding
 * goes away. The home data is requested once per view, on its first visible resume or visibility
 * change.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.garrilix.answer.R
import com.garrilix.answer.anim.AnimManager
import com.garrilix.answer.databinding.FramentAnswerHomeBinding
import com.garrilix.answer.databinding.ItemRollingInfoBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.RankDialog
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.eventViewModel
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RateInfo
import com.garrilix.common.network.ResultState
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.common.utils.TimeUtils
import com.garrilix.common.utils.ali.AliAuthHelper
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import kotlin.math.min
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.BgMusic
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.MainHandler
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils
import unnamed.click

/**
 * Each handler below checks isUiGone() or a null activity before touching views, because results,
 * timers and delayed posts can arrive after the view is gone.
 */
class AnswerHomeFragment : BaseVmDbFragment<AnswerHomeViewModel, FramentAnswerHomeBinding>(),
    RateInfo {

    /**
     * Stays true until handleHomeResult first sees non-null data, which starts BgMusic once;
     * onCreateView sets it back to true for each new view.
     */
    private var firstLoad = true

    /**
     * Marks the first onResume of a view; setUserVisibleHint only starts the page flow once this
     * is false, so the two paths do not both start it.
     */
    private var firstResume = true

    /**
     * Countdown copied from cgingInfo.sjjsb_time whenever bmCgStatus is 2, then lowered by one on
     * each tick of the next-live timer until layoutSjjsb is hidden at zero.
     */
    private var sjjsbTime = 0

    /**
     * Lets startHomeFlow ask for the home data only on its first call per view; onCreateView
     * resets it.
     */
    private var dataRequested = false

    /**
     * Set after the first SUCCESS result has gone through handleCgStatusPopups; unlike the flags
     * above it is not reset in onCreateView, so it lasts as long as the fragment instance.
     */
    private var initialStatusHandled = false

    /** 体力消耗完弹窗 */
    private var energyOverPopup: BasePopupView? = null

    /** 认证弹窗 */
    private var securityPopup: BasePopupView? = null
    /**
     * Last home data, replaced by every homeState value; a state whose data is null clears it,
     * which disables the handlers that need loaded data.
     */
    private var homeResult: AnswerHomeBean.Result? = null

    /**
     * Set just before leaving for the wallet or the answer screens, so the next onResume reloads
     * the home data once and clears it.
     */
    private var refreshOnResume = false

    // 倒计时计时器---------------
    private var adoptTimer: CountDownTimer? = null
    /**
     * Counts down to the next life; its ticks also drive sjjsbTime.
     */
    private var nextLiveTimer: CountDownTimer? = null

    /**
     * Fly animations, each built on first use and dropped in onDestroyView so the next view builds
     * them against its own views.
     */
    private var treasureAnim: AnimManager? = null
    private var awardAnim: AnimManager? = null
    // 红包动画
    private var redAnim: AnimManager? = null

    /**
     * Raised when the in-progress countdown finishes; the next SUCCESS result whose remainingTime
     * is zero or less consumes it and shows the status popups.
     */
    private var cgFinishPending = false


    /**
     * Loaded per view in initView with tvThousandsYuanTip as its target, and only started, paused
     * or resumed by updateThousandsTip.
     */
    private var thousandsAnimator: Animator? = null

    /**
     * Built once by showWithdrawWayDialog and reused; dismissed whenever a withdraw result
     * arrives.
     */
    private var withdrawPopup: BasePopupView? = null
    /** 页面结果弹框 */
    private var challengeResultPopup: BasePopupView? = null

    /**
     * Built once with the list from the first call; later calls show the same popup and ignore
     * their list.
     */
    private var signInPopup: BasePopupView? = null

    /**
     * Rebuilt on every showLimitedActivityDialog call; the field keeps the latest one so it can be
     * dismissed on a status update or when the page is hidden.
     */
    private var limitedActivityPopup: BasePopupView? = null

    /**
     * Runs while bmCgStatus is 2, rewriting the remaining-time text each second.
     */
    private var cgingTimer: CountDownTimer? = null

    /**
     * Remaining milliseconds of the next-live timer, written at start and on every tick.
     */
    private var nextLiveMillis = 0L

    /**
     * Both popups are built on first use and reused afterwards.
     */
    private var gameTaskPopup: BasePopupView? = null
    private var rankPopup: BasePopupView? = null


    /**
     * Every LiveData is observed with the fragment itself as owner, and each one feeds a single
     * handler, so the handlers, not these lambdas, decide what to show.
     */
    override fun createObserver() {
        //  页面数据返回结果
        mViewModel.homeState.observe(this, Observer {
            onHomeResourceChanged(it)
        })

        mViewModel.bmStatus.observe(this, Observer {
            onBmCgStatusUpdate(it)
        })

        // 签到数据请求
        mViewModel.signInBean.observe(this, Observer {
            onSignInBeanResult(it)
        })

        // 签到结果返回
        mViewModel.signInResult.observe(this, Observer {
            onSignInResult(it)
        })

        // 轮播请求
        mViewModel.rollingResult.observe(this, Observer {
            onRollingResult(it)
        })

        //  挑战赛状态
        mViewModel.qyResult.observe(this, Observer {
            onQyResultStatus(it)
        })

        // 支付宝授权
        mViewModel.alipayAuth.observe(this, Observer {
            onAlipayAuthResult(it)
        })

        //  领取能量结果
        mViewModel.takeLives.observe(this, Observer {
            onTakeLivesResult(it)
        })

        // Dismisses the withdraw popup for any result, but only a true result shows the success
        // toast and hides gpNoWithdraw.
        mViewModel.withdrawResult.observe(this, Observer { success ->
            if (isUiGone()) return@Observer
            withdrawPopup?.dismiss()
            if (success == true) {
                ToastHelper.showToast(getString(R.string.apply_withdraw_success))
                mDatabind.gpNoWithdraw.gone()
            }
        })

        // 绑定手机结果
        mViewModel.bindPhone.observe(this, Observer {
            if (it == true) {
                homeResult?.bind_phone = true
                securityPopup?.dismiss()
                showWithdrawWayDialog()
            }
        })

        // App-wide event: a true value asks the view model for the status popup and reloads the
        // page.
        eventViewModel.answerStatusEvent.observeInFragment(this, Observer {
            if (it == true) {
                mViewModel.onBmCgPopup()
                refreshHomeData()
            }
        })
    }

    /**
     * Sets the data-binding variables the layout reads, including the rank click handler below.
     */
    override fun initData() {
        mDatabind.clickHandler = RankClickHandler()
        mDatabind.setFragment(this)
    }


    /**
     * Bound as the layout's clickHandler; ClickUtils.canClick drops clicks that come too quickly
     * after another.
     */
    inner class RankClickHandler {

        fun onRankClick() {
            if (!ClickUtils.canClick()) {
                return
            }

            EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_rankinglist_click")
            showRankDialog()
        }
    }

    /**
     * The music icon follows the stored preference, which defaults to on when nothing has been
     * saved yet.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeRoot.root.setBackgroundColor(Color.WHITE)
        applyStatusBarHeight()
        mDatabind.includeHomeTopBar.ivMusic.setImageResource(
            if (SpUtils.get(
                    "KEY_OPEN_ANSWER_MUSIC",
                    true
                )
            ) R.mipmap.icon_open_vioce else R.mipmap.icon_close_vioce
        )
        initClickEvents()
        initThousandsAnimator()
    }

    override fun layoutId(): Int = R.layout.frament_answer_home

    /**
     * Resets the per-view flags before the base class builds the view, so a recreated view
     * requests data again and treats its next resume as the first one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataRequested = false
        firstResume = true
        firstLoad = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Throttled like the other buttons, then reloads the home data.
     */
    override fun onReload() {
        if (!ClickUtils.canClick()) {
            return
        }
        refreshHomeData()
    }

    /**
     * Timers are cancelled here because their callbacks write to mDatabind and start refreshes.
     * The tip animator and the fly animations hold this view's views, so they end with it; the next
     * view builds its own.
     */
    override fun onDestroyView() {
        cancelCgingTimer()
        cancelNextLiveTimer()
        cancelAdoptTimer()
        thousandsAnimator?.cancel()
        stopAllAnims()
        treasureAnim = null
        awardAnim = null
        redAnim = null
        super.onDestroyView()
    }

    /**
     * Tracking and music are only stopped when a result has loaded, matching onResume, which only
     * restarts them in that case.
     */
    override fun onPause() {
        super.onPause()
        if (homeResult != null) {
            EventTracker.getInstance().onPageEnd(null, "cghomepage_view")
            BgMusic.pause()
        }
    }

    /**
     * On later resumes it restarts the music and the rolling flipper when data is loaded; on the
     * first resume it starts the page flow if the page is visible; a pending reload runs last.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume && userVisibleHint && homeResult != null) {
            BgMusic.play()
            if (!mDatabind.vfRollingInfo.isFlipping) {
                mDatabind.vfRollingInfo.startFlipping()
            }
        }
        if (userVisibleHint && firstResume) {
            startHomeFlow()
        }
        if (firstResume) {
            firstResume = false
        }
        if (refreshOnResume) {
            refreshHomeData()
            refreshOnResume = false
        }
    }

    /**
     * Until the first resume, every call takes the else branch, even a visible one, and onResume
     * starts the flow instead; afterwards a visible hint restores the music icon and restarts the
     * flow, while hiding the page pauses music and closes the sign-in and limited-activity popups.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!firstResume && isVisibleToUser) {
            if (homeResult != null) {
                updateMusicIcon(SpUtils.get("KEY_OPEN_ANSWER_MUSIC", true))
            }
            startHomeFlow()
        } else {
            BgMusic.pause()
            limitedActivityPopup?.dismiss()
            signInPopup?.dismiss()
            EventTracker.getInstance().onPageEnd(null, "cghomepage_view")
        }
    }

    /**
     * On the first call homeResult is still null, so it returns right after requesting data; the
     * popups for that first load then come from handleHomeResult through initialStatusHandled.
     */
    private fun startHomeFlow() {
        EventTracker.getInstance().onPageStart(null, "cghomepage_view")
        EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_ready")
        if (!dataRequested) {
            refreshHomeData()
            dataRequested = true
        }
        if (homeResult == null) return
        if (!mDatabind.vfRollingInfo.isFlipping) {
            mDatabind.vfRollingInfo.startFlipping()
        }
        handleCgStatusPopups()
        BgMusic.play()
    }

    /**
     * Makes the status bar translucent and sizes the placeholder view flStatusBar to its height so
     * content starts below it.
     */
    private fun applyStatusBarHeight() {
        StatusBarUtils.setTranslucent(activity)
        ViewHeightUtils.setHeight(
            mDatabind.flStatusBar,
            StatusBarUtils.getStatusBarHeight(activity)
        )
    }

    /**
     * Stops all three fly animations at once; it is posted two seconds after the red-envelope and
     * award animations end.
     */
    private fun stopAllAnims() {
        redAnim?.stop()
        treasureAnim?.stop()
        awardAnim?.stop()
    }

    /**
     * The music toggle flips and stores the preference before updating the icon and playback, so
     * the icon and the stored value stay in step.
     */
    private fun initClickEvents() {
        mDatabind.includeHomeTopBar.ivSwitchBg.click {
            val open = !SpUtils.get("KEY_OPEN_ANSWER_MUSIC", true)
            SpUtils.put("KEY_OPEN_ANSWER_MUSIC", open)
            updateMusicIcon(open)
        }
        mDatabind.includeHomeTopBar.stvRule.click {
            val url = homeResult?.ctivity_rules_link
            if (!TextUtils.isEmpty(url)) {
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtras(bundleOf("web_url" to url, "web_titlebar_bg_is_alpha" to true))
                })
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }
        mDatabind.ivStartUp.setOnClickListener { onAnswerButtonClick(it) }
        mDatabind.refreshLayout.setOnRefreshListener { onPullRefresh() }
        // refreshOnResume is set before leaving so returning from the wallet reloads the balance.
        mDatabind.includeHomeTopBar.toTxIv.click {
            refreshOnResume = true
            EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_cashenter_click")
            BaseReplaceFragmentActivity.startFragment(UserWalletFragment(), activity)
        }
        // Opens the result dialog on its first page (index 0).
        mDatabind.lavUnWithdraw.click {
            EventTracker.getInstance().onEvent(AppConfig.appContext, "qytxpopup_show")
            showChallengeResultDialog(0)
        }
        // The first task click saves the guide flag and hides the lookup hint for good;
        // updateTaskTips only shows it while the flag is unset.
        mDatabind.lavTask.click {
            if (!SpUtils.get("KEY_ANSWER_TASK_GUIDE", false)) {
                SpUtils.put("KEY_ANSWER_TASK_GUIDE", true)
                mDatabind.lavTaskLookup.gone()
            }
            EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_task_click")
            showGameTaskDialog()
        }
    }

    /**
     * Rebuilds the flipper from scratch, two broadcast items per page; with 5 items pageNum is 3
     * and the pages hold items 0-1, 2-3 and 4.
     */
    private fun showRollingBroadcast(allList: AnswerRollingBean.Result) {
        mDatabind.vfRollingInfo.removeAllViews()
        if (mDatabind.vfRollingInfo.isFlipping) {
            mDatabind.vfRollingInfo.stopFlipping()
        }
        // Only a non-null empty list returns early, leaving the flipper empty and stopped; a null
        // list gives size 0, builds no pages and still reaches startFlipping.
        if (allList.broadcastList != null && allList.broadcastList!!.isEmpty()) return
        val size = allList.broadcastList?.size ?: 0
        // Rounds up so an odd last item gets its own page: 5 gives 3, 4 gives 2.
        val pageNum = if (size % 2 == 1) size / 2 + 1 else size / 2
        for (i in 0 until pageNum) {
            val linearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // One params object per page is shared by its items, giving each an 8dp top margin.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DensityUtils.dp(8)
            }
            // 每页最多两条
            for (j in i * 2 until min(size, i * 2 + 2)) {
                val binding = ItemRollingInfoBinding.inflate(layoutInflater)
                binding.item = allList.broadcastList?.get(j)
                linearLayout.addView(binding.root, params)
            }
            mDatabind.vfRollingInfo.addView(linearLayout)
        }
        mDatabind.vfRollingInfo.startFlipping()
    }

    /**
     * Sets the third-result flag first, so handleCgStatusPopups skips the status-3 result popup on
     * this click and the answer flow can go on.
     */
    private fun onAnswerButtonClick(v: View) {
        if (!ClickUtils.canClick()) return
        SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
        tryStartAnswer()
    }

    /**
     * Returns early when handleCgStatusPopups took a popup path; otherwise the coin fly animation
     * runs and its end decides where to go.
     */
    fun tryStartAnswer() {
        val cgStatus = handleCgStatusPopups()
        // 如果弹窗ui，则不执行接下去的方法
        if (cgStatus) return
        playTreasureAnim(mDatabind.includeHomeTopBar.ivCoin)
    }

    /**
     * On end: if bmCgStatus is not 2 and no lives are left, it shows a toast when video_day_num is
     * used up or the energy dialog otherwise, and stays; else it marks a reload on resume and
     * opens AnswerQYActivity for status 2 or AnswerIdiomNewFragment for any other status. Example:
     * status 3, lives 0, video_day_num 2 gives the energy dialog.
     */
    private fun playTreasureAnim(view: View?) {
        if (view == null) return
        val act = activity ?: return
        // Built once per view and reused. The start view is fixed from the first call, and later
        // calls pass a view that is ignored.
        if (treasureAnim == null) {
            treasureAnim = AnimManager.Builder().run {
                setActivity(act)
                setModule(AnimManager.AnimModule.SMALL)
                setStartView(view)
                setEndView(mDatabind.ivCoinTarget)
                setListener(object : AnimManager.Listener {
                    override fun onAnimStart(manager: AnimManager) {}
                    override fun onAnimEnd(manager: AnimManager) {
                        treasureAnim?.stop()
                        // Status 2 skips the lives check entirely, so it proceeds with zero lives.
                        val noBm2 = homeResult?.bmCgStatus != 2
                        if (noBm2 && (homeResult?.live?.lives ?: 0) <= 0) {
                            if ((homeResult?.live?.video_day_num ?: 0) <= 0) {
                                ToastHelper.showToast("可领取的体力值已领取完毕！")
                            } else {
                                showEnergyOverDialog()
                            }
                            return
                        }
                        refreshOnResume = true
                        if (homeResult?.bmCgStatus == 2) {
                            EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_qycganswer_ready")
                        }
                        if (homeResult?.bmCgStatus == 2) {
                            startActivity(Intent(activity, AnswerQYActivity::class.java))
                        } else {
                            BaseReplaceFragmentActivity.startFragment(AnswerIdiomNewFragment(), activity)
                        }
                    }
                })
                setTag("animImgUrl")
                setDuration(600)
                build()
            }
        }
        treasureAnim?.start()
    }

    /**
     * Popup is two 20dp margins narrower than the screen.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignInDialog(list: List<AnswerSignInBean.Result.Daily_gold>?) {
        val act = activity ?: return
        EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_signmoneypopup_show")
        if (signInPopup == null) {
            val builder = createPopupBuilder()

            builder.popupWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp(40))
            signInPopup = AnswerHomeSignInDialog(act, mViewModel, list)
            builder.asCustom(signInPopup)
        }
        signInPopup?.show()
    }

    /**
     * Confirming calls onEnergyOverConfirm; onTakeLivesResult dismisses this popup when a
     * takeLives value arrives.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        val act = activity ?: return
        if (energyOverPopup == null) {
            val builder = createPopupBuilder()
            builder.popupWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp(40))
            energyOverPopup = EnergyOverDialog(act) {
                mViewModel.onEnergyOverConfirm()
            }
            builder.asCustom(energyOverPopup)
        }
        energyOverPopup?.show()
    }

    /**
     * Dismisses the energy popup for any value; only a non-null result reloads the data, flies the
     * award from the red envelope to the top-bar coin and shows the success toast.
     */
    private fun onTakeLivesResult(result: TakeLivesBean.Result?) {
        energyOverPopup?.dismiss()
        if (result != null) {
            refreshHomeData()
            playAwardAnim(mDatabind.ivRedEnvelope)
            ToastHelper.showToast("免费领能量成功")
        }
    }

    /**
     * The failure toast also shows when the view is gone, even if the result is non-null.
     */
    private fun onSignInResult(result: SignInResultBean.Result?) {
        if (!isUiGone() && result != null) {
            signInPopup?.dismiss()
            refreshHomeData()
            // Scrolls back to the top so the red envelope and its target are in view for the
            // animation.
            mDatabind.scrollView.smoothScrollTo(0, 0)
            playRedEnvelopeAnim(mDatabind.ivRedEnvelope)
        } else {
            ToastHelper.showToast("签到失败！")
        }
    }

    /**
     * Starts the same manager five times, at 0, 100, 200, 300 and 400 ms, for a burst of envelopes
     * flying to the top-bar envelope; each end posts stopAllAnims two seconds later, which stops
     * all three managers.
     */
    private fun playRedEnvelopeAnim(view: View?) {
        if (isUiGone() || view == null) return
        val act = activity ?: return
        if (redAnim == null) {
            redAnim = AnimManager.Builder().run {
                setActivity(act)
                setModule(AnimManager.AnimModule.SMALL)
                setStartView(view)
                setEndView(mDatabind.includeHomeTopBar.ivRedEnvelope)
                setListener(object : AnimManager.Listener {
                    override fun onAnimStart(manager: AnimManager) {}
                    override fun onAnimEnd(manager: AnimManager) {
                        MainHandler.get().postDelayed({ stopAllAnims() }, 2000)
                    }
                })
                setTag("red")
                setDuration(1000)
                build()
            }
        }
        startRedAnim()
        startRedAnimDelayed(100)
        startRedAnimDelayed(200)
        startRedAnimDelayed(300)
        startRedAnimDelayed(400)
    }

    /**
     * Same five-step burst as the red envelope, but flying to the top-bar coin.
     */
    private fun playAwardAnim(view: View?) {
        if (isUiGone() || view == null) return
        val act = activity ?: return
        if (awardAnim == null) {
            awardAnim = AnimManager.Builder().run {
                setActivity(act)
                setModule(AnimManager.AnimModule.SMALL)
                setStartView(view)
                setEndView(mDatabind.includeHomeTopBar.ivCoin)
                setListener(object : AnimManager.Listener {
                    override fun onAnimStart(manager: AnimManager) {}
                    override fun onAnimEnd(manager: AnimManager) {
                        MainHandler.get().postDelayed({ stopAllAnims() }, 2000)
                    }
                })
                setTag("")
                setDuration(1000)
                build()
            }
        }
        startAwardAnim()
        startAwardAnimDelayed(100)
        startAwardAnimDelayed(200)
        startAwardAnimDelayed(300)
        startAwardAnimDelayed(400)
    }

    /**
     * The delayed starts can fire after the view is gone; the isUiGone check, and the managers
     * being null after onDestroyView, make those late posts do nothing.
     */
    private fun startRedAnim() { if (!isUiGone()) redAnim?.start() }
    private fun startAwardAnim() { if (!isUiGone()) awardAnim?.start() }
    private fun startAwardAnimDelayed(delay: Long) { MainHandler.get().postDelayed({ startAwardAnim() }, delay) }
    private fun startRedAnimDelayed(delay: Long) { MainHandler.get().postDelayed({ startRedAnim() }, delay) }

    /**
     * Index 0 comes from the unwithdrawn button and status 2, index 1 from status 5. The dialog is
     * rebuilt on each call with qyResult's value at that moment, and any one still showing is
     * dismissed first.
     */
    private fun showChallengeResultDialog(index: Int) {
        val act = activity ?: return

        if (challengeResultPopup?.isShow == true) {
            challengeResultPopup?.dismiss()
        }

        val builder = createPopupBuilder()
        challengeResultPopup = AnswerResultDialog(
            act, index,
            mViewModel.qyResult.value,
            { pos ->
                when (pos) {
                    0 -> mViewModel.onChallengeRetry()
                    1 -> {
                        EventTracker.getInstance()
                            .onEvent(AppConfig.appContext, "qytxpopup_click")
                        if (homeResult?.bind_phone == false) {
                            showSecurityVerificationDialog()
                        } else {
                            showWithdrawWayDialog()
                        }
                    }
                }
            },
            {
                // Dismiss callback: when the first-load refresh was put off because this popup
                // showed, it runs now, once.
                if (pendingChallengeRetry) {
                    mViewModel.onHomeRefresh()
                    pendingChallengeRetry = false
                }
            }
        )
        builder.asCustom(challengeResultPopup)
        challengeResultPopup?.show()
    }

    // 首次弹窗关闭后再请求的标记位
    private var pendingChallengeRetry = false

    /**
     * Rebuilds the broadcast pages for each non-null result.
     */
    private fun onRollingResult(result: AnswerRollingBean.Result?) {
        if (isUiGone() || result == null) return
        showRollingBroadcast(result)
    }

    /**
     * Shows the sign-in popup unless the whole run is finished or today's entry is already signed.
     * Example: today's entry has is_signed 1, so no popup; no entry flagged today makes getOrNull
     * return null, so the popup shows.
     */
    private fun onSignInBeanResult(result: AnswerSignInBean.Result?) {
        if (isUiGone() || result == null) return
        if (result.signed_finish == true) return
        val signDays = result.daily_gold
            ?.filter { it.is_today == true }
        if (signDays?.getOrNull(0)?.is_signed == 1) return
        showSignInDialog(result.daily_gold)
    }

    /**
     * Only statuses 2 and 5 open the result dialog, on page 0 and 1; any other value is ignored.
     */
    private fun onQyResultStatus(result: AnswerQYResultBean.Result?) {
        if (isUiGone() || result == null) return
        when (result.bm_cg_status) {
            2 -> showChallengeResultDialog(0)
            5 -> showChallengeResultDialog(1)
        }
    }

    /**
     * Passes an empty string when auth_str is null; a successful auth result goes to bindAlipay
     * and failures are ignored.
     */
    private fun onAlipayAuthResult(result: AlipayAuthBean.Result?) {
        if (isUiGone() || result == null) return
        activity?.let { act ->
            AliAuthHelper.auth(
                act, result.auth_str ?: "",
                { mViewModel.bindAlipay(it) },
                { }
            )
        }
    }

    /**
     * Acts only on the value "1": it closes the limited-activity popup, sets the cached status to
     * 2 before reloading, and starts the coin animation, whose end reads homeResult again at that
     * time.
     */
    private fun onBmCgStatusUpdate(s: String?) {
        if (isUiGone() || s != "1") return
        limitedActivityPopup?.dismiss()
        homeResult?.bmCgStatus = 2
        refreshHomeData()
        playTreasureAnim(mDatabind.includeHomeTopBar.ivCoin)
    }

    /**
     * Stops the pull-refresh spinner and hands the state to the binding for any status, before the
     * data is cached and applied.
     */
    @SuppressLint("SetTextI18n")
    private fun onHomeResourceChanged(state: ResultState<AnswerHomeBean.Result>?) {
        mDatabind.refreshLayout.isRefreshing = false
        mDatabind.setHomeState(state)
        homeResult = state?.data
        handleHomeResult(state)
    }

    /**
     * Built once and reused; it talks to the view model directly, and its result returns through
     * withdrawResult.
     */
    private fun showWithdrawWayDialog() {
        val act = activity ?: return
        if (withdrawPopup == null) {
            withdrawPopup = createPopupBuilder().run {
                popupWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp(40))
                SelectWithdrawWayDialog(act, mViewModel).also { asCustom(it) }
            }
        }
        withdrawPopup?.show()
    }

    /**
     * Changes only playback and the icon; callers that need the choice stored save it themselves.
     */
    private fun updateMusicIcon(checked: Boolean) {
        if (checked) { BgMusic.play(); mDatabind.includeHomeTopBar.ivMusic.setImageResource(R.mipmap.icon_open_vioce) }
        else { BgMusic.pause(); mDatabind.includeHomeTopBar.ivMusic.setImageResource(R.mipmap.icon_close_vioce) }
    }

    /**
     * Returns true when a popup path was taken, so callers stop there. Status 1 with bm_count
     * above 0 asks the view model for its popup, and with 0 shows the limited-activity dialog.
     * Status 3 asks for the result popup only while the stored flag is false, then sets it.
     * Example: status 3 with the flag false returns true and sets the flag, so the next call
     * returns false.
     */
    private fun handleCgStatusPopups(): Boolean {
        val bmCgStatus = homeResult?.bmCgStatus ?: 0
        if (homeResult != null && bmCgStatus == 1) {
            val bmCount = homeResult?.bm_count ?: 0
            if (bmCount > 0) {
                mViewModel.onBmCgPopup()
            } else {
                EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_qycgpopup_show")
                showLimitedActivityDialog()
            }
            return true
        } else if (bmCgStatus == 3) {
            if (!SpUtils.get("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", false)) {
                mViewModel.onBmCgPopup()
                SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                return true
            }
        }
        return false
    }

    /**
     * Full screen width; a new dialog each call, and its close runs the same deferred first-load
     * refresh as the result dialog.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        val act = activity ?: return
        val builder = createPopupBuilder()
        builder.popupWidth(ScreenUtils.getScreenWidth(context))
        limitedActivityPopup = LimitedActivityDialog(
            act,
            object : LimitedActivityDialog.Listener {
                override fun onRules() {
                    val url = homeResult?.ctivity_rules_link
                    if (!TextUtils.isEmpty(url)) {
                        activity?.startActivity(
                            Intent(context, WebActivity::class.java).apply {
                                putExtras(
                                    bundleOf(
                                        "web_url" to url,
                                        "web_titlebar_bg_is_alpha" to true
                                    )
                                )
                            }
                        )
                    } else {
                        ToastHelper.showToast("暂无链接")
                    }
                }

                override fun onConfirm() {
                    EventTracker.getInstance().onEvent(AppConfig.appContext, "cgpg_qycgpopup_click")
                    mViewModel.onChallengeRetry()
                }

                override fun onClose() {
                    if (pendingChallengeRetry) {
                        mViewModel.onHomeRefresh()
                        pendingChallengeRetry = false
                    }
                }
            }
        )
        builder.asCustom(limitedActivityPopup)
        limitedActivityPopup?.show()
    }

    /**
     * Uses its own builder: slides in from the bottom, spans the full width and stays open on
     * outside touches. Its four callbacks start the answer flow with the third-result flag set,
     * open the wallet with a reload on return, reload after a reward with an optional envelope
     * burst, and refresh the page.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showGameTaskDialog() {
        val act = activity ?: return
        if (gameTaskPopup == null) {
            val builder = XPopup.Builder(context)
            builder.popupAnimation(PopupAnimation.TranslateFromBottom)
            builder.dismissOnTouchOutside(false)
            builder.ᙊ(true)
            builder.popupWidth(ScreenUtils.getScreenWidth(context))
            gameTaskPopup = GameTaskDialog(
                act,
                mViewModel,
                {
                    EventTracker.getInstance().onEvent(AppConfig.appContext, "cgtasklist_cgbutton_click")
                    SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                    tryStartAnswer()
                },
                {
                    refreshOnResume = true
                    BaseReplaceFragmentActivity.startFragment(
                        UserWalletFragment(),
                        activity
                    )
                },
                { playAnim ->
                    refreshHomeData()
                    if (playAnim) {
                        playRedEnvelopeAnim(mDatabind.ivRedEnvelope)
                    }
                },
                { mViewModel.onHomeRefresh() }
            )
            builder.asCustom(gameTaskPopup)
        }
        gameTaskPopup?.show()
    }

    /**
     * Built once; a successful phone binding reported through bindPhone dismisses it and opens the
     * withdraw-way dialog.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSecurityVerificationDialog() {
        val act = activity ?: return
        if (securityPopup == null) {
            val builder = createPopupBuilder()
            builder.ᥓ(true)
            builder.ᖀ(true)
            securityPopup = SecurityVerificationDialog(act, mViewModel)
            builder.asCustom(securityPopup)
        }
        securityPopup?.show()
    }

    /**
     * Used for statuses 1, 3 and 4: the layout params are changed in place and set again so the
     * new top margin is applied; then the start image is shown, the progress bar hidden and the
     * notice shown.
     */
    private fun applyPassStyle() {
        (requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = DensityUtils.dp(36)
            requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams = this
        }
        mDatabind.apply {
            ivStartUp.setImageResource(R.mipmap.btn_start_up)
            includePassProgressBar.root.gone()
            tvNoticeInfo.visible()
        }
    }

    /**
     * Status 2 style: shows the progress bar with cgNum out of 1000 and the remaining time in
     * seconds, and starts the countdown when time is left. Example: remainingTime 90 starts a
     * 90000 ms timer.
     */
    private fun applyContinuePassStyle() {
        (requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = DensityUtils.dp(25)
            requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams = this
        }
        updateThousandsTip(true)
        mDatabind.apply {
            ivStartUp.setImageResource(R.mipmap.btn_continue_pass)
            includePassProgressBar.root.visible()
            tvNoticeInfo.gone()
            val cging = homeResult?.cgingInfo
            includePassProgressBar.apply {
                progressBar.progress = cging?.cgNum ?: 0
                tvTime.text = Html.fromHtml(
                    "剩余时间:<font color='#F0393A'>${TimeUtils.formatRemaining(cging?.remainingTime?.toLong())}</font>",
                    0
                )
                tvCount.text = "${cging?.cgNum}/1000"
            }
            if ((cging?.remainingTime ?: 0) > 0) {
                startCgingTimer((cging?.remainingTime ?: 0) * 1000L)
            }
            includePassProgressBar.tvLeft.text = Html.fromHtml(
                "已闯:<font color='#F0393A'>${cging?.cgNum}关</font>", 0)
        }
    }

    /**
     * Returns while the view is gone or no data is cached; the first call with data starts the
     * music even when the status is not SUCCESS, but every later step needs SUCCESS.
     */
    @SuppressLint("SetTextI18n")
    private fun handleHomeResult(state: ResultState<AnswerHomeBean.Result>?) {
        if (isUiGone() || homeResult == null) return

        if (firstLoad) { BgMusic.play(); firstLoad = false }

        when (state?.status) {
            Status.SUCCESS -> {
                val bmStatus = homeResult?.bmCgStatus ?: 0
                // Any status other than 3 clears the third-result flag, so the next time status 3
                // appears its result popup is shown again.
                if (bmStatus != 3) SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", false)

                // On the first SUCCESS only: with no popup shown it calls onHomeRefresh now;
                // otherwise the call waits until that popup closes, through pendingChallengeRetry.
                if (!initialStatusHandled) {
                    // 判断是否显示弹窗
                    if (!handleCgStatusPopups()) {
                        mViewModel.onHomeRefresh()
                    } else {
                        pendingChallengeRetry = true
                    }
                    initialStatusHandled = true
                }

                updateTaskTips()

                // Statuses 3 and 4 hide the broadcasts; any other status requests fresh rolling
                // data and shows the flipper.
                if (homeResult?.bmCgStatus == 3) {
                    mDatabind.vfRollingInfo.gone()
                } else if (homeResult?.bmCgStatus == 4) {
                    mDatabind.vfRollingInfo.gone()
                } else {
                    mViewModel.onRollingRequest()
                    mDatabind.vfRollingInfo.visible()
                }

                // Runs only after the countdown has finished and the server agrees no time is
                // left. For status 3 it forces the result popup by setting the flag itself, since
                // handleCgStatusPopups would skip it when the flag is already true.
                if ((homeResult?.cgingInfo?.remainingTime ?: 0) <= 0 && cgFinishPending) {
                    cgFinishPending = false
                    val bmCg = homeResult?.bmCgStatus ?: 0
                    if (bmCg == 3) {
                        SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                        mViewModel.onBmCgPopup()
                    } else {
                        handleCgStatusPopups()
                    }
                }

                val lives = homeResult?.live?.lives
                val nextLiveTime = homeResult?.live?.next_live_time
                val sjjsbTime = homeResult?.cgingInfo?.sjjsb_time
                mDatabind.includeHomeTopBar.apply {
                    tvLives.text = lives.toString()
                    tvWithdrawal.text = "¥${homeResult?.withdrawalLimit}"
                    // A next_live_time of -1 shows the fixed full text instead of a time.
                    tvNextLive.text =
                        if (nextLiveTime == -1) "已满" else TimeUtils.format(nextLiveTime?.toLong())
                    // sjjsbTime and its layout are only updated while bmCgStatus is 2; other
                    // statuses keep the last values.
                    if (homeResult?.bmCgStatus == 2) {
                        layoutSjjsb.visibility = if ((sjjsbTime ?: 0) > 0) View.VISIBLE else View.GONE
                        this@AnswerHomeFragment.sjjsbTime = sjjsbTime ?: 0
                    }
                }

                // Restarts the life countdown from the server value in seconds, e.g. 300 becomes
                // 300000 ms; the flag says whether sjjsbTime should count down with it. -1, zero
                // or null cancel the timer.
                if (nextLiveTime != -1 && (nextLiveTime ?: 0) > 0) {
                    startNextLiveTimer((nextLiveTime ?: 0) * 1000L, (sjjsbTime ?: 0) > 0)
                } else {
                    cancelNextLiveTimer()
                }

                // cgadopt is in seconds: above zero it shows gpNoWithdraw and schedules a reload
                // when that time runs out; zero or null hide it.
                val adopt = homeResult?.cgadopt ?: 0
                mDatabind.gpNoWithdraw.visibility = if (adopt > 0) View.VISIBLE else View.GONE
                if (adopt > 0) {
                    startAdoptTimer(adopt * 1000L)
                }

                val bmCg = homeResult?.bmCgStatus
                if (bmCg == 3 || bmCg == 4 || bmCg == 1) applyPassStyle()

                val quoteStrs: String
                val summaryStrs: String

                // Status 2 sets its texts in applyContinuePassStyle, which also shows the tip;
                // status 1 shows the tip, 3 and 4 hide it.
                when (homeResult?.bmCgStatus) {
                    1 -> {
                        quoteStrs = "报名闯关，最高可得<font color='#F0393A'>1000元</font>"
                        updateThousandsTip(true)
                        mDatabind.tvNoticeInfo.text = Html.fromHtml(quoteStrs, 0)
                    }
                    2 -> applyContinuePassStyle()
                    3 -> {
                        updateThousandsTip(false)
                        // A null money value counts as "0", so the stage-based text only shows
                        // when the parsed amount is above zero; otherwise the routine_money text
                        // is used.
                        if ((homeResult?.drawRule?.money ?: "0").toFloat() > 0) {
                            summaryStrs = "再闯<font color='#F0393A'>${homeResult?.drawRule?.num}关，</font>即可提现<font color='#F0393A'>${homeResult?.drawRule?.money}元</font>"
                            mDatabind.tvNoticeInfo.text = Html.fromHtml(summaryStrs, 0)
                        } else {
                            summaryStrs = "再赚<font color='#F0393A'>${homeResult?.drawRule?.routine_money}</font>元，即可提现"
                            mDatabind.tvNoticeInfo.setText(Html.fromHtml(summaryStrs, 0))
                        }
                    }
                    4 -> {
                        updateThousandsTip(false)
                        summaryStrs = "再赚<font color='#F0393A'>${homeResult?.drawRule?.routine_money}</font>元，即可提现"
                        mDatabind.tvNoticeInfo.text = Html.fromHtml(summaryStrs, 0)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The reward hint wins over the lookup hint: when is_task_tip is true it shows the reward hint
     * and hides the lookup hint even if the guide was never opened.
     */
    private fun updateTaskTips() {
        if (isUiGone()) return
        if (!SpUtils.get("KEY_ANSWER_TASK_GUIDE", false)) {
            mDatabind.lavTaskLookup.visible()
        }
        if (homeResult?.is_task_tip == true) {
            mDatabind.lavTaskTakeAward.visible()
            mDatabind.lavTaskLookup.gone()
        } else {
            mDatabind.lavTaskTakeAward.gone()
        }
    }

    /**
     * Cancels any earlier countdown first so only one writes the time text; on finish it sets
     * cgFinishPending and reloads, and the reloaded result decides which popup follows.
     */
    private fun startCgingTimer(remainingMillis: Long) {
        cancelCgingTimer()
        cgingTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                mDatabind.includePassProgressBar.tvTime.text = Html.fromHtml(
                    "剩余时间:<font color='#F0393A'>${TimeUtils.formatRemaining(millisUntilFinished / 1000)}</font>",
                    0
                )
            }

            override fun onFinish() {
                cancelCgingTimer()
                cgFinishPending = true
                refreshHomeData()
            }
        }.apply {
            start()
        }
    }

    private fun cancelCgingTimer() { cgingTimer?.cancel() }

    /**
     * Not started here; updateThousandsTip starts it the first time the tip is shown.
     */
    private fun initThousandsAnimator() {
        thousandsAnimator = AnimatorInflater.loadAnimator(
            context,
            R.animator.repeat_infinite_rotate_y_10_dp
        )
        thousandsAnimator?.setTarget(mDatabind.tvThousandsYuanTip)
    }

    /**
     * Showing starts a stopped animator; hiding pauses a running one so it can go on from the same
     * point later.
     */
    private fun updateThousandsTip(show: Boolean) {
        if (show) {
            mDatabind.tvThousandsYuanTip.visible()
            if (thousandsAnimator == null || !thousandsAnimator!!.isRunning) {
                thousandsAnimator?.start()
            } else {
                // A paused animator still counts as running, so it is resumed instead.
                thousandsAnimator?.resume()
            }
        } else {
            mDatabind.tvThousandsYuanTip.gone()
            if (thousandsAnimator != null && thousandsAnimator!!.isRunning) {
                thousandsAnimator?.pause()
            }
        }
    }

    /**
     * The spinner is forced off after four seconds in case no result comes back;
     * onHomeResourceChanged also clears it when a state arrives.
     */
    private fun onPullRefresh() {
        mDatabind.root.postDelayed({ stopRefreshing() }, 4000)
        refreshHomeData()
    }

    private fun stopRefreshing() {
        if (!isUiGone()) {
            mDatabind.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Single entry point for reloads; every result comes back through homeState.
     */
    private fun refreshHomeData() {
        mViewModel.refreshHome()
    }

    /**
     * Ticks are ignored; the timer exists only to reload the data once the no-withdraw period, in
     * milliseconds, has passed.
     */
    private fun startAdoptTimer(cgadopt: Long) {
        cancelAdoptTimer()
        adoptTimer = object : CountDownTimer(cgadopt, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                cancelAdoptTimer()
                refreshHomeData()
            }
        }
        adoptTimer?.start()
    }

    private fun cancelAdoptTimer() { adoptTimer?.cancel() }

    /**
     * Built once and reused; the dialog gets the view model to load its own data.
     */
    private fun showRankDialog() {
        val act = activity ?: return
        if (rankPopup == null) {
            val builder = createPopupBuilder()
            builder.popupWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp(40))
            rankPopup = RankDialog(act, mViewModel)
            builder.asCustom(rankPopup)
        }
        rankPopup?.show()
    }

    /**
     * The flag is fixed when the timer starts: with it set, each tick lowers sjjsbTime by one and
     * hides layoutSjjsb once it reaches zero. Example: sjjsbTime 3 hides the layout on the third
     * tick.
     */
    private fun startNextLiveTimer(next_live_time: Long, flag: Boolean) {
        cancelNextLiveTimer()
        nextLiveMillis = next_live_time
        nextLiveTimer = object : CountDownTimer(next_live_time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                nextLiveMillis = millisUntilFinished
                mDatabind.includeHomeTopBar.tvNextLive.text = TimeUtils.format(millisUntilFinished / 1000)
                if (flag && sjjsbTime > 0) {
                    sjjsbTime--
                    if (sjjsbTime <= 0) {
                        mDatabind.includeHomeTopBar.layoutSjjsb.gone()
                    }
                }
            }

            // Reloading on finish brings the new life count and, if lives are not full yet, the
            // next countdown.
            override fun onFinish() {
                cancelNextLiveTimer()
                refreshHomeData()
            }
        }.apply {
            start()
        }
    }

    private fun cancelNextLiveTimer() { nextLiveTimer?.cancel() }
}
