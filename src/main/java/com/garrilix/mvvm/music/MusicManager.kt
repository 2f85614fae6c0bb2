package com.garrilix.mvvm.music

import android.media.MediaPlayer

/** The app's background music player, once it has been started. */
object MusicManager {
    var service: MediaPlayer? = null
}
