/*
 * Holds a noise level for observers, starting at 0.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolNoiseDetectViewModel : BaseViewModel() {


    val noiseLevel = MutableLiveData<Int>(0)

}
