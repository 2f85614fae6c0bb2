/*
 * Shows an about-us screen. initData fills the view model's title with "v" plus the version name
 * and its content with the app name. initView binds ProxyClick, makes the title bar's back button
 * finish the activity, and then makes the status bar translucent with a spacer view sized to
 * match. ProxyClick opens two web pages through WebViewActivity, a withdraw-privacy dialog that
 * leads to the system app-details page, and LogOutFragment.
 */
package com.garrilix.wifiqnb.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.databinding.ToolAboutUsFragmentBinding
import com.garrilix.wifiqnb.dialog.WithdrawPrivacyDialog
import com.garrilix.wifiqnb.viewmodel.ToolAboutUsViewModel
import com.lxj.xpopup.XPopup
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils
import unnamed.UrlConfig

class ToolAboutUsFragment : BaseDbFragment<ToolAboutUsViewModel, ToolAboutUsFragmentBinding>() {

    /**
     * With a translucent status bar, content draws underneath it. statusBarLayout is sized to the
     * bar's height so the views below it are not covered.
     */
    private fun initStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        StatusBarUtils.setLightMode(activity)
        ViewHeightUtils.setHeight(mDatabind.statusBarLayout, StatusBarUtils.getStatusBarHeight(activity))
    }

    override fun initData() {
        // If the fragment is detached, neither value is set and both texts keep whatever the view
        // model already held.
        activity?.apply {
            // 设置版本名称
            mViewModel.getAboutTitle().value = "v" + AppUtils.getVersionName(this)

            // 设置应用名称
            mViewModel.getAboutContent().value = "wifi全能宝"
        }
    }

    /** 绑定数据，配置标题栏和点击事件 **/
    override fun initView(bundle: Bundle?) {
        // 绑定 View
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()

        mDatabind.titleBar.title = "关于我们"
        // The back arrow closes the whole hosting activity rather than popping this fragment.
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        // Runs after the binding is set up, since it pads mDatabind.statusBarLayout.
        initStatusBar()
    }

    inner class ProxyClick {
        fun openThirdPartySdkList() {
            WebViewActivity.start(
                mActivity,
                UrlConfig.buildUrl("第三方SDK列表"),
                "第三方SDK列表",
                true
            )
        }

        fun openPermissionDescription() {
            WebViewActivity.start(
                mActivity,
                UrlConfig.buildUrl("应用权限说明"),
                "应用权限说明",
                true
            )
        }

        fun toBackUserAgreement() {
            // The withdraw dialog opens only when ClickUtils.canClick() returns true; otherwise
            // the tap is ignored.
            if (!ClickUtils.canClick()) {
                return
            }

            // 显示撤回隐私授权弹窗，确认后打开应用详情设置页
            XPopup.Builder(activity).asCustom(WithdrawPrivacyDialog(mActivity) {
                // The "package:" URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app's own
                // system page, where the user can manage its permissions.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()))
                // This runs only when WithdrawPrivacyDialog invokes its callback, so closing the
                // dialog without confirming leaves the settings page unopened.
                mActivity.startActivity(intent)
            }).show()
        }
        fun openLogOut() {
            startFragment(LogOutFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
