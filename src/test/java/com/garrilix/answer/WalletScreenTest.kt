/*
 * Exercises the user wallet screen, opened through openScreen, against the per-test AppServer
 * whose game record for the current user supplies the balance, the withdraw rules and the flags.
 * openWallet waits until the rules list holds one item per server rule, so later taps find bound
 * rows. tapRule lays the list out and taps one rule's button. popupText reads text from a dialog
 * shown over the activity's decor view. Tests set game fields before opening the screen or before
 * a pull to refresh, since each load reads them from the server.
 */
package com.garrilix.answer

import android.view.View
import android.widget.TextView
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment
import com.garrilix.server.AppServer
import com.garrilix.testing.openScreen
import com.garrilix.testing.openedFrom
import com.garrilix.testing.pullToRefresh
import com.garrilix.testing.ServerRule
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    private val game get() = server.game(UserManager.getUserId())


    private fun openWallet(): UserWalletFragment {
        val wallet = openScreen(UserWalletFragment())
        // Comparing against game.rules.size ties the wait to the server's own count, so it fits
        // whatever rules a test has seeded.
        waitFor { wallet.mDatabind.rvList.adapter!!.itemCount == game.rules.size }
        return wallet
    }

    /** Taps the button of the wallet's rule at [position]. */
    private fun tapRule(wallet: UserWalletFragment, position: Int) {
        val list = wallet.mDatabind.rvList
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.stv_status_btn))
    }

    /**
     * takeIf with isShown turns views that are in the tree but not visible into null, so a closed
     * popup reads as null rather than as its last text.
     */
    private fun popupText(wallet: UserWalletFragment, id: Int) =
        wallet.requireActivity().window.decorView.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun walletShowsTheBalanceAndRulesOrNoData() {
        val wallet = openWallet()
        val binding = wallet.mDatabind
        assertEquals("1.50", binding.tvMoney.text)
        assertEquals("新人提现", binding.tvLevelTitle.text)
        assertEquals(View.GONE, binding.tvNoData.visibility)

        game.rules.clear()
        // balanceCents is in cents and the screen shows it as yuan with two decimals, so the 99
        // set here reads as 0.99.
        game.balanceCents = 99
        pullToRefresh(binding.refreshLayout)
        waitFor { binding.tvMoney.text == "0.99" }
        assertEquals(View.VISIBLE, binding.tvNoData.visibility)
        assertEquals(View.GONE, binding.flRuleContainer.visibility)

        // Stopping the server makes the next load fail and brings up the default error page. The
        // new AppServer is started on the same port, so the retry reaches the base URL the app
        // already holds.
        server.stop()
        pullToRefresh(binding.refreshLayout)
        waitFor { binding.includeDefaultPage.llError.isShown }
        assertTrue(binding.includeDefaultPage.tvErrorMsg.text.isNotEmpty())
        rule.server = AppServer(server.port).start()
        tap(binding.includeDefaultPage.tvRetry)
        waitFor { binding.tvMoney.text == "1.50" }
        assertEquals(View.GONE, binding.includeDefaultPage.root.visibility)
    }

    @Test
    fun withdrawGoesThroughBothStepsOrRefusesAShortBalance() {
        game.bindWx = true
        val wallet = openWallet()

        // Rule 2 costs more than the balance, so the app refuses it with a toast. Rule 0 then
        // withdraws 0.30, which takes the balance from 1.50 to 1.20.
        tapRule(wallet, 2)
        assertEquals("账户余额不足\n无法提现", ShadowToast.getTextOfLatestToast())

        tapRule(wallet, 0)
        waitFor { popupText(wallet, R.id.tv_amount) == "¥0.30" }
        assertEquals("提现申请成功", popupText(wallet, R.id.tv_title))
        waitFor { wallet.mDatabind.tvMoney.text == "1.20" }
    }

    @Test
    fun withdrawBindsWechatWatchesTheAdAndPassesTheCaptcha() {
        // Setting jlsp_num to 1 and is_verify_captcha to true adds an ad and a captcha to rule 0.
        // bindWx stays false, so one tap has to bind WeChat, play the ad and pass the captcha
        // before the balance drops.
        game.rules[0].jlsp_num = 1
        game.rules[0].is_verify_captcha = true
        val wallet = openWallet()

        tapRule(wallet, 0)
        waitFor { wallet.mDatabind.tvMoney.text == "1.20" }
        assertTrue(game.bindWx)
        assertEquals("¥0.30", popupText(wallet, R.id.tv_amount))
        assertEquals("提现到微信", popupText(wallet, R.id.tv_account))
    }

    @Test
    fun withdrawThatNeedsThePhoneAsksForItsPermission() {
        game.bindWx = true
        game.rules[0].is_verify_phone = 1
        val wallet = openWallet()

        tapRule(wallet, 0)
        // The test stops at the permission request and grants nothing.
        assertTrue(android.Manifest.permission.READ_PHONE_NUMBERS in shadowOf(wallet.requireActivity()).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun goAnswerOpensTheIdiomScreenOrAsksForEnergyOrTheChallenge() {
        // With bmCgStatus at 3, rule 1 opens the idiom screen. With lives at 0, the same tap
        // offers a video for energy. With videoDayNum also at 0, it reports that nothing is left
        // to claim. With bmCgStatus at 1, it asks the user to sign up. Each openWallet call builds
        // a fresh screen that reads the changed record.
        game.bmCgStatus = 3
        val wallet = openWallet()
        tapRule(wallet, 1)
        assertTrue(openedFrom(wallet.requireActivity()) is AnswerIdiomNewFragment)

        game.lives = 0
        val noLives = openWallet()
        tapRule(noLives, 1)
        assertEquals("看视频领体力", popupText(noLives, R.id.tv_confirm))
        game.videoDayNum = 0
        val noClaims = openWallet()
        tapRule(noClaims, 1)
        assertEquals("可领取的体力值已领取完毕！", ShadowToast.getTextOfLatestToast())

        game.bmCgStatus = 1
        val notSignedUp = openWallet()
        tapRule(notSignedUp, 1)
        assertEquals("立即报名", popupText(notSignedUp, R.id.tv_confirm))
    }
}
