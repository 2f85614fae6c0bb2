/*
 * Fills a device-information screen. initData reads system services, /sys, network interfaces,
 * storage stats and BatteryUtils once and writes them into the bound views. The local IP arrives
 * later: initData asks the view model, and the observer set in createObserver writes the result.
 * The charging label is set on every onResume and also by EventBus battery events. EventBus
 * registration in initView is paired with removal in onDestroyView, so events reach the fragment
 * only while its view exists.
 */
package com.garrilix.wifiqnb.fragment

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.text.format.Formatter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.model.walk.ToolLocalIPAddressModel
import com.garrilix.common.utils.BatteryUtils
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.databinding.ToolFragmentDeviceInfoDetailBinding
import com.garrilix.wifiqnb.viewmodel.DeviceInfoDetailViewModel
import java.io.File
import java.io.FileFilter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备信息详情
 */
class DeviceInfoDetailFragment :
    BaseDbFragment<DeviceInfoDetailViewModel, ToolFragmentDeviceInfoDetailBinding>() {

    /**
     * Accepts names made of "cpu" followed only by digits, such as "cpu0" or "cpu12". "cpufreq"
     * fails at its first letter after the prefix, and a bare "cpu" passes because the loop has
     * nothing to check.
     */
    private val cpuDirFilter: FileFilter = object : FileFilter {
        override fun accept(pathname: File): Boolean {
            val path = pathname.name
            if (path.startsWith("cpu")) {
                for (i in 3 until path.length) {
                    if (path[i] < '0' || path[i] > '9') {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }

    private fun bindIp(result: ToolLocalIPAddressModel.Result) {
        mDatabind.ipAddressText.text = result.ip
    }

    /**
     * Counts the per-core entries under /sys/devices/system/cpu/; API 10 and below returns 1
     * without looking.
     */
    private fun countCpuCores(): Int {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) return 1
        var cores: Int
        try {
            // If the directory cannot be listed, listFiles yields null and .size throws
            // NullPointerException, which is caught below and gives 0.
            cores = File("/sys/devices/system/cpu/").listFiles(cpuDirFilter).size
        } catch (e: SecurityException) {
            cores = 0
        } catch (e: NullPointerException) {
            cores = 0
        }
        return cores
    }

    @SuppressLint("SetTextI18n")
    private fun updateStorageInfo() {
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.absolutePath)
        // Converting to Long first keeps blockSize × blockCount from overflowing Int on large
        // storage.
        val blockSize = stat.blockSize.toLong()
        val totalBlocks = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        // Integer division truncates to whole GiB, so 1.9 GiB becomes 1.
        val totalGb = (blockSize * totalBlocks)/1024/1024/1024
        val availableGb = (blockSize * availableBlocks)/1024/1024/1024
        mDatabind.remainingMemoryText.text = "${availableGb}G "
        // A total under 1 GiB truncates to 0; this branch shows 100% instead of dividing by zero.
        if(totalGb <=0){
            mDatabind.useMemoryText.text = "100%"
        }else{
            // Example: 64 total and 16 available gives (48 × 100) / 64 = 75%.
            mDatabind.useMemoryText.text = "${(((totalGb-availableGb)*100)/totalGb).toInt()}%"
        }
        mDatabind.phoneStoreText.text = "${availableGb}G可用；${totalGb}G总共"

    }
    private fun getTotalMemoryText(): String {
        val am = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // totalMem is the device's total RAM in bytes, and formatFileSize turns it into a readable
        // unit string.
        return Formatter.formatFileSize(activity, mi.totalMem)
    }

    /**
     * Example: 90061000 ms is 1 day, leaving 3661000; that is 1 hour, leaving 61000; that is 1
     * minute, giving "1天1小时1分钟". Seconds are dropped.
     */
    private fun formatUptime(uptime: Long): String {
        val DAY_IN_MILLIS = (24 * 3600 * 1000).toLong()
        val HOUR_IN_MILLIS = (3600 * 1000).toLong()
        val MINUTE_IN_MILLIS = (60 * 1000).toLong()
        var ups = uptime
        val days = ups / DAY_IN_MILLIS
        ups -= days * DAY_IN_MILLIS
        val hours = ups / HOUR_IN_MILLIS
        ups -= hours * HOUR_IN_MILLIS
        val minutes = ups / MINUTE_IN_MILLIS
        val output = StringBuffer()
        if (days > 0) {
            output.append(days).append("天")
        }
        if (hours > 0) {
            output.append(hours).append("小时")
        }
        if (minutes > 0) {
            output.append(minutes).append("分钟")
        }
        // Zero units are skipped, so an uptime under one minute returns an empty string.
        return output.toString()
    }

    private fun prefixLengthToMask(prefixLength: Int): String {
        val mask = -1 shl (32 - prefixLength)
        val maskParts = IntArray(4)
        for (i in 0..3) {
            // This parses as (mask shr i*8) and 0xff. i = 0 takes the lowest byte into the last
            // octet, i = 3 the highest into the first.
            maskParts[3 - i] = mask shr i * 8 and 0xff
        }
        var res = maskParts[0].toString()
        for (i in 1..3) {
            res += "." + maskParts[i]
        }
        return res
    }

    /**
     * Returns the mask of the first IPv4 address on the first interface that is up and not
     * loopback. The order depends on what NetworkInterface enumerates.
     */
    private fun getSubnetMask(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                if (!networkInterface.isUp || networkInterface.isLoopback) {
                    continue
                }
                for (address in networkInterface.interfaceAddresses) {
                    if (address.address is Inet4Address) {
                        return prefixLengthToMask(address.networkPrefixLength.toInt())
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        // Returned when no such address exists or the interfaces cannot be read.
        return "0.0.0.0"
    }

    @SuppressLint("SimpleDateFormat")
    private fun updateTimeInfo() {
        val elapsedRealtimeMillis = SystemClock.elapsedRealtime()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // elapsedRealtime counts time since boot including deep sleep, so subtracting it from
        // wall-clock time gives the boot moment.
        val bootTimeStamp = System.currentTimeMillis() - elapsedRealtimeMillis
        val timeString: String = formatter.format(Date(bootTimeStamp))
        mDatabind.turnedOnTimeText.text = formatUptime(elapsedRealtimeMillis)
        mDatabind.lastBootTimeText.text = timeString
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to viewLifecycleOwner, so it stops delivering once the view is
        // destroyed.
        mViewModel.getLocalIpAddress().observe(viewLifecycleOwner) { result ->
            bindIp(result)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // The request only starts the lookup; the IP text is written later by the observer from
        // createObserver.
        mViewModel.requestLocalIPAddress()
        mDatabind.phoneNameText.text = DeviceUtils.getPhoneName()
        mDatabind.phoneAndroidVerText.text = "Android " + Build.VERSION.RELEASE
        mDatabind.networkTypeText.text = DeviceUtils.getNetworkType(activity)
        mDatabind.subnetMaskText.text = getSubnetMask()
        // The first entry of SUPPORTED_ABIS is the device's preferred ABI.
        val cpuAbi: String = Build.SUPPORTED_ABIS[0]
        mDatabind.cpuTypeText.text = cpuAbi
        mDatabind.coreNumText.text = countCpuCores().toString()
        mDatabind.runMemoryText.text = getTotalMemoryText()
        mDatabind.batteryPowerText.text = "${BatteryUtils.getBatteryLevel(activity)}%"
        mDatabind.batteryTemperatureText.text =
            String.format("%.1f℃", BatteryUtils.getBatteryTemperature(context) / 10.0)
        // The raw value is divided by 1000, so 4200 shows as 4.2V.
        mDatabind.batteryVoltageText.text =  String.format("%.1fV", BatteryUtils.getBatteryVoltage(context) / 1000.0)
        updateStorageInfo()
        updateTimeInfo()

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.clickHandler = ClickProxy()
        mDatabind.titleBar.titleBar.setTitle("设备信息")
        //返回按钮点击
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })

        // The check stops EventBus from throwing if initView runs again while this fragment is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {//register()为注册EventBus事件
            EventBus.getDefault().register(this);
        }

    }

    inner class ClickProxy {


    }

    /**
     * 电量变化监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(event: BatteryChangeEvent?) {
        // Only events flagged as changing are used; they refresh the uptime text along with the
        // status.
        if (event != null) {
            if (event.isBatteryChanging) {
                mDatabind.turnedOnTimeText.text = formatUptime(SystemClock.elapsedRealtime())
                // Status 1 and status 3 each set one label; any other status leaves the label as
                // it was.
                if (event.getStatus() == 1) {
                    mDatabind.batteryStatusText.text = "充电中"
                }
                if (event.getStatus() == 3) {
                    mDatabind.batteryStatusText.text = "放电中"
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view stops events from touching mDatabind after the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        //判断当前是充电中  放电中
        if (BatteryUtils.isCharging(context)){
            mDatabind.batteryStatusText.text = "充电中"
        }else{
            mDatabind.batteryStatusText.text = "放电中"
        }
    }
}
