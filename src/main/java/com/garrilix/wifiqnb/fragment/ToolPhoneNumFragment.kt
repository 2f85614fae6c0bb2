/*
 * Looks up where a phone number belongs. The bound SearchHandler reads the input and asks the view
 * model, and the phoneResult LiveData brings the result back into view-model fields that the
 * layout reads through vm. initData loads an ad into flAd, and initView binds vm and click and
 * makes the title bar's back button close the activity.
 */
package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.model.walk.ToolPhoneNumLocationModel
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.databinding.ToolFragmentPhoneNumBinding
import com.garrilix.wifiqnb.viewmodel.ToolPhoneNumViewModel

class ToolPhoneNumFragment : BaseDbFragment<ToolPhoneNumViewModel, ToolFragmentPhoneNumBinding>() {

    inner class SearchHandler {

        fun onSearch() {
            val phoneNum = mDatabind.etInput.text.toString()
            // Only input shorter than 11 characters is rejected; longer text, or text that is not
            // digits, still reaches requestPhoneNumLocation.
            if (phoneNum.length < 11) {
                ToastHelper.showToast("请输入正确手机号")
            } else {
                mViewModel.requestPhoneNumLocation(phoneNum)
            }
        }
    }

    /**
     * Copies the result's fields into view-model LiveData and sets loading to true. Because it is
     * observed with viewLifecycleOwner, updates stop once the fragment's view is destroyed.
     */
    private fun showPhoneResult(phoneRs: ToolPhoneNumLocationModel.Result.PhoneRs) {
        mViewModel.loading.value = true
        mViewModel.city.value = phoneRs.province + " " + phoneRs.city
        mViewModel.province.value = phoneRs.company
        mViewModel.operator.value = phoneRs.areacode
        mViewModel.areaCode.value = phoneRs.zip
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.phoneResult.observe(viewLifecycleOwner) {
           showPhoneResult(it)
        }
    }

    override fun initData() {
        val presenter = AdPresenter.getInstance(mActivity)
        presenter.load(false, "手机号归属页面", "")
        presenter.show(getActivity(), mDatabind.flAd)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = SearchHandler()
        mDatabind.titleBar.titleBar.setTitle("手机号归属")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
    }
}
