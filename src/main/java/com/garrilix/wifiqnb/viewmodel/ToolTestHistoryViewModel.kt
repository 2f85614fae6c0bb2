/*
 * Fetches the test history through ApiRequest and publishes the response in testHistory.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolTestHistoryBean
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResponseCallback

class ToolTestHistoryViewModel : BaseViewModel() {

    var testHistory = MutableLiveData<ToolTestHistoryBean>()
    fun requestTestHistoryList() {
        ApiRequest.create(this@ToolTestHistoryViewModel).requestTestHistory(
            ResponseCallback({
                // Here this is the receiver the callback provides, stored as the latest history.
                testHistory.value = this
            })
        )
    }

}
