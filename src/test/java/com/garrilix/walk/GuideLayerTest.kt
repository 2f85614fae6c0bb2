/*
 * Checks that each guide layer's getView inflates a new view from the application's inflater and
 * leaves it unattached, so a caller can add it to a parent of its own. The idiom layer's root is a
 * FrameLayout, while both task layers give a LinearLayout with a knowTv label.
 */
package com.garrilix.walk

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.garrilix.walk.home.view.component.AnswerIdiomLayer
import com.garrilix.walk.home.view.component.AtmTask1Layer
import com.garrilix.walk.home.view.component.AtmTask2Layer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideLayerTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun eachLayerInflatesItsOwnUnattachedView() {
        val idiom = AnswerIdiomLayer().getView(inflater)
        assertTrue(idiom is FrameLayout)
        assertNull(idiom.parent)

        for (layer in listOf(AtmTask1Layer(), AtmTask2Layer())) {
            val view = layer.getView(inflater)
            assertTrue(view is LinearLayout)
            assertNull(view.parent)
            // ifBlank turns an empty or whitespace label into null, so assertNotNull fails on
            // blank text as well as on a missing view.
            assertNotNull(view.findViewById<TextView>(R.id.knowTv)!!.text.toString().ifBlank { null })
        }
    }
}
