/*
 * Robolectric tests of the answer view models against the server that ServerRule provides. Each
 * test seeds the game record for this device's user, calls the view model, and awaits its
 * LiveData. It then checks both the emitted data and the record the server kept.
 */
package com.garrilix.answer

import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.network.Status
import com.garrilix.testing.await
import com.garrilix.testing.ServerRule
import com.garrilix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    /**
     * Looked up again on each access using the id UserManager keeps, so the test and the view
     * models use the same record.
     */
    private val game get() = server.game(UserManager.getUserId())


    @Test
    fun homeShowsTheLivesAndSigningUpStartsTheChallenge() {
        game.lives = 4
        val viewModel = AnswerHomeViewModel()
        viewModel.refreshHome()
        val state = viewModel.homeState.await()
        assertEquals(Status.SUCCESS, state.status)
        assertEquals(4, state.data!!.live!!.lives)
        // Status 1 is what the server reports before sign-up.
        assertEquals(1, state.data!!.bmCgStatus)

        // A retry signs the user up. The view model reports "1" while the server's record moves to
        // status 2.
        viewModel.onChallengeRetry()
        assertEquals("1", viewModel.bmStatus.await())
        assertEquals(2, game.bmCgStatus)
    }

    @Test
    fun claimingAReadyTaskPaysItsReward() {
        val viewModel = AnswerHomeViewModel()
        viewModel.loadTasks("1")
        // Picks the first claimable task, the one with status 1.
        val ready = viewModel.listState.await().data!!.taskList!!.first { it.status == 1 }

        viewModel.takeTask(ready.id.toString())
        assertEquals(ready.red, viewModel.takeResult.await()!!.red)
        // Claiming moves the task to status 2 in the list that the server keeps under key 1.
        assertEquals(2, game.tasks.getValue(1).first { it.id == ready.id }.status)
    }

    @Test
    fun walletWithdrawsInTwoStepsAndRefusesWhatTheBalanceCannotCover() {
        val viewModel = UserWalletViewModel()
        viewModel.loadWallet()
        val wallet = viewModel.walletLiveData.await().data!!
        // A balance of "1.50" matches 150 cents in the server's record.
        assertEquals("1.50", wallet.money)
        assertEquals(listOf("0.30", "1.00", "5.00"), wallet.level_withdraw!!.rule_list!!.map { it.money })

        // The first step only returns the chosen rule's amount, so the balance stays at 150.
        viewModel.withdraw("1", "1", "1")
        assertEquals("0.30", viewModel.withdrawLiveData.await()!!.money)
        assertEquals(150, game.balanceCents)
        // Cleared so that the next await reads the second step's answer and not the first one's.
        viewModel.withdrawLiveData.value = null
        viewModel.withdraw("2", "1", "1")
        assertEquals("提现申请成功", viewModel.withdrawLiveData.await()!!.withdraw_tips_title)
        // The second step takes the 0.30 rule, and 150 − 30 leaves 120 cents.
        assertEquals(120, game.balanceCents)

        var answered = false
        // Asks for the third rule, 5.00, which is more than the 1.50 balance.
        viewModel.withdraw("1", "3", "1")
        // observeForever delivers the current value as soon as it is registered, so the observer
        // also catches a null that was posted before this line.
        viewModel.withdrawLiveData.observeForever { answered = it == null }
        waitFor { answered }
        assertNull(viewModel.withdrawLiveData.value)
    }
}
