package com.garrilix.testing

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.common.bean.ToolTestHistoryBean
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.server.AppServer
import com.garrilix.wifiqnb.viewmodel.ToolTestHistoryViewModel
import com.garrilix.wifiqnb.viewmodel.ToolTestSpeedViewModel
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.JsonUtils

/**
 * Starts the app's server stand-in on a free port and points the app at it. The app's singletons outlive a test,
 * so each test starts with a fresh EventBus, without the pages of the tests before it; and Robolectric's media
 * player is told how long the background music lasts, as a device would read it from the file.
 */
fun startServer(): AppServer {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    MusicManager.service = null
    val context = RuntimeEnvironment.getApplication()
    val music = Uri.parse("android.resource://${context.packageName}/${com.weldeza.home.R.raw.bg_music}")
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, music), ShadowMediaPlayer.MediaInfo(1000, 0))
    return AppServer().start().also { ApiRequest.baseUrl = it.baseUrl }
}

/** Runs the main looper until [done] holds (a request's callback has run), for at most ten seconds. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The first value of this LiveData that satisfies [accept], once it arrives. */
fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
    waitFor { value?.let(accept) == true }
    return value!!
}

/** Opens [fragment] the way the app does, through BaseReplaceFragmentActivity.start from a running page. */
fun <F : Fragment> openScreen(fragment: F, bundle: Bundle = Bundle()): F {
    // The clock starts again in each test, while the tap throttle keeps the last test's tap.
    ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtils, 0L)
    val from = Robolectric.setupActivity(BaseReplaceFragmentActivity::class.java)
    BaseReplaceFragmentActivity.start(fragment, from, bundle)
    openedFrom(from)
    return fragment
}

/** The page [from] asked to start next. */
fun startedFrom(from: Activity) = shadowOf(from).nextStartedActivity

/** Starts the fragment page that [from] asked for; gives the fragment it shows. */
fun openedFrom(from: Activity): Fragment =
    Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, startedFrom(from)).setup().get()
        .supportFragmentManager.findFragmentById(android.R.id.content)!!

/** Taps [view] as a person would: a while after the last tap, so no click throttle skips it. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    check(view.performClick()) { "nothing listens to taps on $view" }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Adds [record] to the server's history the way the speed test does; gives the history once it lists the record. */
fun addHistory(record: ToolHistoryItemBean): ToolTestHistoryBean {
    ToolTestSpeedViewModel().requestTestHistoryAdd(JsonUtils.toJson(record))
    return listedHistory()
}

/** The server's history once it lists a record. */
fun listedHistory(): ToolTestHistoryBean {
    val history = ToolTestHistoryViewModel()
    // The add and the listing travel separately: list again until the record is in.
    val deadline = System.currentTimeMillis() + 10_000
    do {
        check(System.currentTimeMillis() < deadline) { "the record was not listed" }
        history.testHistory.value = null
        history.requestTestHistoryList()
    } while (history.testHistory.await().wl_list.isNullOrEmpty())
    return history.testHistory.value!!
}

/** Pulls [layout] down as a person would to refresh it. */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    layout.isRefreshing = true
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
    (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Starts the app's server stand-in before each test and stops it after. */
class ServerRule : ExternalResource() {
    lateinit var server: AppServer

    override fun before() {
        server = startServer()
    }

    override fun after() = server.stop()
}
