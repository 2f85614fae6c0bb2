package com.garrilix.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import com.garrilix.common.network.ApiRequest
import com.garrilix.server.AppServer
import org.robolectric.Shadows.shadowOf

/** Starts the app's server stand-in on a free port and points the app at it. */
fun startServer(): AppServer = AppServer().start().also { ApiRequest.baseUrl = it.baseUrl }

/** Runs the main looper until [done] holds (a request's callback has run), for at most ten seconds. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The first value of this LiveData that satisfies [accept], once it arrives. */
fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
    waitFor { value?.let(accept) == true }
    return value!!
}
