/*
 * Loads tool-page data from the server into one LiveData of ResultState that the screen observes,
 * and keeps earlier successful data visible across repeat requests.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.wifiqnb.ToolToolBean
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.network.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallbacks

class ToolToolViewModel : BaseViewModel() {
	private val toolData = MutableLiveData<ResultState<ToolToolBean?>>()

	fun getToolData(): MutableLiveData<ResultState<ToolToolBean?>> {
		return toolData
	}

	fun requestToolToolData() {
		// Loading is posted only while there is no data yet, so a refresh after a success keeps
		// the old content instead of blanking it.
		if (toolData.getValue() == null || toolData.getValue()!!.data == null) {
			toolData.setValue(ResultState.loading<ToolToolBean?>(null))
		}
		ApiRequest.create(this).toolTool(RequestCallbacks<ToolToolBean?>({ bean: ToolToolBean? ->
			//请求成功
			toolData.setValue(ResultState.success<ToolToolBean?>(bean))
		}, { it: RequestFailModel ->
			if (toolData.getValue() == null || toolData.getValue()!!.data == null) {
				// A failure is posted only when nothing was loaded before. For example, a success
				// followed by a failed retry leaves the success state in place.
				toolData.setValue(ResultState.error<ToolToolBean?>(it.errMsg))
			}
		}))
	}
}
