/*
 * Shows an IP lookup screen. Refresh asks the view model for the local IP, and when it arrives it
 * is written into the input box and its location is requested. The query button checks the input
 * length before requesting a location. A location result fills the view model's texts from the
 * input box and the result fields, while initData shows a banner ad.
 */
package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.ad.msdk.presenter.AdHelper
import com.garrilix.common.model.walk.ToolIPAddressModel
import com.garrilix.common.model.walk.ToolLocalIPAddressModel
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.databinding.ToolFragmentIdAddressBinding
import com.garrilix.wifiqnb.viewmodel.ToolIPAddressViewModel

/**
 * IP 查询 Fragment
 */
class ToolIPAddressFragment : BaseDbFragment<ToolIPAddressViewModel, ToolFragmentIdAddressBinding>() {

    override fun createObserver() {
        super.createObserver()
        // ViewModel 里面，监听数据变化
        mViewModel.getIpRs().observe(viewLifecycleOwner) { onIpResult(it) }

        mViewModel.getLocalIpResult().observe(viewLifecycleOwner) { onLocalIpLoaded(it) }
    }

    private fun onLocalIpLoaded(result: ToolLocalIPAddressModel.Result) {
        val ip = result.ip
        // The text is set before the request because onIpResult later reads the address back from
        // this same input box.
        mDatabind.addressEditText.setText(ip)
        mViewModel.requestIPAddressLocation(ip)
    }

    private fun onIpResult(rs: ToolIPAddressModel.Result.IpRs) {
        mViewModel.getLoading().value = true
        // The address is read from the input box when the result arrives. If the user edits it
        // while the request is pending, the edited text is shown beside the old result.
        mViewModel.getIpAddressText().value = mDatabind.addressEditText.text.toString()
        // For example, country A, province B and city C are shown as "A-B-C".
        mViewModel.getIpLocationText().value = rs.country + "-" + rs.province + "-" + rs.city
        // The ISP value is stored in the local IP text.
        mViewModel.getLocalIpText().value = rs.isp

    }

    override fun initData() {
        AdHelper.create(mActivity).apply {
            setTitleInfo(false, "IP查询页面", "")
            // The banner is placed into contentFrame.
            showBanner(activity, mDatabind.contentFrame)
        }
    }

    /** 绑定数据，配置标题栏和点击事件 **/
    override fun initView(bundle: Bundle?) {
        // 绑定 View
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        mDatabind.titleBar.titleBar.title = "IP查询"

        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
    }

    inner class ProxyClick {
        fun queryIp() {
            val ipAddress = mDatabind.addressEditText.text.toString() // 加载输入框内的数据

            // 输入不足 7 个字符时提示
            if (ipAddress.length < 7) {
                ToastHelper.showToast("请输入正确IP地址")
                return
            }

            // 否则，查询该 IP 地址的信息
            mViewModel.requestIPAddressLocation(ipAddress)
        }

        fun refresh() {
            // The local IP result drives the location lookup through onLocalIpLoaded, so a refresh
            // also updates the location.
            mViewModel.requestLocalIPAddress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
