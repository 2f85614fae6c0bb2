package com.garrilix.wifiqnb.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Pings one host once a second and keeps count of what was sent, what came back, the loss and the delay. */
class ToolTestPingDetailViewModel : BaseViewModel() {

    val sentLiveData = MutableLiveData<String>()
    val receivedLiveData = MutableLiveData<String>()
    val lossLiveData = MutableLiveData<String>()
    val delayLiveData = MutableLiveData<String>()

    private var host = ""
    private var sent = 0
    private var received = 0
    private var timer: Job? = null

    fun setHost(host: String) {
        this.host = host
    }

    fun startPolling() {
        if (timer?.isActive == true) return
        timer = viewModelScope.launch {
            while (isActive) {
                val delayMs = withContext(Dispatchers.IO) { pingOnce() }
                sent++
                if (delayMs != null) received++
                sentLiveData.value = sent.toString()
                receivedLiveData.value = received.toString()
                lossLiveData.value = "${(sent - received) * 100 / sent}%"
                if (delayMs != null) delayLiveData.value = delayMs.roundToInt().toString()
                delay(INTERVAL_MS)
            }
        }
    }

    fun stopTimer() {
        timer?.cancel()
    }

    /** The round-trip time in ms of one ping, or null when no reply came. */
    private fun pingOnce(): Float? {
        val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-W", "1", host))
        val output = process.inputStream.bufferedReader().use { it.readLines() }
        process.waitFor()
        // "rtt min/avg/max/mdev = 0.045/0.045/0.045/0.000 ms": the average is the second number.
        val rtt = output.firstOrNull { it.contains("avg") } ?: return null
        return rtt.substringAfter("=").trim().split("/").getOrNull(1)?.toFloatOrNull()
    }

    private companion object {
        const val INTERVAL_MS = 1000L
    }
}
