/*
 * Sends debug-level messages to the platform log under the given tag.
 */
package unnamed

import android.util.Log

object LogUtils {
    fun debug(tag: String, message: String) = Log.d(tag, message)
}
