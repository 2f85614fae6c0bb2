package com.garrilix.walk.utils

/** A running ping command. */
class PingTask(private val process: Process) {
    fun stop() = process.destroy()
}
