/*
 * Runs the system ping command off the main thread and turns its summary lines into three LiveData
 * strings for the screen. getNetInfo reads the output line by line: a line with the loss label
 * sets packetLoss, and the round-trip line sets minDelay and jitter. Each value is posted from the
 * main dispatcher.
 */
package com.garrilix.wifiqnb.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.math.roundToInt

class ToolMainViewModel : BaseViewModel() {

    var minDelay = MutableLiveData<String>()
    var jitter = MutableLiveData<String>()//抖动
    var packetLoss = MutableLiveData<String>()

    fun getNetInfo(times: Int, host: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The -c option makes ping stop after times requests, so its output ends and the read
            // loop below finishes.
            val process = Runtime.getRuntime().exec("ping -c $times $host")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // If ping prints nothing, readLine returns null and none of the LiveData values
            // change.
            reader.readLine()?.let { firstLine ->
                var str: String? = firstLine
                var lastIndex: Int
                var avgStr: String
                var list: List<String>
                while (str != null) {
                    Log.e("tester", "str:$str")
                    if (str.contains("packet loss")) {
                        lastIndex = str.indexOf("packet loss")
                        // If the label starts before index 3, packetLoss keeps its previous value.
                        if (lastIndex >= 3) {
                            // Keeps the figure before the label, e.g. ", 0% packet loss" gives "0%"
                            // and ", 100% packet loss" gives "100%".
                            val value = str.substring(0, lastIndex).trim().substringAfterLast(" ")
                            withContext(Dispatchers.Main) {
                                packetLoss.value = value
                            }
                        }
                    }
                    // The avg line lists min/avg/max/mdev in that order, so index 0 is min and
                    // index 2 is max.
                    if (str.contains("avg")) {
                        // The figures stand between "= " and the next space, in ms: for
                        // "= 1.234/12.345/23.456/0.567 ms" avgStr becomes those four numbers.
                        avgStr = str.substringAfter("= ").substringBefore(" ")
                        list = avgStr.split("/")
                        val min = list[0].toFloatOrNull()
                        val max = list[2].toFloatOrNull()
                        // 1.234 and 23.456 give a delay of 1 and a jitter of 22.
                        val jitter = max?.minus(min!!)?.roundToInt()
                        withContext(Dispatchers.Main) {
                            minDelay.value = min?.roundToInt().toString()
                            this@ToolMainViewModel.jitter.value = jitter.toString()
                        }
                    }
                    str = reader.readLine()
                }
            }
            // Closing the reader and destroying the process run only after the last line has been
            // read.
            reader.close()
            process.destroy()
        }
    }
}
