/*
 * Shows the current connection and ping figures on a tool home screen, and opens the speed-test
 * and history screens. Setup runs in three steps: initView handles the status bar, event
 * registration and the stored unit, createObserver wires the click handlers and view-model
 * observers, and initData sets the network label and posts one ping request. Ping figures reach
 * the same three text views by two paths, the view model's LiveData and PingEvent posts on
 * EventBus, so whichever arrives last is shown. The chosen speed unit is kept in SpUtils under
 * select_unit, 0 for Mbps and 1 for Kbps.
 */
package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.garrilix.common.event.PingEvent
import com.garrilix.common.net.netevent.NetType
import com.garrilix.common.net.netevent.NetworkStateManager
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.NetTypeUtils
import com.garrilix.common.utils.SimUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.utils.NetworkUtils
import com.garrilix.walk.utils.PingTask
import com.garrilix.walk.utils.WifiUtils
import com.garrilix.wifiqnb.databinding.FragmentToolMainBinding
import com.garrilix.wifiqnb.viewmodel.ToolMainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MainHandler
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class ToolMainFragment : BaseDbFragment<ToolMainViewModel, FragmentToolMainBinding>() {

    private var pingTask: PingTask? = null
    private var targetHost: String? = null

    /**
     * Posted to the main handler from initData, so the first ping request runs after the current
     * main-thread work instead of inside initData.
     */
    private val refreshRunnable = Runnable {
        startPing()
    }

    private fun selectKbpsUnit(v: View) {
        mDatabind.unitText.text = "Kbps"
        // initView shows Mbps only when this key reads 0, so storing 1 brings Kbps back on the
        // next start.
        SpUtils.put("select_unit", 1)
    }
    private fun selectMbpsUnit(v: View) {
        mDatabind.unitText.text = "Mbps"
        SpUtils.put("select_unit", 0)
    }

    /**
     * Picks the label in the order Wi-Fi, then mobile, then no network, and uses fixed text when
     * the Wi-Fi SSID is empty. Returns early when isFastClick reports true, which leaves the
     * previous label in place.
     */
    private fun updateNetworkLabel() {
        if (isFastClick()) {
            return
        }
        val wifiConnected = NetworkUtils.isWifiConnected()
        val mobileConnected = NetworkUtils.isMobileConnected()
        val networkType = NetworkUtils.getNetworkType()
        val wifiName = WifiUtils.getWifiSsid()

        if (wifiConnected) {
            if (TextUtils.isEmpty(wifiName)) {
                mDatabind.networkText.text = "未知WiFi网络"
            } else {
                mDatabind.networkText.text = wifiName
            }
        } else if (mobileConnected) {
            var operatorName = SimUtils.getOperatorCode(mActivity)
            // Maps mobile country and network codes under 460 to a carrier name. Any other code,
            // or none, gives an empty name, so the label may show only a suffix such as 4G, or
            // nothing.
            when (operatorName) {
                "46000", "46002", "46007", "46004" ->{
                    operatorName = "中国移动"
                }
                "46001", "46006", "46009" ->{
                    operatorName = "中国联通"
                }
                "46003", "46011", "46005" ->{
                    operatorName = "中国电信"
                }
                else-> {
                    operatorName = ""
                }
            }
            // Only 5G, 4G and 3G add a suffix. For example, code 46001 on 4G gives the carrier
            // name followed by 4G.
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_5G) {
                operatorName += "5G"
            }
            else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G) {
                operatorName += "4G"
            }
            else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G) {
                operatorName += "3G"
            }
            mDatabind.networkText.text = operatorName
        } else {
            mDatabind.networkText.text = "网络未开启"
        }

    }

    private fun openSpeedTest(v: View) {
        if (!ClickUtils.canClick()) {
            return
        }
        BaseReplaceFragmentActivity.start(ToolTestSpeedFragment(), activity)
    }

    private fun openTestHistory(v: View) {
        if (!ClickUtils.canClick()) {
            return
        }
        BaseReplaceFragmentActivity.start(ToolTestHistoryFragment(), activity)
    }

    /**
     * Uses the Wi-Fi address when NetTypeUtils reports WIFI and the mobile address otherwise. The
     * figures come back through the LiveData observed in createObserver.
     */
    private fun startPing() {
        targetHost = if (NetTypeUtils.getNetType() == NetType.WIFI) {
            NetTypeUtils.getWifiIp()
        } else {
            NetTypeUtils.getMobileIp()
        }
        mViewModel.getNetInfo(3, targetHost!!)
    }

    private fun showDelay(delay: String) {
        mDatabind.delayText.text = "延迟:" + delay + "MS"
    }

    private fun showJitter(jitter: String) {
        mDatabind.jitterText.text = "抖动:" + jitter + "MS"
    }

    private fun showPacketLoss(packetLoss: String) {
        mDatabind.lossText.text = "丢包率:" + packetLoss
    }

    override fun createObserver() {
        super.createObserver()
        mDatabind.kbpsButton.setOnClickListener {
            selectKbpsUnit(it)
        }
        mDatabind.mbpsButton.setOnClickListener {
            selectMbpsUnit(it)
        }
        mDatabind.speedTestButton.setOnClickListener {
            openSpeedTest(it)
        }
        mDatabind.historyButton.setOnClickListener {
            openTestHistory(it)
        }
        mViewModel.minDelay.observe(this) {
            showDelay(it)
        }
        mViewModel.jitter.observe(this) {
            showJitter(it)
        }
        mViewModel.packetLoss.observe(this) {
            showPacketLoss(it)
        }
    }

    override fun initData() {
        super.initData()
        updateNetworkLabel()
        MainHandler.get().post(refreshRunnable)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        NetworkStateManager.getInstance().register(this)
        activity?.apply {
            StatusBarUtils.setTranslucent(this)
            StatusBarUtils.setLightMode(this)
            // Sizes the spacer view to the status bar height so content sits below the translucent
            // bar.
            ViewHeightUtils.setHeight(mDatabind.flTranslucent,StatusBarUtils.getStatusBarHeight(this))
        }
        val unit = SpUtils.getInt("select_unit")
        mDatabind.unitText.text = if (unit==0) "Mbps" else "Kbps"
    }

    override fun onDestroy() {
        super.onDestroy()
        pingTask?.let {
            it.stop()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Writes the same views with the same prefixes as the LiveData observers; packet loss gets no
     * unit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDelay(event: PingEvent) {
        mDatabind.delayText.text = "延迟:" + event.delay + "MS"
        mDatabind.jitterText.text = "抖动:" + event.jitter + "MS"
        mDatabind.lossText.text = "丢包率:" + event.packetLoss
    }
}
