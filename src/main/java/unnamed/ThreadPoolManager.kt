package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Background threads for long work; queued work can be taken back before it starts. */
object ThreadPoolManager {

    private val executor = ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, LinkedBlockingQueue())

    fun getInstance() = this

    fun execute(task: Runnable) = executor.execute(task)

    fun remove(task: Runnable) = executor.remove(task)
}
