/*
 * Launches RedEnvelopesActivity and checks three effects of its setup. The window keeps the screen
 * on, the content container holds a RedEnvelopesFragment, and count_into_fanpai is the last
 * tracked event.
 */
package com.garrilix.walk

import android.view.WindowManager
import com.garrilix.walk.plays.activity.RedEnvelopesActivity
import com.garrilix.walk.plays.fragment.RedEnvelopesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.EventTracker

@RunWith(RobolectricTestRunner::class)
class RedEnvelopesTest {

    @Test
    fun opensTheFlipCardPageWithTheScreenKeptOn() {
        val activity = Robolectric.setupActivity(RedEnvelopesActivity::class.java)

        // The flag is checked with a bit mask because the window carries other flags as well.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(fragment is RedEnvelopesFragment)
        assertEquals("count_into_fanpai", EventTracker.events.last())
    }
}
