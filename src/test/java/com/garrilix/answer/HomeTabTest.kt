/*
 * Robolectric tests that drive the home tab of the answer screen against the server that
 * ServerRule provides. Each test seeds the game record for this device's user, opens a fresh tab
 * with openHome, and waits for its data. It then taps views and checks the texts, popups, toasts,
 * opened screens, and the server's record. Popups are looked up in the activity's window by id,
 * and only count while they are shown. Timed animations are run by advancing the main looper with
 * flyAnimations.
 */
package com.garrilix.answer

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.testing.openScreen
import com.garrilix.testing.openedFrom
import com.garrilix.testing.pullToRefresh
import com.garrilix.testing.ServerRule
import com.garrilix.testing.startedFrom
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    private val game get() = server.game(UserManager.getUserId())


    /** Opens the tab as the main pager shows it: visible and resumed; gives it once its home data is in. */
    private fun openHome(): AnswerHomeFragment {
        val home = openScreen(AnswerHomeFragment())
        // An empty lives text means the home data has not arrived yet.
        waitFor { home.mDatabind.includeHomeTopBar.tvLives.text.isNotEmpty() }
        return home
    }

    /** The shown popup's view with [id]. */
    private fun popup(home: AnswerHomeFragment, id: Int): TextView? =
        home.requireActivity().window.decorView.findViewById<TextView>(id)?.takeIf { it.isShown }

    /**
     * Moves the main looper's clock forward two seconds, running everything posted within that
     * time.
     */
    private fun flyAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun homeShowsTheChallengeAndItsNewsAndAsksToSignIn() {
        game.bmCgStatus = 2
        game.cgNum = 12
        val home = openHome()
        val binding = home.mDatabind
        assertEquals("3", binding.includeHomeTopBar.tvLives.text)
        assertEquals("¥1.50", binding.includeHomeTopBar.tvWithdrawal.text)
        // The next-life countdown is shown as two digits, a colon, and two digits.
        assertTrue(binding.includeHomeTopBar.tvNextLive.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals("12/1000", binding.includePassProgressBar.tvCount.text)
        assertTrue(binding.includePassProgressBar.tvTime.text.matches(Regex("剩余时间:\\d\\d:\\d\\d:\\d\\d")))
        // The rolling info view fills in asynchronously, so the test waits for two children. The
        // first child then holds two rows.
        waitFor { binding.vfRollingInfo.childCount == 2 }
        assertEquals(2, (binding.vfRollingInfo.getChildAt(0) as android.view.ViewGroup).childCount)
        // With status 2, the sign-in popup appears by itself.
        waitFor { popup(home, R.id.tv_sign_in) != null }

        game.bmCgStatus = 1
        // A new tab per status reads the changed record, so statuses 1 and 4 each show their own
        // notice.
        assertTrue(openHome().mDatabind.tvNoticeInfo.text.contains("最高可得1000元"))
        game.bmCgStatus = 4
        assertTrue(openHome().mDatabind.tvNoticeInfo.text.contains("即可提现"))
    }

    @Test
    fun startEntersTheAnswerScreenForTheStatus() {
        game.bmCgStatus = 3
        // Written to the settings store before the tab opens, so the tab starts with the flag
        // already set.
        SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
        val home = openHome()
        tap(home.mDatabind.ivStartUp)
        flyAnimations()
        // Status 3 opens the answer fragment, while status 2 below starts the answer activity.
        assertTrue(openedFrom(home.requireActivity()) is AnswerIdiomNewFragment)

        game.bmCgStatus = 2
        val inChallenge = openHome()
        tap(inChallenge.mDatabind.ivStartUp)
        flyAnimations()
        assertEquals(AnswerQYActivity::class.java.name, startedFrom(inChallenge.requireActivity()).component!!.className)

        // The pager takes the tab's view down and builds it again; the coin then flies from the new view's coin.
        inChallenge.parentFragmentManager.run {
            // Detaching and attaching with commitNow destroys the view and builds it again
            // synchronously. The binding then points to new views.
            beginTransaction().detach(inChallenge).commitNow()
            beginTransaction().attach(inChallenge).commitNow()
        }
        waitFor { inChallenge.mDatabind.includeHomeTopBar.tvLives.text.isNotEmpty() }
        // One idle second lets the rebuilt view lay out, so the coin's position in the window is
        // final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val coin = IntArray(2).also { inChallenge.mDatabind.includeHomeTopBar.ivCoin.getLocationInWindow(it) }
        // performClick is used without idling the looper afterward, so the flying view is checked
        // at its starting translation.
        inChallenge.mDatabind.ivStartUp.performClick()
        val decor = inChallenge.requireActivity().window.decorView as android.view.ViewGroup
        // The flying coin is the last child added to the decor view.
        val flying = decor.getChildAt(decor.childCount - 1)
        assertEquals(coin.toList(), listOf(flying.translationX.toInt(), flying.translationY.toInt()))
    }

    @Test
    fun startWithoutLivesClaimsEnergyAndBeforeTheChallengeSignsUp() {
        game.bmCgStatus = 3
        // With no lives, the start button offers free energy instead of entering.
        game.lives = 0
        SpUtils.put("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
        val home = openHome()
        tap(home.mDatabind.ivStartUp)
        flyAnimations()
        tap(popup(home, R.id.tv_confirm)!!)
        waitFor { ShadowToast.getTextOfLatestToast() == "免费领能量成功" }
        // Claiming raises the lives from 0 to 1.
        waitFor { home.mDatabind.includeHomeTopBar.tvLives.text == "1" }

        game.lives = 0
        // With no video claims left for the day, the tab shows a toast instead of the offer.
        game.videoDayNum = 0
        val noClaims = openHome()
        tap(noClaims.mDatabind.ivStartUp)
        flyAnimations()
        assertEquals("可领取的体力值已领取完毕！", ShadowToast.getTextOfLatestToast())

        // Status 1 means not signed up, so the start button first asks to sign up.
        game.bmCgStatus = 1
        game.lives = 3
        val notSignedUp = openHome()
        tap(notSignedUp.mDatabind.ivStartUp)
        tap(popup(notSignedUp, R.id.tv_confirm)!!)
        waitFor { game.bmCgStatus == 2 }
        // Once signed up, the progress bar appears and the answer activity is started.
        waitFor { notSignedUp.mDatabind.includePassProgressBar.root.visibility == View.VISIBLE }
        flyAnimations()
        assertEquals(AnswerQYActivity::class.java.name, startedFrom(notSignedUp.requireActivity()).component!!.className)
    }

    @Test
    fun signingInRefreshesOrSaysItFailed() {
        game.bmCgStatus = 2
        val home = openHome()
        waitFor { popup(home, R.id.tv_sign_in) != null }
        tap(popup(home, R.id.tv_sign_in)!!)
        // Signing in records a day on the server and closes the popup.
        waitFor { game.signedDays.isNotEmpty() && popup(home, R.id.tv_sign_in) == null }

        // A second sign-in after a day has been recorded ends with the failure toast.
        home.mViewModel.signIn()
        waitFor { ShadowToast.getTextOfLatestToast() == "签到失败！" }
    }

    @Test
    fun theRewardIsWithdrawnAfterBindingThePhone() {
        game.bmCgStatus = 2
        // A pending reward shows the no-withdraw group, and withdrawing it requires binding a
        // phone first.
        game.cgadopt = 600
        val home = openHome()
        assertEquals(View.VISIBLE, home.mDatabind.gpNoWithdraw.visibility)

        tap(home.mDatabind.lavUnWithdraw)
        tap(popup(home, R.id.tv_withdraw)!!)
        (popup(home, R.id.et_phone) as EditText).setText("13800138000")
        tap(popup(home, R.id.tv_send_code)!!)
        // The server stores the code it sent, and the test reads it from there to type it in.
        waitFor { game.smsCode != null }
        (popup(home, R.id.et_code) as EditText).setText(game.smsCode)
        tap(popup(home, R.id.tv_bind)!!)
        waitFor { popup(home, R.id.tv_alipay) != null }
        tap(popup(home, R.id.tv_alipay)!!)
        // After the payout option is chosen, the group hides and the server records the account as
        // bound.
        waitFor { home.mDatabind.gpNoWithdraw.visibility == View.GONE }
        assertEquals(home.getString(R.string.apply_withdraw_success), ShadowToast.getTextOfLatestToast())
        assertTrue(game.bindZfb)
    }

    @Test
    fun topBarAndListButtonsOpenTheirPlaces() {
        game.bmCgStatus = 2
        val home = openHome()
        val top = home.mDatabind.includeHomeTopBar
        val activity = home.requireActivity()

        // Tapping the switch turns the music setting off and shows the closed-sound icon.
        tap(top.ivSwitchBg)
        assertFalse(SpUtils.get("KEY_OPEN_ANSWER_MUSIC", true))
        assertEquals(R.mipmap.icon_close_vioce, shadowOf(top.ivMusic.drawable).createdFromResId)
        // Leaving the tab and coming back, as the main pager tells it, keeps the music off; turned on, it plays.
        home.userVisibleHint = false
        home.userVisibleHint = true
        // service is non-null because the player was created while the tab was first shown with
        // the music setting still on.
        assertFalse(MusicManager.service!!.isPlaying)
        tap(top.ivSwitchBg)
        assertTrue(MusicManager.service!!.isPlaying)

        tap(top.stvRule)
        // The rules page opens in the web activity with the server's rules address.
        assertEquals("${server.baseUrl}/page/rules.html", startedFrom(activity).getStringExtra(WebViewActivity.KEY_URL))
        tap(top.toTxIv)
        assertTrue(openedFrom(activity) is UserWalletFragment)
        tap(home.mDatabind.lavTask)
        waitFor { popup(home, R.id.tv_tab1) != null }
        tap(home.mDatabind.tvRank)
        // The rank popup is found by its list, which fills asynchronously to three rows.
        waitFor { activity.window.decorView.findViewById<android.widget.LinearLayout>(R.id.ll_rank)?.childCount == 3 }

        game.lives = 5
        // Pull to refresh reloads the home data, so the new lives value of 5 appears and
        // refreshing ends.
        pullToRefresh(home.mDatabind.refreshLayout)
        waitFor { top.tvLives.text == "5" && !home.mDatabind.refreshLayout.isRefreshing }
    }
}
