/*
 * Fetches the ping quick list and publishes both the whole bean and the list of its tool names; a
 * null bean is ignored, leaving earlier values in place.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.wifiqnb.ToolTestPingQuickBean
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class ToolTestPingViewModel : BaseViewModel() {

    /** The quick tags' names, in the order of [quickBeanLiveData]'s list. */
    val toolListLiveData = MutableLiveData<List<String>>()
    val quickBeanLiveData = MutableLiveData<ToolTestPingQuickBean>()

    fun requestQuickSearchList() {
        ApiRequest.create(this).pingQuickList(RequestCallback({ bean ->
            bean ?: return@RequestCallback
            quickBeanLiveData.value = bean
            // A null tool list gives an empty name list.
            toolListLiveData.value = bean.toolList.orEmpty().map { it.name }
        }))
    }
}
