// Stand-in for the Alipay sign-in behind AliAuthHelper, which cannot be had here: it takes the server's
// sign-in request and answers at once with an auth code, as the Alipay app would after the user agrees.
package com.garrilix.common.utils.ali

import android.app.Activity

object AliAuthHelper {
    fun auth(activity: Activity, authStr: String, onSuccess: (String) -> Unit, onFail: () -> Unit) {
        if (authStr.isEmpty()) onFail() else onSuccess("ali-" + authStr.hashCode().toUInt().toString(16))
    }
}
