/*
 * Robolectric tests of the main activity and of app start-up. The first test checks that the pager
 * holds the four tab pages in order, that choosing a tab in the bottom navigation moves the pager,
 * and that leaving the third tab pauses the player held by MusicManager. It also checks that a
 * shared appViewModel.tabIndex moves the pager and the navigation together, and that an index with
 * no page is ignored. The second test looks only at the job scheduler, since it opens no screen.
 */
package com.weldeza.home

import android.app.job.JobScheduler
import android.content.Context
import android.media.MediaPlayer
import com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.testing.ServerRule
import com.garrilix.wifiqnb.fragment.ToolMainFragment
import com.garrilix.wifiqnb.fragment.ToolToolFragment
import com.garrilix.wifiqnb.fragment.ToolUserFragment
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val rule = ServerRule()

    @Test
    fun tabsSwitchPagesAndLeavingTheChallengePausesItsMusic() {
        // Creates, starts and resumes the activity before any check.
        val main = Robolectric.setupActivity(ToolHuaWeiMainActivity::class.java)
        val pager = main.mDatabind.viewPager
        val navigation = main.mDatabind.bottomNavigation
        val adapter = pager.adapter as androidx.fragment.app.FragmentPagerAdapter
        assertEquals(listOf(ToolMainFragment::class, ToolToolFragment::class, AnswerHomeFragment::class, ToolUserFragment::class),
            (0 until 4).map { adapter.getItem(it)::class })

        navigation.selectedItemId = R.id.navigation_third
        assertEquals(2, pager.currentItem)
        // A player in the STARTED state is handed to MusicManager, so leaving the third tab must
        // pause it.
        val music = MediaPlayer().also { shadowOf(it).setState(ShadowMediaPlayer.State.STARTED) }
        MusicManager.service = music
        navigation.selectedItemId = R.id.navigation_second
        assertEquals(1, pager.currentItem)
        assertFalse(music.isPlaying)

        appViewModel.tabIndex.setValue(3)
        assertEquals(3, pager.currentItem)
        assertEquals(R.id.navigation_four, navigation.selectedItemId)
        // Index 7 has no page, so the pager stays on page 3.
        appViewModel.tabIndex.setValue(7)
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun startingTheAppSchedulesTheKeepAliveJob() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Nothing is opened in this test, so the job with id 8 must come from starting the
        // application itself.
        assertTrue(scheduler.allPendingJobs.any { it.id == 8 })
    }
}
