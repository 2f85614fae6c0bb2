/*
 * Robolectric tests of the user tab, the about-us page and account log-out, with the server that
 * ServerRule holds. Every list tap goes through row, which lays the list out first so the wanted
 * row exists. The user tab's four entries open, in order, an update dialog, about us, log-out and
 * the agreement page in a web view. The update test raises the package's version code to show that
 * the same entry then only toasts. The log-out test adds a history record first, so that after
 * logging out it can check that the record is gone, the user id has changed and the activity is
 * closing.
 */
package com.garrilix.wifiqnb

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.testing.addHistory
import com.garrilix.testing.await
import com.garrilix.testing.openScreen
import com.garrilix.testing.openedFrom
import com.garrilix.testing.ServerRule
import com.garrilix.testing.startedFrom
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import com.garrilix.wifiqnb.fragment.LogOutFragment
import com.garrilix.wifiqnb.fragment.ToolAboutUsFragment
import com.garrilix.wifiqnb.fragment.ToolUserFragment
import com.garrilix.wifiqnb.viewmodel.ToolTestHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppSettings
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server


    /**
     * Measures and lays the list out at 1080×1920 on each call, so the holder at position exists;
     * !! fails for a position outside that area.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun userTabListsTheEntriesAndOpensEach() {
        val screen = openScreen(ToolUserFragment())
        val binding = screen.mDatabind
        val list = binding.rvUser
        // Also waits for the head image to be a BitmapDrawable, so the header has finished loading
        // before the name is checked.
        waitFor { list.adapter?.itemCount == 4 && binding.ivHead.drawable is BitmapDrawable }
        assertEquals(listOf("检查更新", "关于我们", "账号注销", "用户协议"),
            (0 until 4).map { row(list, it).findViewById<TextView>(R.id.tvUserTitle).text.toString() })
        // With no signed-in name, the header shows "游客".
        assertEquals("游客", binding.tvUserName.text)

        tap(row(list, 0))
        waitFor { ShadowDialog.getLatestDialog() != null }
        // With the package's version left as it is, the update check ends in a dialog; compare
        // updateCheckOnTheLatestVersionOnlyToasts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        tap(row(list, 1))
        assertTrue(openedFrom(screen.requireActivity()) is ToolAboutUsFragment)
        tap(row(list, 2))
        assertTrue(openedFrom(screen.requireActivity()) is LogOutFragment)
        tap(row(list, 3))
        val web = startedFrom(screen.requireActivity())
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("用户协议", web.getStringExtra(WebViewActivity.KEY_TITLE))
        // The agreement address is on this test's server, under /page/.
        assertEquals("${server.baseUrl}/page/agreement.html", web.getStringExtra(WebViewActivity.KEY_URL))
    }

    @Test
    fun updateCheckOnTheLatestVersionOnlyToasts() {
        // Robolectric's package manager gives a mutable record of the installed package, so the
        // version the app reads can be changed before the screen opens.
        val packageInfo = shadowOf(AppConfig.context.packageManager).getInternalMutablePackageInfo(AppConfig.context.packageName)
        // versionCode is deprecated, so the suppression keeps the build free of warnings.
        @Suppress("DEPRECATION")
        packageInfo.versionCode = 2
        val screen = openScreen(ToolUserFragment())
        val list = screen.mDatabind.rvUser
        waitFor { list.adapter?.itemCount == 4 }

        tap(row(list, 0))
        waitFor { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        // With version code 2 the same tap shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aboutUsShowsTheAppAndOpensItsPages() {
        // The two pages are given addresses on the test server before the screen opens; the taps
        // below are checked against them.
        AppSettings.openPage("第三方SDK列表", "${server.baseUrl}/page/sdk.html")
        AppSettings.openPage("应用权限说明", "${server.baseUrl}/page/permission.html")
        val screen = openScreen(ToolAboutUsFragment())
        val binding = screen.mDatabind
        val activity = screen.requireActivity()
        assertEquals("v1.0.0", binding.primaryText.text)
        assertEquals("wifi全能宝", binding.secondaryText.text)

        tap(binding.rowLayout1)
        assertEquals("${server.baseUrl}/page/sdk.html", startedFrom(activity).getStringExtra(WebViewActivity.KEY_URL))
        tap(binding.rowLayout4)
        assertEquals("应用权限说明", startedFrom(activity).getStringExtra(WebViewActivity.KEY_TITLE))

        // Row 2 asks first: cancelling starts nothing, so startedFrom gives null.
        tap(binding.rowLayout2)
        tap(activity.window.decorView.findViewById(R.id.tvCancel))
        assertNull(startedFrom(activity))
        tap(binding.rowLayout2)
        // Confirming opens the system's details page for this app, addressed with a "package:"
        // URI.
        tap(activity.window.decorView.findViewById(R.id.tvConfirm))
        val settings = startedFrom(activity)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)

        tap(binding.rowLayout3)
        assertTrue(openedFrom(activity) is LogOutFragment)
    }

    @Test
    fun logOutClearsTheAccountAndClosesTheApp() {
        AppSettings.openPage("注销", "${server.baseUrl}/page/logout.html")
        // A record for the current user, so there is something for log-out to clear.
        addHistory(ToolHistoryItemBean().apply { downloadSpeed = "1"; uploadSpeed = "1" })
        // Kept so the id after log-out can be compared with it.
        val user = UserManager.getUserId()
        val screen = openScreen(LogOutFragment())
        val binding = screen.mDatabind
        val decor = screen.requireActivity().window.decorView
        assertEquals("${server.baseUrl}/page/logout.html", shadowOf(binding.webView).lastLoadedUrl)
        assertEquals("注销提醒", binding.titleLayout.titleBar.title)

        // The agreement box is ticked before the clear button is tapped, and the confirm dialog is
        // checked by its title.
        tap(binding.cbAgree)
        tap(binding.tvClearUser)
        assertEquals("注销账号", decor.findViewById<TextView>(R.id.tv_title).text)
        tap(decor.findViewById(R.id.tv_confirm))
        // The safe call allows for the dialog's views being absent while they are swapped.
        waitFor { decor.findViewById<TextView>(R.id.tv_title)?.text == "注销成功" }
        // A fresh view model asks the server again, and an empty list shows that the history added
        // above was removed.
        assertTrue(ToolTestHistoryViewModel().apply { requestTestHistoryList() }.testHistory.await().wl_list!!.isEmpty())

        // Confirming the success dialog replaces the user id and closes the activity.
        tap(decor.findViewById(R.id.tv_confirm))
        assertNotEquals(user, UserManager.getUserId())
        assertTrue(screen.requireActivity().isFinishing)
    }
}
