/*
 * Calls the network view models directly, without screens, against the per-test AppServer. Their
 * LiveData is read with await, which idles the main looper until a value passes the given test. A
 * request only starts on the call and its result arrives later, so each assertion uses the value
 * that await returns. The error test stops the server partway through to see what a failing
 * request does to a view model that already holds data and to one that holds none.
 */
package com.garrilix.wifiqnb

import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.common.network.Status
import com.garrilix.testing.addHistory
import com.garrilix.testing.await
import com.garrilix.testing.ServerRule
import com.garrilix.wifiqnb.viewmodel.DeviceInfoDetailViewModel
import com.garrilix.wifiqnb.viewmodel.ToolPhoneNumViewModel
import com.garrilix.wifiqnb.viewmodel.ToolTestPingDetailViewModel
import com.garrilix.wifiqnb.viewmodel.ToolToolViewModel
import com.garrilix.wifiqnb.viewmodel.ToolUserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SpUtil
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class NetworkViewModelTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server


    @Test
    fun toolListArrivesAsSuccess() {
        val viewModel = ToolToolViewModel()
        viewModel.requestToolToolData()

        // The state passes through LOADING first, so waiting for any value other than LOADING
        // catches the final result, whichever way it turns out.
        val state = viewModel.getToolData().await { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, state.status)
        assertEquals("游戏测速", state.data!!.tool_list!!.first().name)
    }

    @Test
    fun toolStateTurnsToErrorOnlyWhileNoDataIsHeld() {
        val loaded = ToolToolViewModel()
        loaded.requestToolToolData()
        loaded.getToolData().await { it.status == Status.SUCCESS }
        // From here on, requests fail. The new view model ends in ERROR, while the one that
        // already holds tool data keeps SUCCESS and its data after a failed reload.
        server.stop()

        val empty = ToolToolViewModel()
        empty.requestToolToolData()
        assertEquals(Status.ERROR, empty.getToolData().await { it.status != Status.LOADING }.status)

        loaded.requestToolToolData()
        empty.requestToolToolData()
        empty.getToolData().await { it.status == Status.ERROR }
        assertEquals(Status.SUCCESS, loaded.getToolData().value!!.status)
        assertNotNull(loaded.getToolData().value!!.data)
    }

    @Test
    fun addedHistoryRecordIsListed() {
        val record = ToolHistoryItemBean().apply { date = "2026-12-16 10:00"; downloadSpeed = "12.5"; uploadSpeed = "3.2" }
        assertEquals("12.5", addHistory(record).wl_list!!.first().downloadSpeed)
    }

    @Test
    fun mobileNumberGivesProvinceCityAndCarrier() {
        val viewModel = ToolPhoneNumViewModel()
        viewModel.requestPhoneNumLocation("13800138000")

        val result = viewModel.phoneResult.await()
        assertEquals("北京市", result.province)
        assertEquals("北京市", result.city)
        assertEquals("中国移动", result.company)
        assertEquals("010", result.areacode)
    }

    @Test
    fun localIpIsTheAddressTheAppConnectsFrom() {
        val viewModel = DeviceInfoDetailViewModel()
        viewModel.requestLocalIPAddress()

        assertEquals("127.0.0.1", viewModel.getLocalIpAddress().await().ip)
    }

    @Test
    fun settingsShowTheEntriesAndRegisterThePages() {
        val viewModel = ToolUserViewModel()
        viewModel.requestToolSetting()

        val texts = viewModel.getAboutList().await()!!.map { it.text }
        assertEquals(listOf("检查更新", "关于我们", "账号注销", "用户协议"), texts)
        // The same settings reply also registers named pages. UrlConfig.buildUrl maps each name to
        // a page under the server's base URL.
        assertEquals("${server.baseUrl}/page/permission.html", UrlConfig.buildUrl("应用权限说明"))
        assertEquals("${server.baseUrl}/page/sdk.html", UrlConfig.buildUrl("第三方SDK列表"))
        assertEquals("${server.baseUrl}/page/logout.html", UrlConfig.buildUrl("注销"))
        assertFalse(SpUtil.decodeBool("IS_VIVO"))
    }

    @Test
    fun pingingTheLoopbackReportsCountsLossAndDelay() {
        val viewModel = ToolTestPingDetailViewModel()
        viewModel.setHost("127.0.0.1")
        viewModel.startPolling()

        assertEquals("1", viewModel.sentLiveData.await())
        assertEquals("1", viewModel.receivedLiveData.await())
        assertEquals("0%", viewModel.lossLiveData.await())
        assertTrue(viewModel.delayLiveData.await().toInt() >= 0)
        viewModel.stopTimer()
    }
}
