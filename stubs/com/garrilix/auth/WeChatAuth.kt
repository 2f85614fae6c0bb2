// Stand-in for the WeChat sign-in service, which cannot be had here: it signs the user in at once and
// answers with a sign-in code, as WeChat's app would after the user agrees.
package com.garrilix.auth

import android.app.Activity
import java.util.UUID

object WeChatAuth {
    fun authorize(activity: Activity, onCode: (String) -> Unit) = onCode("wx-" + UUID.randomUUID().toString().take(8))
}
