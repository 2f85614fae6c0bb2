package unnamed

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainHandler {

    private val handler = Handler(Looper.getMainLooper())

    fun get() = handler
}
