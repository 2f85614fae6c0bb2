package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.music.MusicManager
import com.weldeza.home.R

/** The answer tab's background music, played in a loop on MusicManager's player while the user's music setting is on. */
object BgMusic {

    fun play() {
        if (!SpUtils.get("KEY_OPEN_ANSWER_MUSIC", true)) return
        val player = MusicManager.service ?: MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
            setDataSource(AppConfig.context, Uri.parse("android.resource://${AppConfig.context.packageName}/${R.raw.bg_music}"))
            isLooping = true
            prepare()
        }.also { MusicManager.service = it }
        if (!player.isPlaying) player.start()
    }

    fun pause() {
        MusicManager.service?.takeIf { it.isPlaying }?.pause()
    }
}
