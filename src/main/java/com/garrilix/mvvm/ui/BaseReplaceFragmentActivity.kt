package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A page that hosts one fragment; the bundle it is started with becomes its intent's extras. */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    /** Set to true when the page finishes. */
    val finishLiveData = MutableLiveData<Boolean>()
    val finishFragmentEvent: LiveData<Boolean> get() = finishLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = pending.remove(intent.getIntExtra(KEY_FRAGMENT, 0))
        if (savedInstanceState == null && fragment != null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    override fun finish() {
        finishLiveData.value = true
        super.finish()
    }

    companion object {
        private const val KEY_FRAGMENT = "replace_fragment_key"

        /** Fragments on their way to the page that hosts them, by the key in that page's intent. */
        private val pending = HashMap<Int, Fragment>()
        private var lastKey = 0

        fun start(fragment: Fragment, activity: Activity?, bundle: Bundle = Bundle()) {
            activity ?: return
            pending[++lastKey] = fragment
            val intent = Intent(activity, BaseReplaceFragmentActivity::class.java).putExtras(bundle)
            activity.startActivity(intent.putExtra(KEY_FRAGMENT, lastKey))
        }

        fun startFragment(fragment: Fragment, activity: Activity?) = start(fragment, activity)
    }
}
