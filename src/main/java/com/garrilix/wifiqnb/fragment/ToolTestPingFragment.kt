package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.garrilix.common.utils.ClickUtils
import unnamed.DensityUtils
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.databinding.FragmentToolTestPingBinding
import com.garrilix.wifiqnb.viewmodel.ToolTestPingViewModel
import com.garrilix.wifiqnb.widget.flowlayout.FlowTagAdapter
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils

/**
 * Entry screen for ping: typed text or a tapped tag becomes the "ping_url" passed to
 * ToolTestPingDetailFragment.
 */
class ToolTestPingFragment : BaseVmDbFragment<ToolTestPingViewModel, FragmentToolTestPingBinding>() {

    override fun createObserver() {
        // Observe the list of quick search tags
        mViewModel.toolListLiveData.observe(this, this::onTagListChanged)

        // Set up back button click listener
        mDatabind.backIv.setOnClickListener { onBackClick(it) }

        // Set up search button click listener
        mDatabind.searchBg.setOnClickListener { onStartPingClick(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Configure status bar
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            StatusBarUtils.setLightMode(it)
            StatusBarUtils.getStatusBarHeight(it).let { it1 ->
                ViewHeightUtils.setHeight(mDatabind.flTranslucent, it1)
            }
        }
        // Request the list of quick search tags
        mViewModel.requestQuickSearchList()
    }

    override fun layoutId(): Int = R.layout.fragment_tool_test_ping

    /**
     * Update the UI when the list of quick search tags changes
     */
    private fun onTagListChanged(quickBean: List<String>) {
        // An empty list leaves the tag layout as it is. Each non-empty list reapplies all settings
        // and sets a new adapter.
        if (quickBean.isNotEmpty()) {
            setupFlowTags(quickBean)
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onStartPingClick(view: View) {
        val content = mDatabind.contentEdt.text.toString().trim()
        // canClick is checked first, so it runs on every tap, even with empty input. The input is
        // trimmed, so text made only of spaces is ignored.
        if (!ClickUtils.canClick() || TextUtils.isEmpty(content)) return

        // Navigate to ping detail fragment
        val bundle = Bundle().apply {
            // ToolTestPingDetailFragment reads this key from its host activity's intent.
            putString("ping_url", content)
        }
        BaseReplaceFragmentActivity.start(ToolTestPingDetailFragment(), activity, bundle)
    }

    private fun onToolItemClick(position: Int) {
        if (!ClickUtils.canClick()) return
        // Navigate to ping detail fragment
        val bundle = Bundle().apply {
            // position indexes toolList in quickBeanLiveData, so that list must be in the same
            // order as the tag strings from toolListLiveData.
            putString("ping_url", mViewModel.quickBeanLiveData.value?.toolList?.get(position)?.url)
        }
        BaseReplaceFragmentActivity.start(ToolTestPingDetailFragment(), activity, bundle)
    }

    /**
     * Configure the FlowTagLayout with tags and adapter
     */
    private fun setupFlowTags(tagList: List<String>) {
        mDatabind.flowTagLayout.apply {
            setMode(0)
            // Each tag gets 10 dp of padding above and below and none at the sides.
            setTagPadding(0, DensityUtils.dp(10), 0,
                DensityUtils.dp(10))
            setTagSpacing(4)
            setTextSize(12)
            setTagBackground(R.drawable.flow_tag_selector)
            setTextColor(R.color.white)
            // Set adapter with tag list
            setAdapter(FlowTagAdapter(this@ToolTestPingFragment.context, tagList))
            // Handle tag item click
            setOnTagClickListener(this@ToolTestPingFragment::onToolItemClick)
        }
    }
}
