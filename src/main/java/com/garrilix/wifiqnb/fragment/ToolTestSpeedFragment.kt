/*
 * Runs a network speed test screen. A reset starts two jobs side by side: a three-packet ping of
 * the device's own Wi-Fi or mobile IP on a new thread, and a SpeedTester run on the thread pool.
 * The tester's ping callback moves phase from 0 to 1. Its finish callback stores the download and
 * upload figures and, 2 s later, animates download. The end of that animation schedules the upload
 * animation 5 s later, and its end schedules recordResult 1 s after that. selectUnit picks MB/S,
 * or KB/S as value × 1000, for every figure shown, and stopSpeedTest tears all pending work down
 * when the activity fires finishFragmentEvent.
 */
package com.garrilix.wifiqnb.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.common.event.PingEvent
import com.garrilix.common.net.netevent.NetworkStateManager
import com.garrilix.common.net.netevent.NetType
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.NetTypeUtils
import com.garrilix.common.utils.SimUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.utils.NetworkChangeHelper
import com.garrilix.walk.utils.NetworkChangeListener
import com.garrilix.walk.utils.NetworkUtils
import com.garrilix.walk.utils.WifiUtils
import com.garrilix.wifiqnb.databinding.FragmentToolTestSpeedBinding
import com.garrilix.wifiqnb.viewmodel.ToolTestSpeedViewModel
import com.tools.speedlib.SpeedTester
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import unnamed.JsonUtils
import unnamed.NumberUtils
import unnamed.SpUtils
import unnamed.SpeedFormatter
import unnamed.SpeedListener
import unnamed.StatusBarUtils
import unnamed.ThreadPoolManager
import unnamed.UiRunnable
import unnamed.UiThreadHelper
import unnamed.ViewHeightUtils

