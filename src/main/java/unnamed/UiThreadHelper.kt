package unnamed

/** Posts work to the main thread and can take back all that has not run yet. */
object UiThreadHelper {

    private val pending = mutableSetOf<Runnable>()

    fun post(runnable: UiRunnable) = postDelayed(runnable, 0)

    fun postDelayed(runnable: UiRunnable, delayMs: Long) {
        val task = object : Runnable {
            override fun run() {
                pending.remove(this)
                runnable.run()
            }
        }
        pending.add(task)
        MainHandler.get().postDelayed(task, delayMs)
    }

    fun removeAll() {
        pending.forEach { MainHandler.get().removeCallbacks(it) }
        pending.clear()
    }
}
