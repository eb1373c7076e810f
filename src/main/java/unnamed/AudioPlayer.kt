package unnamed

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays one recorded file with MediaPlayer and reports the position to [callback] every 100 ms
 * while playing. The file is prepared on the first play and again after a stop.
 */
class AudioPlayer(private val path: String, private val callback: AudioPlayerCallback) {
    val mediaPlayer = MediaPlayer()
    val handler = Handler(Looper.getMainLooper())
    private var prepared = false

    /**
     * Reschedules itself every 100 ms only while playing; after a pause it stops posting once it
     * runs again.
     */
    val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            callback.onProgress(mediaPlayer.currentPosition, mediaPlayer.duration)
            if (mediaPlayer.isPlaying) handler.postDelayed(this, 100L)
        }
    }

    init {
        mediaPlayer.setOnCompletionListener {
            // Removes pending updates so no position report follows onCompleted.
            handler.removeCallbacks(progressUpdater)
            callback.onCompleted()
        }
    }

    fun play() {
        if (!prepared) {
            // reset returns the player to idle, which setDataSource needs, including after stop().
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            // prepare blocks until the file is ready and throws if it cannot be read.
            mediaPlayer.prepare()
            prepared = true
        }
        mediaPlayer.start()
        callback.onPlayingChanged(true)
        handler.post(progressUpdater)
    }

    fun pause() {
        mediaPlayer.pause()
        handler.removeCallbacks(progressUpdater)
        callback.onPlayingChanged(false)
    }

    fun stop() {
        mediaPlayer.stop()
        // A stopped MediaPlayer must be prepared again before start, so the next play() does it.
        prepared = false
        handler.removeCallbacks(progressUpdater)
        callback.onPlayingChanged(false)
    }
}