class ToolTestSpeedFragment : BaseDbFragment<ToolTestSpeedViewModel, FragmentToolTestSpeedBinding>(),
    NetworkChangeListener {
    /**
     * The address handed to ping: the device's own Wi-Fi or mobile IP, chosen anew on each reset.
     */
    private var currentHost: String? = null
    /**
     * Replaced on every reset. pingHost fills it from its background thread and the UI thread, and
     * recordResult completes it and sends it as JSON.
     */
    private var historyBean: ToolHistoryItemBean? = null
    private var speedTestConfig: SpeedTester.Builder? = null
    private var speedTester: SpeedTester? = null
    private var networkHelper: NetworkChangeHelper? = null
    private var speedAnimator: ValueAnimator? = null
    /**
     * Read from the "select_unit" preference. 0 shows MB/S; any other value shows KB/S, scaling
     * every figure by 1000.
     */
    var selectUnit = 0
    /**
     * Test step: 0 while pinging, 1 while download animates, 2 while upload animates, 3 once both
     * have finished.
     */
    var phase = 0
    var downloadSpeed = "" //下载值
    var downloadUnit = "" //下载单位
    var uploadSpeed = "" //上传速率
    var uploadUnit = ""
    /**
     * Two fixed decimals, e.g. 0.25 gives "0.25" and 1.5 gives "1.50".
     */
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * The pattern holds a line break, so the stored date shows on two lines: day, then time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd\nHH:mm")

    private fun recordResult() {
        // 记录日期
        val record_date = dateFormat.format(System.currentTimeMillis())
        historyBean?.date = record_date
        // Figures above 100 are divided by 1000 before storing, e.g. "250" becomes "0.25" and "80"
        // is kept as is.
        historyBean?.downloadSpeed = if (downloadSpeed.toFloat() > 100) {
            (downloadSpeed.toFloat() / (1000)).toString()
        } else {
            downloadSpeed
        }
        historyBean?.uploadSpeed = if (uploadSpeed.toFloat() > 100) {
            (uploadSpeed.toFloat() / (1000)).toString()
        } else {
            uploadSpeed
        }
        // History type is 0 on Wi-Fi and 1 on any other network type.
        historyBean?.type = if (NetTypeUtils.getNetType() == NetType.WIFI) {
            0
        } else {
            1
        }
        // The record goes to the view model only when both speed strings are non-empty.
        if (!TextUtils.isEmpty(historyBean?.downloadSpeed) && !TextUtils.isEmpty(
                historyBean?.uploadSpeed
            )
        ) {
            mViewModel.requestTestHistoryAdd(JsonUtils.toJson(historyBean))
        }
        Log.e("tester","历史记录:${JsonUtils.toJson(historyBean)}")

        mDatabind.testingLayout.visibility = View.GONE
        mDatabind.resultLayout.visibility = View.VISIBLE
        mDatabind.backIcon.visibility = View.VISIBLE
        // KB/S mode multiplies the MB figure by 1000 and rounds it, e.g. "1.5" shows as the
        // rounded 1500.
        mDatabind.speedNumText.text =
            if (selectUnit == 0) downloadSpeed else (NumberUtils.round(downloadSpeed.toFloat() * 1000)).toString()
        mDatabind.speedNumUnitText.text = if (selectUnit == 0) "MB/S" else "KB/S"
        // Broadband equivalent is the rounded figure times 8. At 100 or more it is first divided
        // by 1000, so 250 gives about 0.25 × 8.
        mDatabind.calculateResultText.text =
            if (downloadSpeed.toFloat() >= 100) {
                Html.fromHtml("当前网络相当于<font color=\"#2895E9\">${NumberUtils.round(downloadSpeed.toFloatOrNull() ?: 0f) / 1000 * 8}M</font>宽带")
            } else {
                Html.fromHtml("当前网络相当于<font color=\"#2895E9\">${NumberUtils.round(downloadSpeed.toFloatOrNull() ?: 0f) * 8}M</font>宽带")
            }

    }

    /**
     * value arrives already in display scale (× 1000 in KB/S mode). A zero value returns before
     * any animation exists, so phase never advances and nothing is recorded.
     */
    private fun startValueAnimator(value: Float) {
        Log.e("tester","startValueAnimator-value:${value}")
        if (value == 0f) {
            return
        }
        // In MB/S mode a value of 100 or more is scaled down, e.g. 250 animates to 0.25. KB/S
        // values are animated unchanged.
        val resultSpeed = if ((selectUnit == 0 && value >= 100)) {
            value / (1000)
        } else {
            value
        }
        speedAnimator = ValueAnimator.ofFloat(0f, resultSpeed)
        // 设置动画时长
        speedAnimator?.duration = if (phase == 1) {
            1000L
        } else {
            2000L
        }
        Log.e("tester", "result:${value}")
        speedAnimator?.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Float
            Log.e("tester","animatedValue:${animatedValue}")
            // Detects the final frame, where the animated value equals the end value. A value
            // below 100 is matched against itself and one above 100 against resultSpeed, e.g. 250
            // in MB/S mode matches at 0.25.
            if (value < 100 && animatedValue == value || value > 100 && animatedValue == resultSpeed) {
                if (isPageDestroyed()) {
                    return@addUpdateListener
                }
                // Download finished: show its final text, then start the upload animation 5 s
                // later from the uploadSpeed stored by onFinish.
                if (phase == 1) {
                    mDatabind.downloadSpeedNumText.text =
                        "${if (selectUnit == 0) if (downloadSpeed.toFloat() > 100) decimalFormat.format(downloadSpeed.toFloat()/(1000)) else downloadSpeed else NumberUtils.round(downloadSpeed.toFloat() * 1000)}${if (selectUnit == 0) "MB/S" else "KB/S"}"
                    UiThreadHelper.postDelayed(object :UiRunnable(){
                        override fun run() {
                            Log.e("tester","resultUploadSpeed666:${uploadSpeed}")
                            startValueAnimator(if (selectUnit == 0) uploadSpeed.toFloatOrNull()?:0f else (uploadSpeed.toFloatOrNull()?:0f) * 1000)
                        }  }, 5000)
                    mDatabind.testTypeText.text = "正在检查上传速度…"
                }
                // Upload finished: show its final text and, after 1 s, switch to the result layout
                // through recordResult.
                if (phase == 2) {
                    Log.e("tester","selectUnit-000:${selectUnit}")
                    Log.e("tester","resultUploadSpeed.toFloat()-000:${uploadSpeed.toFloat()}")
                    mDatabind.uploadSpeedNumText.text =
                        "${if (selectUnit == 0) if (uploadSpeed.toFloat() > 100) decimalFormat.format(uploadSpeed.toFloat()/(1000)) else uploadSpeed else NumberUtils.round(uploadSpeed.toFloat() * 1000)}${if (selectUnit != 0) "KB/S" else "MB/S"}"
                    UiThreadHelper.postDelayed(object :UiRunnable(){
                        override fun run() {
                            // While stopped is true, a finished upload is not recorded.
                            if (!isPageDestroyed() && !stopped) {
                                recordResult()
                            }
                        }
                    }, 1000)
                }
                // Advancing here means the same end branch cannot run twice for one test, and the
                // next animation finds the right phase.
                phase++
            }
            if (isPageDestroyed()) {
                return@addUpdateListener
            }
            // The gauge receives half the value in MB/S terms, e.g. 10 MB/S gives 5, and so does
            // 10000 KB/S.
            mDatabind.progressView.setSpeedValue(animatedValue / ((if (selectUnit == 0) 1 else 1000) * 2).toFloat())
            mDatabind.rulerView.setRealTimeValue(animatedValue)
            mDatabind.typeNumText.text = if(selectUnit == 0) {
                decimalFormat.format(animatedValue)
            } else {
                NumberUtils.round(animatedValue).toString()
            }

        }
        // 启动动画
        speedAnimator?.start()
    }
    /**
     * Held in a field so stopSpeedTest can remove this same instance from the thread pool.
     */
    private val stopRunnable = Runnable { speedTester?.startSpeedTest() }

    override fun onNetworkTypeChanged(networkType: Int) {

    }
    var stopped:Boolean = false

    /**
     * Registers for network state, sets up the status bar, reads the unit, then starts the first
     * test through resetTestState.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 注册网络状态监听
        NetworkStateManager.getInstance().register(this)
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            StatusBarUtils.setLightMode(it)
            ViewHeightUtils.setHeight(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(it))
        }
        networkHelper = NetworkChangeHelper(mActivity, this)
        logNetworkInfo()

        // 重置测试并初始化状态
        mDatabind.progressView.setSpeedValue(0f)
        mDatabind.rulerView.setRealTimeValue(0f)
        selectUnit = SpUtils.getInt("select_unit")
        mDatabind.netUnitText.text = if (selectUnit == 0) {
            "Mbps"
        } else {
            "Kbps"
        }
        // The ruler range keeps the same × 1000 ratio as the values: 20 in MB/S mode, 20000 in
        // KB/S mode.
        mDatabind.rulerView.setmMaxValue(if (selectUnit == 0) 20 else 20000)
        resetTestState()

        // 设置 click listeners
        mDatabind.backIcon.setOnClickListener {
            onFinishClick()
        }
        mDatabind.testAgainText.setOnClickListener {
            onStartClick()
        }

        // 观察 finishFragmentEvent 事件
        (activity as BaseReplaceFragmentActivity).finishFragmentEvent.observe(requireActivity()) {
            stopSpeedTest()
        }
    }

    /**
     * 计算结束
     */
    private fun stopSpeedTest() {
        // Undoes everything startSpeedTest and the animations have queued. It drops the queued
        // tester start, the tester handler's messages, the running animator, the listeners, every
        // UiThreadHelper post and the network registrations.
        Log.e("tester","界面结束....")
        ThreadPoolManager.getInstance().remove(stopRunnable)
        speedTester?.handler?.removeCallbacksAndMessages(null)
        speedAnimator?.cancel()
        speedAnimator = null
        speedTestConfig?.setPingListener(null)
        speedTestConfig?.setSpeedListener(null)
        UiThreadHelper.removeAll()
        networkHelper?.release()
        NetworkStateManager.getInstance().unregister(this)
        speedTester = null
    }

    /**
     * Each call starts a new thread, because the ping process blocks while reading its output.
     */
    fun startPing(count: Int, host: String) {
        Thread {
            pingHost(count, host)
        }.start()
    }

    /**
     * Runs the system ping command and reads its output line by line until the stream ends. It
     * picks out the loss line and the rtt summary line and pushes both to the UI and to
     * historyBean.
     */
    private fun pingHost(count: Int, host: String) {
        val process = Runtime.getRuntime().exec("ping -c $count $host")
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        var str = ""
        var newStr = ""
        while (reader.readLine()?.also { str = it } != null) {
            Log.e("tester", "str:${str}")
            if (str.contains("packet loss")) {
                val i = str.indexOf("packet loss")
                if (i >= 3) {
                    // Takes the figure before "packet loss", e.g. "0% packet loss" gives "0%" and
                    // "100% packet loss" gives "100%".
                    val loss = str.substring(0, i).trim().substringAfterLast(" ")
                    newStr = loss.trim()
                    // This bean field is written from the ping thread, not the UI thread.
                    historyBean?.diubao = newStr
                    activity?.runOnUiThread {
                        mDatabind.diubaoText.text = "丢包率:$newStr"
                        mDatabind.resultDiubaoText.text =
                            "丢包率:$newStr"

                    }
                }
            }
            if (str.contains("avg")) {
                // The "min/avg/max/mdev" summary line's figures, in ms, stand between "= " and the
                // next space, e.g. "= 1.234/12.345/23.456/0.567 ms" gives "1.234/12.345/23.456/0.567",
                // so split[0] is min and split[2] is max.
                val substring =
                    str.substringAfter("= ").substringBefore(" ")
                val split = substring.split("/")
                val minDelay = split[0].toFloatOrNull()
                val maxDelay = split[2].toFloatOrNull()
                activity?.runOnUiThread {
                    // Jitter is max minus min, e.g. 23.456 − 1.234 = 22.222 before rounding. Delay
                    // is the rounded min.
                    mDatabind.doudongText.text =
                        "抖动:${maxDelay?.let { NumberUtils.round(it - minDelay!!) }}MS"
                    mDatabind.resultDoudongText.text =
                        "抖动:${maxDelay?.let { NumberUtils.round(it - minDelay!!) }}MS"

                    val valueOf = minDelay?.let { NumberUtils.round(it) }
                    mDatabind.delayNumText.text = "延迟:${valueOf} MS"
                    mDatabind.resultDelayNumText.text =
                        "延迟:${valueOf} MS"
                    historyBean?.yanchi = valueOf
                    historyBean?.doudong =
                        maxDelay?.let { NumberUtils.round(it - minDelay!!) }

                    // newStr still holds the loss from the earlier line, since ping prints the
                    // loss line before the rtt summary. It stays empty if no loss line came first.
                    EventBus.getDefault().post(
                        PingEvent(
                            valueOf!!, (maxDelay?.let { NumberUtils.round(it - minDelay!!) })!!, newStr
                        )
                    )
                }
            }
        }
        // The reader is closed and the process destroyed only after the output ends.
        reader.close()
        process.destroy()
    }

    /**
     * 关闭页面
     */
    private fun onFinishClick() {
        activity?.finish()
    }

    /**
     * 重新计算
     */
    private fun onStartClick() {
        // ClickUtils.canClick gates repeated taps, so a burst of clicks does not start several
        // tests.
        if (!ClickUtils.canClick()) {
            return
        }
        resetTestState()
    }

    /**
     * 重置计算结果
     */
    private fun resetTestState() {
        // Builds a new history bean, resets every figure to its placeholder, then starts the ping
        // and the speed test together.
        if (isPageDestroyed()) {
            return
        }
        historyBean = ToolHistoryItemBean()
        historyBean?.selectUnit = selectUnit
        // 重置测试相关状态
        phase = 0
        mDatabind.testTypeText.text = "正在检查网络延迟…"
        mDatabind.testingLayout.visibility = View.VISIBLE
        mDatabind.resultLayout.visibility = View.GONE
        mDatabind.progressView.setSpeedValue(0f)
        mDatabind.rulerView.setRealTimeValue(0f)
        mDatabind.doudongText.text = "抖动:- -"
        mDatabind.diubaoText.text = "丢包率:- -"
        mDatabind.delayNumText.text = "延迟:- -"
        mDatabind.downloadSpeedNumText.text = "- -"
        mDatabind.uploadSpeedNumText.text = "- -"
        mDatabind.typeNumText.text = "0"
        currentHost =
            if (NetTypeUtils.getNetType() == NetType.WIFI) NetTypeUtils.getWifiIp() else NetTypeUtils.getMobileIp()
        startPing(3, currentHost!!)
        startSpeedTest()
    }

    /**
     * 开始计算
     */
    private fun startSpeedTest() {
        // A new builder and tester are made on every run, so listeners from an earlier run are not
        // reused.
        speedTestConfig = SpeedTester.Builder()
        speedTestConfig?.setPingListener {
            UiThreadHelper.post(object :UiRunnable(){
                override fun run() {
                    if (isPageDestroyed()) {
                        return
                    }
                    // Moves phase from 0 to 1, so the coming download animation uses the 1 s
                    // duration and the phase-1 end branch.
                    phase++
                    mDatabind.testTypeText.text = "正在检查下载速度…"
                }

            })

        }
        speedTestConfig?.setSpeedListener(object : SpeedListener {
            override fun onProgress(d: Long, d1: Long) {}
            // Both figures arrive in one callback: the first argument is formatted as download and
            // the second as upload. Each formatSpeed result holds the number at index 0 and the
            // unit at index 1.
            override fun onFinish(d: Long, d1: Long) {
                val downResult = SpeedFormatter.formatSpeed(d)
                Log.e("tester", "finishSpeed:${downResult[0]}")
                // The figures are stored before the destroyed check, so they are kept even when
                // the UI is no longer updated.
                downloadSpeed = downResult[0]
                downloadUnit = downResult[1]
                if (isPageDestroyed()) {
                    return
                }
                // Download animates 2 s after the finish callback. KB/S mode multiplies the figure
                // by 1000, and an unparsable figure becomes 0, which animates nothing.
                UiThreadHelper.postDelayed(object :UiRunnable(){
                    override fun run() {
                        startValueAnimator(if (selectUnit == 0) downResult[0].toFloatOrNull()?:0f else (downResult[0].toFloatOrNull()?:0f) * 1000)
                    }
                  }, 2000)

                // Upload is only stored here. The phase-1 end of the download animation reads it
                // about 5 s later.
                val upResult = SpeedFormatter.formatSpeed(d1)
                uploadSpeed = upResult[0]
                uploadUnit = upResult[1]
            }
        })
        speedTestConfig?.setTestCount(6)
        speedTestConfig?.setInterval(2000)
        speedTester = speedTestConfig?.build()
        // The tester starts on the thread pool through stopRunnable, not on the calling thread.
        ThreadPoolManager.getInstance().execute(stopRunnable)
    }

    /**
     * Works only on a mobile connection, i.e. neither no network nor Wi-Fi, while the page is
     * alive. It builds an operator label from the SIM operator code and the network generation.
     */
    private fun logNetworkInfo() {
        val type: NetworkUtils.NetworkType = NetworkUtils.getNetworkType()
        val wifiSsid: String = WifiUtils.getWifiSsid()
        if (!isPageDestroyed()) {
            if (type != NetworkUtils.NetworkType.NETWORK_NO && type != NetworkUtils.NetworkType.NETWORK_WIFI) {
                val operatorCode = SimUtils.getOperatorCode(mActivity)
                var operatorName = ""
                // Codes outside these three groups leave the name empty.
                if ("46000" == operatorCode || "46002" == operatorCode || "46007" == operatorCode || "46004" == operatorCode) {
                    //中国移动
                    operatorName = "中国移动"
                } else if ("46001" == operatorCode || "46006" == operatorCode || "46009" == operatorCode) {
                    //中国联通
                    operatorName = "中国联通"
                } else if ("46003" == operatorCode || "46011" == operatorCode || "46005" == operatorCode) {
                    //中国电信
                    operatorName = "中国电信"
                }
                // Appends 5G, 4G or 3G by the current network type. Any other type leaves the name
                // unchanged.
                operatorName = if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_5G) {
                    "${operatorName}5G"
                } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G) {
                    "${operatorName}4G"
                } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G) {
                    "${operatorName}3G"
                } else {
                    operatorName
                }
            }
        }
    }
}
