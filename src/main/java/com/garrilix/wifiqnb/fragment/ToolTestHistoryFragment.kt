/*
 * Shows the list of past speed test records and opens the detail of the one the user taps. At
 * setup, the adapter gets four blank placeholder rows. The view model's testHistory LiveData then
 * replaces them with wl_list each time requestTestHistoryList runs, which happens from initData
 * and again on every onResume. A tap stores that row as JSON in CacheUtils under
 * "history_item_data" and starts ToolTestHistoryResultFragment, which reads the same key back.
 */
package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.common.bean.ToolTestHistoryBean
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ext.setup
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.adapter.ToolHistoryAdapter
import com.garrilix.wifiqnb.databinding.FragmentToolTestHistoryBinding
import com.garrilix.wifiqnb.viewmodel.ToolTestHistoryViewModel
import unnamed.CacheUtils
import unnamed.JsonUtils
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils

class ToolTestHistoryFragment : BaseVmDbFragment<ToolTestHistoryViewModel, FragmentToolTestHistoryBinding>() {

    // Initialize RecyclerView adapter lazily
    private val historyAdapter by lazy { ToolHistoryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Configure status bar
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            StatusBarUtils.setLightMode(it)
            // Gives flTranslucent the status bar's height so the content below starts under the
            // translucent bar.
            StatusBarUtils.getStatusBarHeight(it).let { it1 -> ViewHeightUtils.setHeight(mDatabind.flTranslucent, it1) }
        }
        setupRecyclerView()
    }

    override fun onResume() {
        // Asking again on each resume refreshes the list when the user comes back from the result
        // screen.
        super.onResume()
        // Refresh test history list
        mViewModel.requestTestHistoryList()
    }

    override fun createObserver() {
        // Back button click listener
        mDatabind.backIv.setOnClickListener { onBackClick(it) }

        // Observe test history list changes
        mViewModel.testHistory.observe(this, this::onHistoryChanged)
    }

    override fun initData() {
        super.initData()
        // Request test history list
        mViewModel.requestTestHistoryList()
    }

    override fun layoutId(): Int = R.layout.fragment_tool_test_history

    /**
     * Update RecyclerView with new history data
     */
    private fun onHistoryChanged(bean: ToolTestHistoryBean) {
        // setList replaces every current row, placeholders included, with the fetched records.
        historyAdapter.setList(bean.wl_list)
    }

    /**
     * Handle history item click
     */
    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, so tapping a placeholder caches an
        // empty ToolHistoryItemBean.
        val itemData = historyAdapter.data[position]
        // Cache selected item for result fragment
        CacheUtils.put("history_item_data", JsonUtils.toJson(itemData))
        // Navigate to result fragment
        BaseReplaceFragmentActivity.start(ToolTestHistoryResultFragment(), activity)
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * Configure RecyclerView with adapter and data
     */
    private fun setupRecyclerView() {
        mDatabind.recycler.setup(
            LinearLayoutManager(context),
            historyAdapter,
            false
        )
        // The method reference fits the listener's (adapter, view, position) shape.
        historyAdapter.setOnItemClickListener(this@ToolTestHistoryFragment::onHistoryItemClick)

        // Initialize with four placeholder items
        val emptyList = mutableListOf<ToolHistoryItemBean>()
        // Four default beans fill the list until the first history response arrives.
        repeat(4) { emptyList.add(ToolHistoryItemBean()) }
        historyAdapter.setList(emptyList)
    }
}
