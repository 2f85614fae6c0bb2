/*
 * Shows a speed-test screen whose variant (game, shopping or video) comes from the
 * "test_rate_type" argument, with saved state as a fallback, and sets the title and icon to match.
 * initView reads the type and builds the list, listeners and a rotation animator, and initData
 * sends the first request through the view model. A right title-bar tap hides the list, shows the
 * checking group and spins the icon. When the spin ends, a new request goes out and the list comes
 * back, and the observer fills the adapter on success.
 */
package com.garrilix.wifiqnb.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.wifiqnb.ToolTestRateBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RateInfo
import com.garrilix.common.network.Status
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.adapter.ToolTestRateAdapter
import com.garrilix.wifiqnb.databinding.FragmentToolTestRateBinding
import com.garrilix.wifiqnb.viewmodel.ToolTestRateViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtils
import unnamed.ViewHeightUtils
import unnamed.StatusBarUtils

class ToolTestRateFragment : BaseDbFragment<ToolTestRateViewModel,FragmentToolTestRateBinding>(),
    RateInfo {
    private var toolTestRateAdapter: ToolTestRateAdapter? = null
    private var animator: ObjectAnimator? = null
    /**
     * "-1" marks an unknown type; readArguments and onSaveInstanceState use the same default, so a
     * missing key reads as "-1".
     */
    private var testRateType: String? = "-1"     //  1游戏测速  2网购测速 3视频测速
    /**
     * Returns the cached adapter, or creates and caches it on the first call, so the RecyclerView,
     * the click listener and the observer share one instance.
     */
    private fun getToolTestRateAdapter(): ToolTestRateAdapter {
        return toolTestRateAdapter ?: ToolTestRateAdapter()
        .also { toolTestRateAdapter = it }
    }
    //初始化列表
    private fun initRecyclerView(){
        val dp12 = DensityUtils.dp( 12)
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.addItemDecoration(
            LinearSpacingItemDecoration(
                dp12,
                0,
                true
            )
        )
        mDatabind.rvList.adapter = getToolTestRateAdapter()
    }
    //初始化标题栏和列表item点击
    private fun initListeners() {
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                // The field is copied into a local so the null check, the running check and
                // start() all act on the same object; a tap during the roughly 2.5 s spin only
                // shows a toast.
                val animator = animator
                if (animator != null && animator.isRunning) {
                    ToastHelper.showToast("正在检测中，请稍后")
                    return
                }
                // 进入检测动画状态
                mDatabind.rvList.gone()
                mDatabind.gpChecking.visible()
                animator?.start()
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
        getToolTestRateAdapter().setOnItemClickListener { adapter, view, position ->
            val item = getToolTestRateAdapter().getItem(position)
        }

    }
    private fun initStatusBar(){
        StatusBarUtils.setTranslucent(activity)//设置透明
        ViewHeightUtils.setHeight(mDatabind.flStatusBar,StatusBarUtils.getStatusBarHeight(activity))
    }
    private fun requestRate() {
        mViewModel.requestToolTestRate(testRateType ?: "-1")
    }

    override fun createObserver() {
        // The binding receives every emitted state, whatever its status or payload; the adapter
        // list changes only on SUCCESS with a ToolTestRateBean payload, and other results leave
        // the current list.
        mViewModel.rateLiveData.observe(this){
            mDatabind.rateState=it
            if (isFragmentDetached()) return@observe
            val data = it?.data
            if (data !is ToolTestRateBean) return@observe
            when(it?.status){
                Status.SUCCESS->{
                    getToolTestRateAdapter().setList(data.rs_list)
                }
                else->{
                }
            }
        }
    }
    override fun initData() {
        mDatabind.rateInfo=this
        // Any type other than "2" or "3", including "-1" or null, gets the game title and icon.
        mDatabind.titleBar.setTitle(when(testRateType){
            "2"->"购物测速"
            "3"->"视频测速"
            else->"游戏测速"
        })
        mDatabind.ivCheckType.setImageResource(when(testRateType){
            "2"-> R.mipmap.ic_shopping
            "3"-> R.mipmap.ic_video
            else->R.mipmap.ic_game
        })
        //页面初始化
        requestRate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        readArguments(savedInstanceState)
        initStatusBar()
         initRecyclerView()
        initListeners()
        initAnimator()
    }
    override fun layoutId(): Int {
        return R.layout.fragment_tool_test_rate
    }
    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(activity)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the argument key, so readArguments can recover the type when the arguments
        // give "-1".
        outState.putString("test_rate_type", testRateType ?: "-1")
        super.onSaveInstanceState(outState)
    }
    override fun onReload() {
        requestRate()
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // Bundle.getString returns "-1" when the key is absent; if arguments itself is null, the
        // type becomes null, the equals check below fails and saved state is not read, so the game
        // variant shows and the request sends "-1".
        testRateType = arguments?.getString("test_rate_type", "-1")
        if (TextUtils.equals(testRateType, "-1") && savedInstanceState != null) {
            testRateType = savedInstanceState.getString("test_rate_type", "-1")
        }
    }

    private fun initAnimator(){
        // repeatCount 4 gives five 500 ms turns from 0 to 360 degrees at constant speed, about 2.5
        // s per check.
        animator =  ObjectAnimator.ofFloat(mDatabind.ivChecking, "rotation", 0f, 360f)
        animator?.apply {
           interpolator = LinearInterpolator()
            repeatCount = 4
            duration = 500
            mDatabind.ivChecking.pivotX = DensityUtils.dp(140).toFloat()
            mDatabind.ivChecking.pivotY = DensityUtils.dp(140).toFloat()
            addListener(object:Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                // Android's cancel() also delivers onAnimationEnd, so the cancel in onDestroyView
                // reaches this code; the detached check keeps that path from sending a request or
                // touching views.
                override fun onAnimationEnd(animation: Animator) {
                    if (isFragmentDetached()) return
                    requestRate()
                    mDatabind.gpChecking.gone()
                    mDatabind.rvList.visible()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }
}
