package unnamed

import android.content.Context
import android.util.Log

/** Analytics stand-in: events are logged and kept in memory, and sent nowhere. */
object EventTracker {

    val events = mutableListOf<String>()

    @JvmStatic
    fun getInstance() = this

    fun onEvent(context: Context?, event: String) {
        Log.i("EventTracker", event)
        events.add(event)
    }

    fun onPageStart(context: Context?, page: String) = onEvent(context, "$page:start")

    fun onPageEnd(context: Context?, page: String) = onEvent(context, "$page:end")
}
