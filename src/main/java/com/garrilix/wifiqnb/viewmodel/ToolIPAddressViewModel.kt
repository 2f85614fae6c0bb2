/*
 * Backs an IP lookup screen with LiveData. requestIPAddressLocation looks up a given ip and
 * publishes the ipRs part of the answer. requestLocalIPAddress publishes the whole local-IP
 * result.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolIPAddressModel
import com.garrilix.common.model.walk.ToolLocalIPAddressModel
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class ToolIPAddressViewModel : BaseViewModel() {

    private val ipRsResult = MutableLiveData<ToolIPAddressModel.Result.IpRs>()
    private val localIpResult = MutableLiveData<ToolLocalIPAddressModel.Result>()
    /**
     * loading and the three text holders are never assigned in this class; callers set them
     * through the getters.
     */
    private val loading = MutableLiveData<Boolean>()
    private val ipAddressText = MutableLiveData<String>()
    private val ipLocationText = MutableLiveData<String>()
    private val localIpText = MutableLiveData<String>()

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getIpRs(): MutableLiveData<ToolIPAddressModel.Result.IpRs> {
        return ipRsResult
    }

    fun getIpLocationText(): MutableLiveData<String> {
        return ipLocationText
    }

    fun getIpAddressText(): MutableLiveData<String> {
        return ipAddressText
    }

    /**
     * Null responses are ignored and the error callback is empty. A failure keeps the last value
     * and leaves loading unchanged.
     */
    fun requestIPAddressLocation(ip: String) {
        ApiRequest.request(this).getIpLocation(ip, RequestCallback<ToolIPAddressModel.Result>({
            it?.let {
                // Only the ipRs sub-object is kept; the rest of the Result is discarded.
                getIpRs().value = it.ipRs
            }
        }, { }))
    }

    fun requestLocalIPAddress() {
        ApiRequest.request(this).getLocalIp(RequestCallback<ToolLocalIPAddressModel.Result>({
            it?.let {
                // Writing through the getter targets localIpResult itself.
                getLocalIpResult().value = it
            }
        }, { }
        ))
    }

    fun getLocalIpResult(): MutableLiveData<ToolLocalIPAddressModel.Result> {
        return localIpResult
    }

    fun getLocalIpText(): MutableLiveData<String> {
        return localIpText
    }

}
