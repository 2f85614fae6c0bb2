/*
 * Shows a three-page guide in a view pager, and when back is released it opens the main tab screen
 * instead of going back normally. initView builds the page list and attaches it to the pager.
 */
package com.weldeza.home.health.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setupFragments
import com.weldeza.home.R
import com.weldeza.home.databinding.ActivityToolGuideBinding
import com.weldeza.home.health.fragment.ToolGuideFragment
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.garrilix.common.utils.RouterUtils
import unnamed.StatusBarUtils

@Route(path = "/library_mvvm/ToolGuideActivity")
class ToolGuideActivity : BaseDbActivity<BaseViewModel, ActivityToolGuideBinding>() {

    /**
     * The order of the entries is the page order in the pager.
     */
    private val fragments = ArrayList<Fragment>()

    override fun layoutId(): Int {
        return R.layout.activity_tool_guide
    }


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucent(this)
        // Each fragment receives its page number, 1 to 3, in pager order.
        fragments.add(ToolGuideFragment.newInstance(1))
        fragments.add(ToolGuideFragment.newInstance(2))
        fragments.add(ToolGuideFragment.newInstance(3))
        mDatabind.vpGuide.setupFragments(
            this,
            fragments
        )

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode.equals(KeyEvent.KEYCODE_BACK)) {
            // When back is released, the main screen is opened by route and this one is closed, so
            // the guide does not stay on the back stack. false is then returned.
            if (event.action == KeyEvent.ACTION_UP) {
                RouterUtils.navigate("/library_mvvm/ToolHuaWeiMainActivity")
                finish()
                return false
            }
        }
        return super.onKeyUp(keyCode, event)
    }

}
