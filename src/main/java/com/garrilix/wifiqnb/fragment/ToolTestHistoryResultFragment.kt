/*
 * Shows one saved test result, read from CacheUtils under "history_item_data" as the JSON the
 * history list wrote. If parsing returns null, every text view keeps its layout default. Otherwise
 * selectUnit picks Mbps or Kbps for the speed, and the speed also yields a bandwidth figure next
 * to delay, jitter and loss. "Test again" closes the host activity and opens the speed test
 * screen.
 */
package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.databinding.FragmentToolTestHistoryResultBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CacheUtils
import unnamed.JsonUtils
import unnamed.NumberUtils
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils

class ToolTestHistoryResultFragment : BaseVmDbFragment<BaseViewModel, FragmentToolTestHistoryResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Configure status bar
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            StatusBarUtils.setLightMode(it)
            StatusBarUtils.getStatusBarHeight(it).let { it1 ->
                ViewHeightUtils.setHeight(mDatabind.flTranslucent, it1)
            }
        }
        // Retrieve cached test results
        val itemData = JsonUtils.fromJson(CacheUtils.get("history_item_data"), ToolHistoryItemBean::class.java)
        // The null check skips all display when the cache is empty or holds unparsable JSON.
        if (itemData != null) {
            // Display speed value
            val displaySpeed = if (itemData.selectUnit == 0) itemData.downloadSpeed else
                (itemData.downloadSpeed!!.toFloat() * 1000).toString()
            // With selectUnit 0 the stored string shows as it is. Any other value multiplies it by
            // 1000 for Kbps, so "2.5" shows as "2500.0".
            mDatabind.speedNumTv.text = displaySpeed
            // Display speed unit
            mDatabind.speedNumUnitTv.text = if (itemData.selectUnit == 0) "Mbps" else "Kbps"
            // Calculate and display bandwidth
            val bandwidth = NumberUtils.toInt(itemData.downloadSpeed?.toFloatOrNull() ?: 0f) * 8
            // The bandwidth is the integer speed times 8, so a speed of 12 gives 96M. A missing or
            // non-numeric speed falls back to 0f and gives 0.
            mDatabind.calculateResultTv.text = Html.fromHtml("当前网络相当于<font color=\"#2895E9\">$bandwidth" +
                    "M</font>宽带")
            // Display delay
            mDatabind.resultDelayNumTv.text = "延迟:${itemData.yanchi} MS"
            // Display jitter
            mDatabind.resultDoudongTv.text = "抖动:${itemData.doudong} MS"
            // Display packet loss
            mDatabind.resultDiubaoTv.text = "丢包率:${itemData.diubao}"
        }
    }

    override fun createObserver() {
        // Back button click listener
        mDatabind.backIv.setOnClickListener { onBackClick(it) }

        // Test again button click listener
        mDatabind.testAgainTv.setOnClickListener { onNextClick(it) }
    }

    override fun layoutId(): Int = R.layout.fragment_tool_test_history_result

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onNextClick(view: View) {
        // ClickUtils.canClick drops repeated taps, so a burst of taps opens only one speed test.
        if (!ClickUtils.canClick()) return
        // Finish current activity and navigate to speed test fragment
        activity?.finish()
        // finish only schedules the close, so activity still refers to the host here and can
        // launch the new screen.
        BaseReplaceFragmentActivity.start(ToolTestSpeedFragment(), activity)
    }
}
