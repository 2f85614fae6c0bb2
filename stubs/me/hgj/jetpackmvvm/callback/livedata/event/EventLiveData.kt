// Stand-in for JetpackMvvm's EventLiveData (me.hgj.jetpackmvvm), which no registry serves: a LiveData for events,
// whose observers hear only the values set after they start observing.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observeEvents(fragment, observer)

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observeEvents(activity, observer)

    private fun observeEvents(owner: LifecycleOwner, observer: Observer<in T>) {
        val seen = version
        observe(owner) { if (version > seen) observer.onChanged(it) }
    }
}
