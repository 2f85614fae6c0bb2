/*
 * Checks the two ping screens. The entry screen lists host tags from the server and starts the
 * detail screen for a tapped tag or for a typed host with its spaces trimmed. The detail screen
 * pings its host each second until it is stopped or closed. startedFrom reads Robolectric's next
 * started intent, which removes that intent as it is read, so the final null means the blank entry
 * started nothing new.
 */
package com.garrilix.wifiqnb

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garrilix.testing.openScreen
import com.garrilix.testing.ServerRule
import com.garrilix.testing.startedFrom
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import com.garrilix.wifiqnb.fragment.ToolTestPingDetailFragment
import com.garrilix.wifiqnb.fragment.ToolTestPingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PingScreensTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server


    @Test
    fun entryOpensTheDetailForATagOrATypedHost() {
        val screen = openScreen(ToolTestPingFragment())
        val binding = screen.mDatabind
        waitFor { binding.flowTagLayout.childCount == 2 }
        assertEquals("本机", (binding.flowTagLayout.getChildAt(0) as TextView).text)

        tap(binding.flowTagLayout.getChildAt(1))
        assertEquals("localhost", startedFrom(screen.requireActivity()).getStringExtra("ping_url"))

        binding.contentEdt.setText(" example.org ")
        tap(binding.searchBg)
        assertEquals("example.org", startedFrom(screen.requireActivity()).getStringExtra("ping_url"))

        binding.contentEdt.setText("   ")
        tap(binding.searchBg)
        assertNull(startedFrom(screen.requireActivity()))
    }

    @Test
    fun detailPingsTheHostUntilStoppedOrClosed() {
        val screen = openScreen(ToolTestPingDetailFragment(), bundleOf("ping_url" to "127.0.0.1"))
        val binding = screen.mDatabind
        assertEquals("127.0.0.1", binding.titleTv.text)

        // The first ping goes out on opening. Moving the clock one second brings the second ping,
        // which the local machine answers, so sent and received both read 2 with no loss.
        waitFor { binding.sendNumTv.text == "1" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { binding.sendNumTv.text == "2" }
        assertEquals("2", binding.receiveNumTv.text)
        assertEquals("0%", binding.diubaoRateTv.text)
        assertTrue(binding.delayNumTv.text.toString().toInt() >= 0)

        tap(binding.stopTv)
        assertEquals(View.GONE, binding.stopTv.visibility)
        // After the stop, three more seconds of clock time plus a short real sleep for any ping in
        // flight must leave the sent count at 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", binding.sendNumTv.text)
    }

    @Test
    fun closingTheDetailPageEndsPolling() {
        val screen = openScreen(ToolTestPingDetailFragment(), bundleOf("ping_url" to "127.0.0.1"))
        val binding = screen.mDatabind
        waitFor { binding.sendNumTv.text == "1" }

        // Finishing the activity must halt the polling just as the stop button does, so the count
        // stays at 1.
        screen.requireActivity().finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", binding.sendNumTv.text)
    }
}
