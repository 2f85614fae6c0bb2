package com.garrilix.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Shows [fragments] as the pager's pages; each page is told when it becomes the one in view (setUserVisibleHint). */
@Suppress("DEPRECATION")
fun ViewPager.setupFragments(activity: FragmentActivity, fragments: ArrayList<Fragment>) {
    adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size
    }
}

/** The menu items [ids] only switch tabs: a long press shows no tooltip. */
fun BottomNavigationView.setMenuIds(ids: List<Int>) {
    ids.forEach { id -> findViewById<android.view.View>(id)?.setOnLongClickListener { true } }
}
