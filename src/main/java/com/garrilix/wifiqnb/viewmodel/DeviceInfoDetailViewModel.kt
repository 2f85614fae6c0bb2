/*
 * Fetches the local IP information and exposes it as LiveData. requestLocalIPAddress makes the
 * call and getLocalIpAddress hands the same holder to observers.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolLocalIPAddressModel
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class DeviceInfoDetailViewModel : BaseViewModel() {

    private val localIpAddress = MutableLiveData<ToolLocalIPAddressModel.Result>()

    fun requestLocalIPAddress() {
        ApiRequest.request(this).getLocalIp(RequestCallback<ToolLocalIPAddressModel.Result>({
            // A null result is dropped, and the error callback is empty. Either way the previous
            // value stays.
            it?.let {
                localIpAddress.value = it
            }
        }, { }))
    }

    fun getLocalIpAddress(): MutableLiveData<ToolLocalIPAddressModel.Result> {
        return localIpAddress
    }
}
