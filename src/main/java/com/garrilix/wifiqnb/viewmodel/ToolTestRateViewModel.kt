package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.wifiqnb.ToolTestRateBean
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.network.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class ToolTestRateViewModel : BaseViewModel() {

    val rateLiveData = MutableLiveData<ResultState<ToolTestRateBean?>>()

    /** Loading and errors are shown only while no rates are held, so a refresh keeps the list on screen. */
    fun requestToolTestRate(type: String) {
        if (rateLiveData.value?.data == null) rateLiveData.value = ResultState.loading(null)
        ApiRequest.create(this).toolTestRate(type, RequestCallback({
            rateLiveData.value = ResultState.success(it)
        }, {
            if (rateLiveData.value?.data == null) rateLiveData.value = ResultState.error(it.errMsg)
        }))
    }
}
