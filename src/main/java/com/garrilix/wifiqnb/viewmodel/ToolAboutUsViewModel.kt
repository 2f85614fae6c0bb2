/*
 * Holds the about-us title and content holders and a vivoHidden flag.
 */
package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SpUtil

class ToolAboutUsViewModel : BaseViewModel() {

    private val aboutTitle = MutableLiveData<String>()
    private val aboutContent = MutableLiveData<String>()
    private val vivoHidden = MutableLiveData<Boolean>()


    init {
        // The flag is the inverse of the stored "IS_VIVO" boolean. It is read once at
        // construction, so later changes to that setting are not reflected.
        vivoHidden.value = !SpUtil.decodeBool("IS_VIVO")
    }

    fun getAboutTitle(): MutableLiveData<String> {
        return aboutTitle
    }

    fun getAboutContent(): MutableLiveData<String> {
        return aboutContent
    }


}
