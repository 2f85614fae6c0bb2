package unnamed

/** Work for the main thread, posted through UiThreadHelper. */
abstract class UiRunnable : Runnable
