package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.databinding.FragmentToolTestPingDetailBinding
import com.garrilix.wifiqnb.viewmodel.ToolTestPingDetailViewModel
import unnamed.NumberUtils
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils

/**
 * Pings one host repeatedly and shows sent, received, loss and delay values until stopped or until
 * the host activity finishes.
 */
class ToolTestPingDetailFragment : BaseVmDbFragment<ToolTestPingDetailViewModel, FragmentToolTestPingDetailBinding>() {

    // Ping target URL
    private var pingUrl: String? = null

    /**
     * Requires a "ping_url" extra on the host activity's intent. Without it the !! throws before
     * polling starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Retrieve ping target URL from intent
        pingUrl = activity?.intent?.getStringExtra("ping_url")
        // Start ping polling
        mViewModel.setHost(pingUrl!!)
        mViewModel.startPolling()
        mDatabind.titleTv.text = pingUrl

        // Configure status bar
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            StatusBarUtils.setLightMode(it)
            StatusBarUtils.getStatusBarHeight(it).let { it1 ->
                ViewHeightUtils.setHeight(mDatabind.flTranslucent, it1)
            }
        }
        // Set max value for speedometer and ruler
        mDatabind.rulerView.setmMaxValue(500)
        mDatabind.progressView.setValue(500, 50)
    }

    /**
     * The cast requires the host to be a BaseReplaceFragmentActivity. The finish observer follows
     * the activity's lifecycle, not the fragment's.
     */
    override fun createObserver() {
        // Back button click listener
        mDatabind.backIv.setOnClickListener { onBackClick(it) }

        // Stop button click listener
        mDatabind.stopTv.setOnClickListener { onStopClick(it) }

        // Observe packets sent
        mViewModel.sentLiveData.observe(this, this::showDelay)

        // Observe packets received
        mViewModel.receivedLiveData.observe(this, this::showPacketLoss)

        // Observe packet loss rate
        mViewModel.lossLiveData.observe(this, this::showJitter)

        // Observe ping results for speed display
        mViewModel.delayLiveData.observe(this, this::updateSpeed)

        // Observe activity finish event
        (activity as BaseReplaceFragmentActivity).finishLiveData.observe(requireActivity(), this::onUiFinished)
    }

    override fun layoutId(): Int = R.layout.fragment_tool_test_ping_detail

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * Nothing here restarts polling, so the stop button stays hidden for the rest of the screen's
     * life.
     */
    private fun onStopClick(view: View) {
        // Stop ping polling
        mViewModel.stopTimer()
        mDatabind.stopTv.visibility = View.GONE
    }

    /**
     * Stops the timer when the host signals it is finishing, so polling does not outlive the
     * screen.
     */
    private fun onUiFinished(finished: Boolean?) {
        Log.e("jdoe","界面结束....")
        // Stop ping polling when activity finishes
        mViewModel.stopTimer()
    }

    /**
     * Update packets sent text
     */
    private fun showDelay(sent: String) {
        mDatabind.sendNumTv.text = sent
    }

    /**
     * Update packets received text
     */
    private fun showPacketLoss(received: String) {
        mDatabind.receiveNumTv.text = received
    }

    /**
     * Update packet loss rate text
     */
    private fun showJitter(jitter: String) {
        mDatabind.diubaoRateTv.text = jitter
    }

    /**
     * Update speedometer and ruler with ping result
     */
    private fun updateSpeed(speed: String) {
        // Display ping result
        mDatabind.delayNumTv.text = speed
        // Show the ping value on the ruler and half of it on the dashboard
        val speedValue = NumberUtils.toInt(speed.toFloat()).toFloat()
        // A delay of "120" puts 60 on the dashboard and 120 on the ruler, whose maximum is 500.
        // Non-numeric text makes toFloat throw.
        mDatabind.progressView.setSpeedValue(speedValue / 2)
        mDatabind.rulerView.setRealTimeValue(speedValue)
    }
}
