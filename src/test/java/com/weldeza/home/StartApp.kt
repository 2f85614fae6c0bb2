/*
 * Starts the app from its launcher intent and prints each screen's visible texts. The guide
 * activity comes first; its three pages must show the guide_pages strings in order. Back then
 * starts the main activity and finishes the guide. visibleTexts walks the view tree depth-first,
 * keeping only texts that are non-blank and actually take space on screen, and printScreen writes
 * them under the activity's class name.
 */
package com.weldeza.home

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.testing.ServerRule
import com.weldeza.home.health.activity.ToolGuideActivity
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as a person starts it: the README's start command runs this and prints the screen shown. */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val rule = ServerRule()


    /** The texts a person sees on [view], in order. */
    private fun visibleTexts(view: View): List<String> = when {
        // isShown also checks every ancestor, so a hidden group drops all its children here.
        !view.isShown -> emptyList()
        // getGlobalVisibleRect is false for a view with no area on screen, so clipped or
        // zero-sized texts are left out along with blank ones.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.getGlobalVisibleRect(Rect()) }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun printScreen(activity: android.app.Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    @Test
    fun launcherShowsTheGuideAndBackOpensTheMainScreen() {
        // !! fails if the package declares no launcher activity.
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val guide = Robolectric.buildActivity(ToolGuideActivity::class.java, launcher).setup().get()
        printScreen(guide)

        val pager = guide.mDatabind.vpGuide
        assertEquals(3, pager.adapter!!.count)
        // Each page is made current and then fetched with instantiateItem; requireView fails if
        // that page's view was never created.
        val pages = (0 until 3).map {
            pager.currentItem = it
            (pager.adapter!!.instantiateItem(pager, it) as Fragment).requireView().findViewById<TextView>(R.id.tv_guide).text.toString()
        }
        assertEquals(guide.resources.getStringArray(R.array.guide_pages).toList(), pages)

        // The back key goes straight to onKeyUp, the handler that starts the main activity.
        guide.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The started intent is only recorded here; the main activity is built from it on the last
        // line.
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ToolHuaWeiMainActivity::class.java.name, main.component!!.className)
        assertTrue(guide.isFinishing)
        printScreen(Robolectric.buildActivity(ToolHuaWeiMainActivity::class.java, main).setup().get())
    }
}
