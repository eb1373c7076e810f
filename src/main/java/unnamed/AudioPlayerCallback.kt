package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.seltevex.android.sdk.proview.R

/**
 * Mirrors the player on the playback screen: the seek bar shows the position in percent and the
 * play button is selected while audio plays.
 */
class AudioPlayerCallback(private val fragment: AudioCheckPlayFragment) {

    fun onProgress(position: Int, duration: Int) {
        // No view yet, or none any more: the update is dropped.
        val seekBar = fragment.view?.findViewById<AppCompatSeekBar>(R.id.audio_seek_bar) ?: return
        // Whole percent; e.g. 1500 of 6000 ms gives 25. A duration of 0 or less gives 0 instead of
        // dividing by zero.
        seekBar.progress = if (duration > 0) position * 100 / duration else 0
    }

    fun onPlayingChanged(playing: Boolean) {
        fragment.view?.findViewById<AppCompatImageView>(R.id.iv_play)?.isSelected = playing
    }

    fun onCompleted() {
        fragment.view?.findViewById<AppCompatSeekBar>(R.id.audio_seek_bar)?.progress = 100
        onPlayingChanged(false)
    }
}
