/*
 * Opens the noise detection screen and checks its starting state. It shows a zero reading, the
 * quiet level tvNoiseLevelD larger and in white while the other levels are smaller and grey, and
 * an ad slot. AppConfig.adRemoved is global, so tearDown sets it back to false after every test,
 * whether or not the test changed it.
 */
package com.garrilix.wifiqnb

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.garrilix.common.app.AppConfig
import com.garrilix.testing.openScreen
import com.garrilix.testing.tap
import com.garrilix.wifiqnb.fragment.ToolNoiseDetectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoiseDetectTest {

    @After
    fun tearDown() {
        AppConfig.adRemoved = false
    }

    @Test
    fun showsTheLevelWithTheQuietRangeHighlightedAndABanner() {
        val screen = openScreen(ToolNoiseDetectFragment())
        val binding = screen.mDatabind

        assertEquals("0\nDB/分贝", binding.resultText.text.toString())
        val quiet = binding.tvNoiseLevelD
        assertEquals(Color.WHITE, quiet.currentTextColor)
        for (other in listOf(binding.tvNoiseLevelA, binding.tvNoiseLevelB, binding.tvNoiseLevelC, binding.tvNoiseLevelE)) {
            assertEquals(Color.parseColor("#999999"), other.currentTextColor)
            assertTrue(other.textSize < quiet.textSize)
        }
        // With ads on, the slot's first child is a TextView whose text is the ad label. With
        // adRemoved set to true, the slot is hidden and left empty.
        assertEquals("广告", (binding.flAdContainer.getChildAt(0) as TextView).text)

        tap(binding.titleBar.leftView)
        assertTrue(screen.requireActivity().isFinishing)
    }

    @Test
    fun withAdsRemovedTheAdSlotIsGone() {
        AppConfig.adRemoved = true

        val binding = openScreen(ToolNoiseDetectFragment()).mDatabind

        assertEquals(View.GONE, binding.flAdContainer.visibility)
        assertEquals(0, binding.flAdContainer.childCount)
    }
}
