package com.garrilix.common.app

import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** App-wide requests: which main tab to show. */
class AppViewModel {
    val tabIndex = EventLiveData<Int>()
}

/** App-wide events: the challenge's status changed. */
class EventViewModel {
    val answerStatusEvent = EventLiveData<Boolean>()
}

val appViewModel = AppViewModel()

val eventViewModel = EventViewModel()
