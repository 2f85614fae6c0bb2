/*
 * Drives the game task sheet under Robolectric against the AppServer that ServerRule starts before
 * each test and stops after it. Tests seed the user's tasks through server.game, show the sheet,
 * and read its rows back as plain text. showSheet builds the sheet with callbacks that append
 * labels to calls, and it returns only after the view model's listState has fired twice, so every
 * test starts from loaded rows. rows and tapButton lay the RecyclerView out before they look up a
 * row, and tap moves the clock a second before each click so that throttled buttons respond.
 */
package com.garrilix.answer

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.testing.pullToRefresh
import com.garrilix.testing.ServerRule
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import com.lxj.xpopup.XPopup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class TaskSheetTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    /**
     * game is a getter, so it is looked up again on each access. It therefore follows whatever
     * server the rule holds for the user id that UserManager gives. Tests change its tasks before
     * a load or between loads to steer what the sheet lists.
     */
    private val game get() = server.game(UserManager.getUserId())
    /**
     * Each callback handed to the sheet appends its label here, so a test can assert which
     * callbacks fired and in what order.
     */
    private val calls = mutableListOf<String>()
    private lateinit var sheet: GameTaskDialog
    /** How many lists have come to the sheet: it loads on creating and again on each show with unfinished tasks. */
    private var lists = 0

    /** Shows the sheet the way the home tab does, once both its first loads have come. */
    private fun showSheet(): GameTaskDialog {
        val activity = Robolectric.setupActivity(BaseReplaceFragmentActivity::class.java)
        val viewModel = AnswerHomeViewModel().apply { listState.observeForever { lists++ } }
        sheet = GameTaskDialog(activity, viewModel, { calls.add("answer") }, { calls.add("withdraw") },
            { allDone -> calls.add("claimed $allDone") }, { calls.add("sign in") })
        XPopup.Builder(activity).asCustom(sheet).show()
        // Waiting for the second list keeps rows() from reading the first load's rows, or no rows
        // at all.
        waitFor { lists == 2 }
        return sheet
    }

    /** The list, laid out. */
    private fun list() = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).apply {
        // A measure spec of 0 means unspecified, and the fixed 1080 by 1920 bounds give the list a
        // screen-sized area to bind rows in. Without this pass, findViewHolderForAdapterPosition
        // would find no holder.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    /** The texts of the list's rows: title, reward and button. */
    private fun rows(): List<List<String>> = list().let { list ->
        (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.tv_task_title, R.id.tv_task_red, R.id.stv_btn).map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    private fun tapButton(position: Int) =
        tap(list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.stv_btn))

    @Test
    fun tabsShowTheirTasksAndPullingReloads() {
        showSheet()
        assertEquals(3, rows().size)
        assertEquals(listOf("每日签到", "+0.10元", "去完成"), rows()[0])
        assertEquals("领取", rows()[1][2])

        tap(sheet.findViewById(R.id.tv_tab2))
        waitFor { rows().size == 2 }
        assertEquals("完成一次提现", rows()[0][0])

        // This marks the first task of tab 2 as status 1 on the server. The reload must then show
        // the claim label, which proves the pull fetched the list again.
        game.tasks.getValue(2)[0].status = 1
        pullToRefresh(sheet.findViewById(R.id.refresh_layout))
        waitFor { rows()[0][2] == "领取" }
    }

    @Test
    fun claimingPaysAndTheLastClaimClosesTheSheet() {
        // Together with the row that is already claimable, this gives two claimable rows. Claiming
        // row 1 reports false, and claiming row 2, the last one, reports true and closes the
        // sheet.
        game.tasks.getValue(1)[2].status = 1
        showSheet()

        tapButton(1)
        waitFor { rows()[1][2] == "已领取" }
        assertEquals("恭喜您领了0.20元", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("claimed false"), calls)

        tapButton(2)
        waitFor { !sheet.isShow }
        assertEquals(listOf("claimed false", "claimed true"), calls)
    }

    /** Lets a second pass on the main looper, for answers already on their way to come in. */
    private fun letAnswersArrive() {
        // The wait is on the wall clock rather than on a view, so waitFor keeps idling the looper
        // for a full second and lets replies already in flight be handled.
        val until = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > until }
    }

    @Test
    fun answersComingAfterATabSwitchStayWithTheirTab() {
        showSheet()
        // The second tab's list is asked for, and the user is back on the first before it comes.
        sheet.findViewById<View>(R.id.tv_tab2).performClick()
        sheet.findViewById<View>(R.id.tv_tab1).performClick()
        letAnswersArrive()
        // The first tab's title must still be shown, proving the late reply for the second tab did
        // not replace the first tab's rows.
        assertEquals("每日签到", rows()[0][0])
        tap(sheet.findViewById(R.id.tv_tab2))
        waitFor { rows().size == 2 }
        tap(sheet.findViewById(R.id.tv_tab1))
        assertEquals(3, rows().size)

        // A claim on the first tab is answered while the second is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.stv_btn).performClick()
        sheet.findViewById<View>(R.id.tv_tab2).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "恭喜您领了0.20元" }
        // The second tab's row 1 keeps its own reward and claim label, while the first tab's row 1
        // now reads as claimed. The claim's reply was therefore applied to the tab that sent it.
        assertEquals(listOf("连续答题3天", "+0.40元", "领取"), rows()[1])
        tap(sheet.findViewById(R.id.tv_tab1))
        assertEquals(listOf("答对5题", "+0.20元", "已领取"), rows()[1])
    }

    @Test
    fun unfinishedTasksLeadToTheirPlace() {
        showSheet()
        tapButton(2)
        assertFalse(sheet.isShow)
        sheet.show()
        waitFor { lists == 3 }
        tapButton(0)
        assertFalse(sheet.isShow)

        sheet.show()
        tap(sheet.findViewById(R.id.tv_tab2))
        waitFor { rows().size == 2 }
        tapButton(0)
        // The order follows the three taps: the answering task on row 2, the sign-in task on row
        // 0, then the withdraw task on the second tab.
        assertEquals(listOf("answer", "sign in", "withdraw"), calls)
        assertFalse(sheet.isShow)
    }
}
