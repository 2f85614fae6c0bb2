/*
 * Sends a speed-test history record, given as a JSON string, to the server through ApiRequest; the
 * response callback keeps no state and updates nothing.
 */
package com.garrilix.wifiqnb.viewmodel

import com.garrilix.common.network.ApiRequest
import com.zzxy.httplibrary.QdResponse
import java.util.Objects
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback

class ToolTestSpeedViewModel : BaseViewModel() {

	fun requestTestHistoryAdd(jsonParams: String) {
		ApiRequest.create(this).historyAdd(jsonParams,
			ApiCallback { booleanHttpResponse: QdResponse<Objects>? -> })
	}
}
