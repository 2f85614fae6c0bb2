// Stand-in for NetEase Yidun's one-tap number verification, which cannot be had here: one-tap verification is
// never available, so the caller's fallback (SMS verification) runs; asking for the phone number's token reports
// the phone permission as granted, for the server to check the number.
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

class YiDunHelper private constructor() {

    fun verify(activity: Activity, onFallback: () -> Unit) = onFallback()

    fun requestPermission(callback: (Array<String>, IntArray) -> Unit) =
        callback(arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))

    companion object {
        private val instance = YiDunHelper()

        fun get() = instance
    }
}
