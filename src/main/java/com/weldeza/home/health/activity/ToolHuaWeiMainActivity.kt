/*
 * Hosts four tabbed pages in a view pager driven by a bottom navigation bar, and also lets a
 * shared app view model switch tabs. navigationIds ties each menu item to the pager page at the
 * same position. Both the click handler and selectTab depend on that order matching the fragment
 * list in setupBottomNavigation. Switching to any tab except the third pauses music playback.
 */
package com.weldeza.home.health.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setMenuIds
import com.garrilix.mvvm.ext.setupFragments
import com.garrilix.mvvm.music.MusicManager
import com.garrilix.wifiqnb.fragment.ToolMainFragment
import com.garrilix.wifiqnb.fragment.ToolToolFragment
import com.garrilix.wifiqnb.fragment.ToolUserFragment
import com.weldeza.home.R
import com.weldeza.home.databinding.ActivityToolHwMainBinding
import com.weldeza.home.health.viewmodel.MainViewModel

@Route(path = "/library_mvvm/ToolHuaWeiMainActivity")
class ToolHuaWeiMainActivity : BaseDbActivity<MainViewModel, ActivityToolHwMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    /**
     * Position in this list equals the pager page index: main is 0, second is 1, third is 2 and
     * four is 3.
     */
    private val navigationIds = listOf(
        R.id.navigation_main, R.id.navigation_second, R.id.navigation_third, R.id.navigation_four
    )

    override fun createObserver() {
        super.createObserver()
        // Any index posted to appViewModel.tabIndex moves the pager and the bar together through
        // selectTab.
        appViewModel.tabIndex.observeInActivity(this, Observer(::selectTab))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Setting the tint to null lets the icons show their own colors.
        mDatabind.bottomNavigation.itemIconTintList = null
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        mDatabind.bottomNavigation.setMenuIds(navigationIds)
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        setupBottomNavigation()
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // The third page hosts AnswerHomeFragment. Every other selection pauses a playing
        // MusicManager service; for example, tapping the fourth item while music plays pauses it.
        if (item.itemId != R.id.navigation_third) {
            pauseMusicIfPlaying()
        }

        when (item.itemId) {
            R.id.navigation_main -> {
                // Passing false turns off the smooth scroll, so the page switches at once.
                mDatabind.viewPager.setCurrentItem(0, false)
                return true
            }

            R.id.navigation_second -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                return true
            }

            R.id.navigation_third -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                return true
            }

            R.id.navigation_four -> {
                mDatabind.viewPager.setCurrentItem(3, false)
                return true
            }
        }
        // An unknown item id returns false, so the bar does not mark that item as selected.
        return false

    }

    private fun setupBottomNavigation() {
        mDatabind.viewPager.setupFragments(
            this,
            arrayListOf(ToolMainFragment(), ToolToolFragment(), AnswerHomeFragment(), ToolUserFragment())
        )
    }


    private fun pauseMusicIfPlaying() {
        // Does nothing when no service exists or when it is not playing.
        MusicManager.service?.takeIf { it.isPlaying }?.pause()
    }

    private fun selectTab(index: Int) {
        // An index of 4 or more is ignored. For example, an index of 2 shows the third page and
        // highlights navigation_third.
        if (index < navigationIds.size) {
            mDatabind.viewPager.currentItem = index
            mDatabind.bottomNavigation.selectedItemId = navigationIds[index]
        }
    }
}
