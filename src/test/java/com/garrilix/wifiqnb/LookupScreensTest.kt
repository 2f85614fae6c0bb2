/*
 * Opens three lookup screens through openScreen with the per-test server running, and checks the
 * text they show. The device info screen is read after its local IP request returns, and then
 * updated by posting a BatteryChangeEvent on the EventBus, which startServer resets before each
 * test. The phone number and IP screens refuse malformed input with a toast. They fill their
 * result views once a reply arrives, which waitFor waits on.
 */
package com.garrilix.wifiqnb

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.testing.openScreen
import com.garrilix.testing.ServerRule
import com.garrilix.testing.tap
import com.garrilix.testing.waitFor
import com.garrilix.wifiqnb.fragment.DeviceInfoDetailFragment
import com.garrilix.wifiqnb.fragment.ToolIPAddressFragment
import com.garrilix.wifiqnb.fragment.ToolPhoneNumFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LookupScreensTest {

    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server


    @Test
    fun deviceInfoShowsTheDeviceBatteryAndLocalIp() {
        val screen = openScreen(DeviceInfoDetailFragment())
        val binding = screen.mDatabind

        // The IP check waits for an exact value. The other fields are checked by format only,
        // because their values come from the Robolectric device.
        waitFor { binding.ipAddressText.text == "127.0.0.1" }
        assertEquals("${Build.MANUFACTURER} ${Build.MODEL}", binding.phoneNameText.text.toString())
        assertEquals("Android ${Build.VERSION.RELEASE}", binding.phoneAndroidVerText.text)
        assertEquals(Build.SUPPORTED_ABIS[0], binding.cpuTypeText.text)
        assertTrue(binding.batteryPowerText.text.endsWith("%"))
        assertTrue(binding.batteryTemperatureText.text.endsWith("℃"))
        assertTrue(binding.batteryVoltageText.text.endsWith("V"))
        assertTrue(binding.phoneStoreText.text.contains("G可用；"))
        assertTrue(binding.lastBootTimeText.text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals("放电中", binding.batteryStatusText.text)

        EventBus.getDefault().post(BatteryChangeEvent(true, BatteryChangeEvent.STATUS_CHARGING))
        // Idling the main looper lets any delivery of the posted event that was queued there run
        // before the status text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("充电中", binding.batteryStatusText.text)

        tap(binding.titleBar.titleBar.leftView)
        assertTrue(screen.requireActivity().isFinishing)
    }

    @Test
    fun phoneNumberSearchShowsItsLocation() {
        val binding = openScreen(ToolPhoneNumFragment()).mDatabind

        // Ten digits are refused with a toast and the result block stays hidden. Eleven digits
        // send the query.
        binding.etInput.setText("1380013800")
        tap(binding.tvPhone)
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.content.visibility)

        binding.etInput.setText("13800138000")
        tap(binding.tvPhone)
        waitFor { binding.content.visibility == View.VISIBLE }
        // The carrier's text is reached as the second child of the row that holds textView6.
        val company = (binding.root.findViewById<View>(R.id.textView6).parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("中国移动", company.text)
        assertEquals("北京市 北京市", binding.txtOperator.text)
        assertEquals("010", binding.textView11.text)
        assertEquals("100000", binding.txtTargetDevice.text)
    }

    @Test
    fun ipQueryShowsTheLocalAddressAndAQueriedOne() {
        val binding = openScreen(ToolIPAddressFragment()).mDatabind

        // rightButton fills in the local address and titles the result with 本机地址 followed by
        // dashes. leftButton queries whatever address is typed.
        tap(binding.rightButton)
        waitFor { binding.titleText.text == "本机地址--" }
        assertEquals("127.0.0.1", binding.addressEditText.text.toString())

        binding.addressEditText.setText("114.80.1.1")
        tap(binding.leftButton)
        waitFor { binding.titleText.text == "中国-上海市-上海市" }
        assertEquals("电信", binding.txtTargetDevice.text)

        // An address the server does not know still gets a reply, titled 未知, and the queried
        // address is shown back. The three-part address after it is refused at once with a toast.
        binding.addressEditText.setText("99.99.99.99")
        tap(binding.leftButton)
        waitFor { binding.titleText.text == "未知--" }
        val address = (binding.root.findViewById<View>(R.id.textView6).parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("99.99.99.99", address.text)

        binding.addressEditText.setText("1.0.15")
        tap(binding.leftButton)
        assertEquals("请输入正确IP地址", ShadowToast.getTextOfLatestToast())
    }
}
