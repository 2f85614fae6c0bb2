/*
 * Shows a three-column grid of tools loaded through the view model and opens a tool's screen when
 * its tile is tapped. initView sets up the status-bar spacing, the grid and the click handler.
 * initData binds the fragment and makes the first request, and onReload repeats it. The observer
 * passes each result to the binding and, on success, replaces the adapter's list.
 */
package com.garrilix.wifiqnb.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.bean.wifiqnb.ToolToolBean
import com.garrilix.common.network.RateInfo
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.adapter.ToolToolAdapter
import com.garrilix.wifiqnb.databinding.FragmentToolToolBinding
import com.garrilix.wifiqnb.viewmodel.ToolToolViewModel
import unnamed.DensityUtils
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils

class ToolToolFragment :BaseDbFragment<ToolToolViewModel, FragmentToolToolBinding>(), RateInfo {
private var toolToolAdapter: ToolToolAdapter? = null
    /**
     * Creates and caches the adapter on first use, so the grid, the click handler and the observer
     * share one instance.
     */
    private fun getToolAdapter(): ToolToolAdapter {
        return toolToolAdapter ?: ToolToolAdapter().also { toolToolAdapter = it }
    }
   private fun loadTools(){
        mViewModel.requestToolToolData()
    }
    private fun initRecyclerView() {
        val recyclerView = mDatabind.rvList
        // The decoration below gets the same span count of 3, plus a 30 dp value.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                0,
                DensityUtils.dp(30),
                false
            )
        )
        recyclerView.adapter = getToolAdapter()
    }
    private fun initItemClick() {
        getToolAdapter().setOnItemClickListener { _, view, position ->
            if (!ClickUtils.canClick()) return@setOnItemClickListener
            val item = getToolAdapter().getItem(position)
            // Matches on the item's display name, and a name not listed here does nothing. The
            // three speed-test names open ToolTestRateFragment with type "1", "2" or "3", which
            // that fragment maps to the game, shopping and video variants.
            when (item.name) {
                "游戏测速" -> navigateWithArgs(
                    destination = ToolTestRateFragment(),
                    bundleOf("test_rate_type" to "1"),
                )
                "网购测速" -> navigateWithArgs(
                    destination = ToolTestRateFragment(),
                    bundleOf("test_rate_type" to "2"),
                )
                "视频测速" -> navigateWithArgs(
                    destination = ToolTestRateFragment(),
                    bundleOf("test_rate_type" to "3"),
                )
                "手机号归属" -> navigate(ToolPhoneNumFragment())
                "ip查询" -> navigate(ToolIPAddressFragment())
                "PING测试" -> navigate(ToolTestPingFragment())
                "设备信息" -> navigate(DeviceInfoDetailFragment())
            }
        }
    }
    private fun initStatusBar() {
        StatusBarUtils.setTranslucent(activity)//设置透明
        ViewHeightUtils.setHeight(mDatabind.flStatusBar,StatusBarUtils.getStatusBarHeight(activity))
    }

    override fun createObserver() {
        //工具
        mViewModel.getToolData().observe(this) { result ->
            mDatabind.toolItem = result
            if (isFragmentDetached()) return@observe
            val data = result?.data
            if (data !is ToolToolBean) return@observe
            when (result?.status) {
                Status.SUCCESS -> {
                    getToolAdapter().setList(data.tool_list)
                }

                else -> {
                }
            }
        }
    }

    override fun initData() {
        mDatabind.toolPage = this
        loadTools()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the included layout's root a white background.
        mDatabind.include.root.setBackgroundColor(Color.WHITE)
        initStatusBar()
        initRecyclerView()
        initItemClick()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_tool
    }
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(activity)
    }

    override fun onReload() {
        loadTools()
    }


}
