/*
 * Shows an account-cancellation screen. It loads an H5 page into the binding's WebView and asks
 * for confirmation in a tips dialog before calling the view model's clear-user request. When the
 * clear-user LiveData emits, a success dialog clears the stored user and exits the app. The
 * fragment is also the WebView's loading listener, but only onPageFinished does anything: it sets
 * the view model's failure flag to true.
 */
package com.garrilix.wifiqnb.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.AppManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.databinding.FragmentLogOutBinding
import com.garrilix.wifiqnb.dialog.LogOutSuccessDialog
import com.garrilix.wifiqnb.dialog.LogOutTipsDialog
import com.garrilix.wifiqnb.viewmodel.LogOutViewModel
import java.util.Objects
import unnamed.StatusBarUtils
import unnamed.UrlConfig
import unnamed.UserManager
import unnamed.WebLoadingListener

class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {
    override fun createObserver() {
        super.createObserver()
        // ViewModel 里面，监听数据变化
        mViewModel.getClearUserResult().observe(viewLifecycleOwner) { showLogOutSuccess(it) }
    }

    // 注销成功后弹窗提示
    private fun showLogOutSuccess(objects: Objects?) {
        // If the fragment is detached, activity is null and no dialog appears, so the user stays
        // stored. The emitted value itself is ignored.
        activity?.let { mActivity ->
            // 移除用户，退出APP
            val popup = LogOutSuccessDialog(mActivity) {
                // This runs only when the dialog calls back. The user is cleared before the app
                // exits, so the stored user is gone by the time exit runs.
                UserManager.getInstance().clearUser()
                AppManager.getInstance().exit()

            }
            popup.show()
        }
    }

    override fun initData() {
        super.initData()
        // 加载注销页面H5
        mDatabind.webView.loadUrl(UrlConfig.buildUrl("注销", ""))

        // Registers this fragment for page callbacks. Of these, only onPageFinished changes state.
        mDatabind.webView.setWebLoadingListener(this)
    }

    /** 绑定数据，配置状态栏、标题栏和点击事件 **/
    override fun initView(bundle: Bundle?) {
        // 绑定 View
        mDatabind.viewModel = mViewModel
        // The layout's click bindings call these ProxyClick methods.
        mDatabind.proxyClick = ProxyClick()

        activity?.apply {
            // 设置状态栏颜色为 白色
            window.statusBarColor = Color.parseColor("#FFFFFF")
            // Light mode sets dark status bar icons so they stay visible on the white bar set
            // above.
            StatusBarUtils.setLightMode(this)
        }

        mDatabind.titleLayout.titleBar.title = "注销提醒"
        mDatabind.titleLayout.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    inner class ProxyClick {
        fun toClearUser() {
            activity?.let {
                // A tap alone changes nothing. The request is sent only from the dialog's
                // callback, and its result comes back through getClearUserResult, which
                // createObserver observes.
                LogOutTipsDialog(it) {
                    mViewModel.requestClearUser()
                }.show()
            }
        }

        fun toggleChecked() {
            // Null counts as false, so null becomes true, true becomes false, and false becomes
            // true.
            mViewModel.getLogOutSuccess().value = !(mViewModel.getLogOutSuccess().value == true)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?, title: String?) {
        // Runs on every finished load, including reloads. It sets the flag to true each time, and
        // nothing in this class resets it.
        mViewModel.getLogOutFailure().value = true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
