package com.garrilix.common.utils

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager

object SimUtils {
    /** The SIM's operator as MCC and MNC, e.g. "46000". */
    fun getOperatorCode(activity: Activity): String? =
        (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
}
