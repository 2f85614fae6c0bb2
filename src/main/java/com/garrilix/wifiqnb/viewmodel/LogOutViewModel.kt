/*
 * Holds log-out screen state as three LiveData holders. requestClearUser calls the clear-user API
 * and stores the success callback's value in clearUserResult. In this class, only clearUserResult
 * is ever assigned.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.ApiRequest
import java.util.Objects
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SimpleRequestCallback

class LogOutViewModel : BaseViewModel() {

    private val logOutSuccess = MutableLiveData<Boolean>()
    private val logOutFailure = MutableLiveData<Boolean>()
    private var clearUserResult = MutableLiveData<Objects?>()

    fun getLogOutSuccess(): MutableLiveData<Boolean> {
        return logOutSuccess
    }

    fun getLogOutFailure(): MutableLiveData<Boolean> {
        return logOutFailure
    }


    /**
     * Getters return the mutable holders, so callers can also set values.
     */
    fun getClearUserResult(): MutableLiveData<Objects?> {
        return clearUserResult
    }

    fun requestClearUser() {
        ApiRequest.request(this).clearUser(SimpleRequestCallback<Objects>({
            clearUserResult.value = it
        }))
    }
}
