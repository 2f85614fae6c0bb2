/*
 * Robolectric tests of the tool grid and of the rate test screen, with the server that ServerRule
 * holds. The grid test waits for seven entries in three columns and taps each in turn, checking
 * which screen opens; the first three all open the rate test, told apart only by the
 * "test_rate_type" argument. The error test stops the server, sees the error panel, then starts a
 * server on the same port and retries. The rate test drives its check-again control with clicks
 * and moves the main looper's clock itself to end the check.
 */
package com.garrilix.wifiqnb

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.server.AppServer
import com.garrilix.testing.openScreen
import com.garrilix.testing.openedFrom
import com.garrilix.testing.ServerRule
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import com.garrilix.wifiqnb.databinding.ItemTestRateBinding
import com.garrilix.wifiqnb.fragment.DeviceInfoDetailFragment
import com.garrilix.wifiqnb.fragment.ToolIPAddressFragment
import com.garrilix.wifiqnb.fragment.ToolPhoneNumFragment
import com.garrilix.wifiqnb.fragment.ToolTestPingFragment
import com.garrilix.wifiqnb.fragment.ToolTestRateFragment
import com.garrilix.wifiqnb.fragment.ToolToolFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolGridScreensTest {

    @get:Rule
    val rule = ServerRule()
    /**
     * A getter, so after rule.server is reassigned this reads the new server.
     */
    private val server get() = rule.server


    @Test
    fun gridOpensEachToolItKnows() {
        val screen = openScreen(ToolToolFragment())
        val list = screen.mDatabind.rvList
        waitFor { list.adapter!!.itemCount == 7 }
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)

        val opened = (0 until 7).map { position ->
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
            openedFrom(screen.requireActivity())
        }
        // Positions 0 to 2 must each open the rate test, with types "1", "2" and "3" in that
        // order. The map asserts the class as well as collecting the type.
        assertEquals(listOf("1", "2", "3"), opened.take(3).map {
            assertTrue(it is ToolTestRateFragment)
            it.requireArguments().getString("test_rate_type")
        })
        assertTrue(opened[3] is ToolPhoneNumFragment)
        assertTrue(opened[4] is ToolIPAddressFragment)
        assertTrue(opened[5] is ToolTestPingFragment)
        assertTrue(opened[6] is DeviceInfoDetailFragment)
    }

    @Test
    fun gridShowsTheErrorAndRetriesOnceTheServerIsBack() {
        // Stopped before the screen opens, so its first request fails.
        server.stop()
        val binding = openScreen(ToolToolFragment()).mDatabind
        waitFor { binding.include.llError.visibility == View.VISIBLE }
        assertTrue(binding.include.tvErrorMsg.text.isNotEmpty())

        // Bound to the stopped server's port, so the retry reaches the same address the screen
        // already used.
        rule.server = AppServer(server.port).start()
        tap(binding.include.tvRetry)
        waitFor { binding.rvList.adapter!!.itemCount == 7 }
        // After a successful retry the whole included error layout is hidden, not just its error
        // row.
        assertEquals(View.GONE, binding.include.root.visibility)
    }

    @Test
    fun rateTestShowsItsKindAndChecksAgain() {
        // Type "2" selects the shopping check: its title, its icon and three rows.
        val screen = openScreen(ToolTestRateFragment().apply { arguments = bundleOf("test_rate_type" to "2") })
        val binding = screen.mDatabind
        assertEquals("购物测速", binding.titleBar.title)
        assertEquals(R.mipmap.ic_shopping, shadowOf(binding.ivCheckType.drawable).createdFromResId)
        waitFor { binding.rvList.adapter!!.itemCount == 3 }
        binding.rvList.measure(0, 0)
        binding.rvList.layout(0, 0, 1080, 1920)
        // The row's binding is taken from its laid-out view; !! fails if the row was not inflated
        // through data binding.
        val row = DataBindingUtil.getBinding<ItemTestRateBinding>(binding.rvList.getChildAt(0))!!
        assertEquals("淘宝", row.nameText.text)
        assertEquals("24ms", row.delayText.text)
        assertEquals("极好", row.sdnameText.text)

        // The spin runs on the main looper's frames: the taps come before it gets any.
        assertEquals("重新检测", binding.titleBar.rightView.text)
        // The first click starts a check: the list is hidden and the checking group is shown.
        binding.titleBar.rightView.performClick()
        assertEquals(View.GONE, binding.rvList.visibility)
        assertEquals(View.VISIBLE, binding.gpChecking.visibility)
        // A click while a check is running only toasts and starts no second check.
        binding.titleBar.rightView.performClick()
        assertEquals("正在检测中，请稍后", ShadowToast.getTextOfLatestToast())
        // Three seconds of looper time are enough for the check to end and show the list again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, binding.rvList.visibility)
        assertEquals(View.GONE, binding.gpChecking.visibility)

        // The title bar's left view closes the screen by finishing its activity.
        tap(binding.titleBar.leftView)
        assertTrue(screen.requireActivity().isFinishing)
    }
}
