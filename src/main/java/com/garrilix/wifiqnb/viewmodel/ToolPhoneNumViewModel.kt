/*
 * Looks up where a phone number is located through ApiRequest and stores the result in
 * phoneResult. The other LiveData fields are never set in this class.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolPhoneNumLocationModel
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class ToolPhoneNumViewModel : BaseViewModel() {

    val phoneResult = MutableLiveData<ToolPhoneNumLocationModel.Result.PhoneRs>()

    val loading = MutableLiveData<Boolean>()
    val city = MutableLiveData<String>()
    val province = MutableLiveData<String>()
    val operator = MutableLiveData<String>()
    val areaCode = MutableLiveData<String>()

    fun requestPhoneNumLocation(phone: String) {
        // A null result leaves phoneResult unchanged, and the second callback does nothing, so the
        // old value stays.
        ApiRequest.create(this).getPhoneNumLocation(phone, ResultCallback({
            it?.apply {
                phoneResult.value = phoneRs
            }
        }, { }))
    }
}
