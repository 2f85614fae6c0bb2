package unnamed

import com.garrilix.common.bean.RequestFailModel

/** What a request reports: its data on success (null when the server sent none), or why it failed. */
open class RequestCallback<T>(val success: (T?) -> Unit, val error: (RequestFailModel) -> Unit = {})

typealias RequestCallbacks<T> = RequestCallback<T>

typealias ResultCallback<T> = RequestCallback<T>

typealias SimpleRequestCallback<T> = RequestCallback<T>

/** Runs [block] on the data of a successful request that brought some. */
class ResponseCallback<T>(block: T.() -> Unit) : RequestCallback<T>({ it?.block() })

/** Gets the data of a successful request, or null when it failed. */
fun interface ApiCallback<T> {
    fun onResult(result: T?)
}
