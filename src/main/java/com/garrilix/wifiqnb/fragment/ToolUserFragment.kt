/*
 * Shows a user page made of an avatar, a one-column list of "about" items and a version-update
 * check. initView binds the view model and a click handler into the layout, sizes a spacer for the
 * translucent status bar and sets up the list. createObserver feeds the avatar URL, the item list
 * and the update result from the view model into the views, and initData asks the view model for
 * the tool settings. A list click is routed by the item's id. Id 2 sends a version request whose
 * answer comes back through the update observer.
 */
package com.garrilix.wifiqnb.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.WindowUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setup
import com.garrilix.wifiqnb.adapter.ToolUserAdapter
import com.garrilix.wifiqnb.databinding.ToolFragmentUserBinding
import com.garrilix.wifiqnb.viewmodel.ToolUserViewModel
import unnamed.ImageLoader
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils
import unnamed.UpdateDialog

class ToolUserFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentUserBinding>() {

    /**
     * The adapter is built on first read of toolUserAdapter, so the list setup and bindUserList
     * share one instance.
     */
    private val adapterDelegate = lazy {
        ToolUserAdapter()
    }

    private fun setupTranslucentLayout() {
        StatusBarUtils.setTranslucent(activity)
        // The spacer gets the status bar's height so content starts below the translucent bar.
        ViewHeightUtils.setHeight(
            mDatabind.flTranslucent,
            StatusBarUtils.getStatusBarHeight(activity)
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getUserImgProperty().observe(viewLifecycleOwner) { onAvatarUrlChanged(it) }
        mViewModel.getAboutList().observe(viewLifecycleOwner) { bindUserList(it) };
        mViewModel.getUpdateInfo().observe(viewLifecycleOwner) { onUpdateInfoChanged(it) }
    }

    override fun initData() {
        mViewModel.requestToolSetting()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ToolUserActions()
        setupTranslucentLayout()
        setupRecyclerView()
    }

    private fun bindUserList(list: List<ToolWalkUserModel.Result.About>?) {
        toolUserAdapter.setList(list)
    }

    /**
     * A null result and a version equal to the current code show the same toast. Any other
     * version, lower or higher, opens UpdateDialog with this bean.
     */
    private fun onUpdateInfoChanged(updateInfoBean: UpdateInfoBean?) {
        if (updateInfoBean == null) {
            ToastHelper.showToast("当前已是最新版本")
        }
        updateInfoBean?.run {
            // This is an inequality test, not a greater-than test.
            if (version != AppUtils.getVersionCode()) {
                UpdateDialog().show(this@ToolUserFragment, this)
            } else {
                ToastHelper.showToast("当前已是最新版本")
            }
        }
    }

    private val toolUserAdapter: ToolUserAdapter
        get() = adapterDelegate.value

    private fun onAvatarUrlChanged(imgUrl: String?) {
        ImageLoader.loadImage(
            mActivity,
            imgUrl,
            mDatabind.ivHead
        )
    }

    private fun setupRecyclerView() {
        WindowUtils.setWindowAlpha(mActivity, 1f)
        mDatabind.rvUser.setup(
            layoutManager = GridLayoutManager(context, 1),
            adapter = toolUserAdapter,
            addDivider = false
        )
        // The position indexes adapter.data directly, so it must match the adapter's current list.
        toolUserAdapter.setOnItemClickListener { _, _, position ->
            onAboutItemClick(toolUserAdapter, position)
        }
    }

    /**
     * For example, id 2 sends the current version code as a string and the answer reaches
     * onUpdateInfoChanged. Id 3 opens the about-us page, id 9 opens log-out, and any other id
     * opens a web view with the item's url and text.
     */
    private fun onAboutItemClick(adapter: ToolUserAdapter, position: Int) {
        val about = adapter.data[position]
        if (about.id == 2) {
            mViewModel.requestNewVersion(AppUtils.getVersionCode().toString())
        } else if (about.id == 3) {
            startFragment(ToolAboutUsFragment())
        } else if (about.id == 9) {
            // A new ToolUserActions is made only to reach the same log-out navigation the layout's
            // click binding uses.
            ToolUserActions().openLogOut()
        } else {
            WebViewActivity.start(mActivity, about.url, about.text, true)
        }
    }

    /**
     * Inner, so it can call the fragment's startFragment. An instance is bound as the layout's
     * click handler.
     */
    inner class ToolUserActions {
        fun openLogOut() {
            startFragment(LogOutFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // Light status bar mode is applied again on every resume.
        StatusBarUtils.setLightMode(mActivity)
    }

}
