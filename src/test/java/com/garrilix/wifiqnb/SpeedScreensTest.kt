/*
 * Robolectric tests of the speed screens: the home tab, the speed test, the history list and a
 * saved result, each run with the server that ServerRule holds. Ping figures are never fixed
 * numbers. Each screen is checked against pingFigures, which reads the summary line the app
 * logged, so the tests hold whatever the ping times turn out to be. The speed test is driven by
 * runUntil, which moves the main looper's clock while real time passes; the other screens use
 * waitFor. record builds the history entries that the list and result tests feed in, through the
 * server or through the cache.
 */
package com.garrilix.wifiqnb

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.testing.addHistory
import com.garrilix.testing.listedHistory
import com.garrilix.testing.openScreen
import com.garrilix.testing.startServer
import com.garrilix.testing.openedFrom
import com.garrilix.testing.ServerRule
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import com.garrilix.wifiqnb.fragment.ToolMainFragment
import com.garrilix.wifiqnb.fragment.ToolTestHistoryFragment
import com.garrilix.wifiqnb.fragment.ToolTestHistoryResultFragment
import com.garrilix.wifiqnb.fragment.ToolTestSpeedFragment
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import unnamed.CacheUtils
import unnamed.JsonUtils
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class SpeedScreensTest {

    @get:Rule
    val rule = ServerRule()
    /**
     * A getter with no backing field, so after a test assigns a new server to rule.server, this
     * reads the new one.
     */
    private val server get() = rule.server


    /**
     * Only the download figure and the unit vary. Upload, delay 3, jitter 1 and loss "0%" are
     * fixed, and the result test expects exactly these.
     */
    private fun record(download: String, unit: Int = 0) = ToolHistoryItemBean().apply {
        date = "2026-12-16\n10:00"; downloadSpeed = download; uploadSpeed = "3.2"; selectUnit = unit
        yanchi = 3; doudong = 1; diubao = "0%"
    }

    /** Delay and jitter in whole ms ("延迟" and "抖动" figures) from the ping summary line the app logged as it read it. */
    private fun pingFigures(): Pair<Int, Int> {
        // The last matching entry is taken because several ping runs may have logged. last throws
        // if no line contains "avg", which fails the test instead of comparing against nothing.
        val summary = ShadowLog.getLogsForTag("tester").last { it.msg.contains("avg") }.msg
        // Takes the first and third numbers of a summary such as "= 1.2/3.4/5.6/0.7 ms", giving
        // min 1.2 and max 5.6. The trailing "/" is required, and !! fails the test if the line has
        // another shape.
        val (min, max) = Regex("= ([\\d.]+)/[\\d.]+/([\\d.]+)/").find(summary)!!.destructured.toList().map { it.toFloat() }
        // Delay is the rounded minimum and jitter the rounded spread: with 1.2 and 5.6 this gives
        // 1 and 4.
        return min.roundToInt() to (max - min).roundToInt()
    }

    /** Runs the main looper's clock on while the test's background work goes on, until [done]. */
    private fun runUntil(done: () -> Boolean) {
        // Wall-clock deadline of 30 seconds, so a result that never arrives fails the test instead
        // of hanging it.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Advances the main looper's fake clock by 100 ms so that due and posted UI work runs.
            // The 10 ms real sleep then gives the background threads time to post their next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun homeShowsTheNetworkAndItsPingAndKeepsTheUnit() {
        val connectivity = AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities with only the Wi-Fi transport, bound on the next line to the active network
        // so a transport check sees Wi-Fi.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val wifiManager = AppConfig.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeNet") })

        val screen = openScreen(ToolMainFragment())
        val binding = screen.mDatabind
        // Both conditions are needed: the loss text must also have left its "--" placeholder
        // before any figure is compared.
        waitFor { binding.delayText.text.matches(Regex("延迟:\\d+MS")) && binding.lossText.text != "丢包率:--" }
        // Ping times differ from run to run, so the expected texts are built from the figures the
        // app logged.
        val (delay, jitter) = pingFigures()
        assertEquals("延迟:${delay}MS", binding.delayText.text)
        assertEquals("抖动:${jitter}MS", binding.jitterText.text)
        // Only the start is fixed; the loss text may carry more after "0%".
        assertTrue(binding.lossText.text.startsWith("丢包率:0%"))

        tap(binding.kbpsButton)
        assertEquals("Kbps", binding.unitText.text)
        // A freshly opened home screen also shows Kbps, so the choice is read back from storage,
        // not kept in the first screen.
        assertEquals("Kbps", openScreen(ToolMainFragment()).mDatabind.unitText.text)
        tap(binding.mbpsButton)
        // Tapping Mbps stores 0 under "select_unit", the same unit value record uses by default.
        assertEquals(0, SpUtils.getInt("select_unit"))

        tap(binding.historyButton)
        assertTrue(openedFrom(screen.requireActivity()) is ToolTestHistoryFragment)
        tap(binding.speedTestButton)
        val speedTest = openedFrom(screen.requireActivity())
        assertTrue(speedTest is ToolTestSpeedFragment)
        speedTest.requireActivity().finish()
    }

    @Test
    fun homeWithoutANetworkSaysSo() {
        val connectivity = AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the home screen shows "网络未开启" instead of a network name.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals("网络未开启", openScreen(ToolMainFragment()).mDatabind.networkText.text)
    }

    @Test
    fun speedTestMeasuresRecordsAndStartsOver() {
        val screen = openScreen(ToolTestSpeedFragment())
        val binding = screen.mDatabind

        // The visible result layout alone is not enough; the delay text must also hold a number.
        // Here a space comes before "MS" in the delay but not in the jitter, unlike the home
        // screen, which has no space in either.
        runUntil { binding.resultLayout.visibility == View.VISIBLE && binding.delayNumText.text.matches(Regex("延迟:\\d+ MS")) }
        val (delay, jitter) = pingFigures()
        assertEquals("延迟:$delay MS", binding.delayNumText.text)
        assertEquals("抖动:${jitter}MS", binding.doudongText.text)
        assertEquals("丢包率:0%", binding.diubaoText.text)
        assertTrue(binding.downloadSpeedNumText.text.endsWith("MB/S"))
        assertTrue(binding.uploadSpeedNumText.text.endsWith("MB/S"))
        assertEquals("MB/S", binding.speedNumUnitText.text)
        assertTrue(binding.calculateResultText.text.matches(Regex("当前网络相当于\\d+M宽带")))
        // The finished test leaves exactly one record in the listed history.
        assertEquals(1, listedHistory().wl_list!!.size)

        // Testing again swaps back to the testing layout at once, without waiting for looper time.
        tap(binding.testAgainText)
        assertEquals(View.VISIBLE, binding.testingLayout.visibility)
        assertEquals(View.GONE, binding.resultLayout.visibility)
        tap(binding.backIcon)
        assertTrue(screen.requireActivity().isFinishing)
    }

    @Test
    fun historyListsTheServersRecordsAndOpensOne() {
        // With the server stopped, the history screen still lists four entries.
        server.stop()
        assertEquals(4, openScreen(ToolTestHistoryFragment()).mDatabind.recycler.adapter!!.itemCount)

        // A fresh server replaces the stopped one in the rule, so server and the rule refer to the
        // running one from here on.
        rule.server = startServer()
        addHistory(record("12.5"))
        val screen = openScreen(ToolTestHistoryFragment())
        assertEquals("网络", screen.mDatabind.tvSecond.text)
        val list = screen.mDatabind.recycler
        // Waits until the list holds only the one record added above.
        waitFor { list.adapter!!.itemCount == 1 }
        // A RecyclerView creates its rows during layout. Measuring and laying it out at 1080×1920
        // gives getChildAt(0) a row instead of null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // Unit 0 shows the number followed by "Mb/s".
        assertEquals("12.5Mb/s", row.findViewById<android.widget.TextView>(R.id.download_tv).text)
        assertEquals(R.mipmap.icon_history_wifi,
            shadowOf(row.findViewById<android.widget.ImageView>(R.id.net_type_iv).drawable).createdFromResId)

        tap(row)
        val result = openedFrom(screen.requireActivity()) as ToolTestHistoryResultFragment
        assertEquals("12.5", result.mDatabind.speedNumTv.text)
    }

    @Test
    fun historyResultShowsTheRecordInItsUnit() {
        // The result screen opens with no arguments and gets its record only from this cache
        // entry, stored as JSON.
        CacheUtils.put("history_item_data", JsonUtils.toJson(record("12.5", unit = 1)))

        val screen = openScreen(ToolTestHistoryResultFragment())
        val binding = screen.mDatabind
        // Unit 1 shows the stored 12.5 as 12.5 × 1000 = 12500.0, with the Kbps label.
        assertEquals("12500.0", binding.speedNumTv.text)
        assertEquals("Kbps", binding.speedNumUnitTv.text)
        assertEquals("当前网络相当于96M宽带", binding.calculateResultTv.text.toString())
        // These are the record's fixed figures; on this screen both delay and jitter have a space
        // before "MS".
        assertEquals("延迟:3 MS", binding.resultDelayNumTv.text)
        assertEquals("抖动:1 MS", binding.resultDoudongTv.text)
        assertEquals("丢包率:0%", binding.resultDiubaoTv.text)

        tap(binding.testAgainTv)
        val speedTest = openedFrom(screen.requireActivity())
        assertTrue(speedTest is ToolTestSpeedFragment)
        speedTest.requireActivity().finish()
    }
}
