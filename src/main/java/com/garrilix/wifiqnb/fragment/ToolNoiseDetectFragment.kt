/*
 * Shows a noise reading in bold white text above a unit caption, together with a status-bar
 * spacer, a back button, a banner ad and an interstitial ad. initView sets up the bar, the title
 * and the ads. initData binds the view model and formats the reading once, from the current value
 * of noiseLevel.
 */
package com.garrilix.wifiqnb.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garrilix.ad.msdk.presenter.BannerAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.databinding.FragmentToolNoiseDetectBinding
import com.garrilix.wifiqnb.viewmodel.ToolNoiseDetectViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils
import unnamed.click

class ToolNoiseDetectFragment : BaseDbFragment<ToolNoiseDetectViewModel, FragmentToolNoiseDetectBinding>() {

    override fun layoutId(): Int = R.layout.fragment_tool_noise_detect

    override fun createObserver() {

    }

    override fun initData() {
        mDatabind.viewModel = mViewModel
        // If noiseLevel holds null, the string template renders it as the text null.
        val s = "${mViewModel.noiseLevel.value}\nDB/分贝"
        val spannableString = SpannableString(s)

        val length = s.length

        val foreSpan = ForegroundColorSpan(Color.WHITE)
        // The caption after the newline is five characters long, so length minus 5 covers the
        // reading plus the newline. For example, a reading of 45 gives a string of length 8, and
        // the span covers indexes 0 to 3.
        spannableString.setSpan(foreSpan, 0, length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, 0, length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDatabind.resultText.text = spannableString
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupTitleBar()
        setupBannerAd()
        loadInterstitialAd()
    }

    private fun setupStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        ViewHeightUtils.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    private fun setupTitleBar() {
        mDatabind.titleBar.leftView.click {
            activity?.finish()
        }
    }

    private fun setupBannerAd() {
        // When ads are removed, the container is hidden and no banner is requested.
        if (AppConfig.isAdRemoved()) {
            mDatabind.flAdContainer.gone()
            return
        }
        val presenter = BannerAdPresenter(mActivity)
        presenter.load(1, "")
        presenter.show(mDatabind.flAdContainer, mActivity)
    }

    private fun loadInterstitialAd() {
        // Nothing is shown when the base class's isFastClick reports true.
        if (isFastClick()) return
        val presenter = InterFullSinglePresenter.getInstance(mActivity)
        presenter.showAd(10040, mActivity)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so light status-bar mode is set again each time the fragment
        // comes back to the front.
        StatusBarUtils.setLightMode(activity)
    }
}
