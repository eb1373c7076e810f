/*
 * Plays back a recorded audio sample so the user can check it or return to the recorder. onCreate
 * reads the file path and TBI data from the arguments. onCreateView builds a fresh AudioPlayer for
 * that path and attaches ViewClickListener instances to the three buttons. Playback is stopped
 * when the view goes away, and the player is released with its progress updater unposted when the
 * fragment is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData
import com.seltevex.android.sdk.proview.feature.base.State

class AudioCheckPlayFragment : BaseStateFragment() {

    private lateinit var mView: View
    private lateinit var mAudioPlayer: AudioPlayer
    override val state: State = State.AUDIO_CHECK
    private var audioFilePath: String = ""
    private var tbiData: TBIInputData = TBIInputData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave the field defaults in place, so a fragment without arguments keeps
        // the initial path and a new TBIInputData.
        arguments?.getString("AudioFilePath")?.let { audioFilePath = it }
        arguments?.getParcelable<TBIInputData>("args_tbi_data_play")?.let {
            tbiData = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.proview_fragment_audio_check_play, container, false)
        val seekBar = mView.findViewById<AppCompatSeekBar>(R.id.audio_seek_bar)
        seekBar.progress = 0
        // The fragment can outlive its view, so onCreateView may run again on the same instance.
        // The previous player is released and its progress updater removed first, so an old
        // MediaPlayer is not left running or holding resources.
        if (::mAudioPlayer.isInitialized) {
            mAudioPlayer.mediaPlayer.release()
            mAudioPlayer.handler.removeCallbacks(mAudioPlayer.progressUpdater)
        }
        mAudioPlayer = AudioPlayer(audioFilePath, AudioPlayerCallback(this))

        // Each button gets a distinct index (0, 1, 2), which ViewClickListener receives along with
        // this fragment.
        mView.findViewById<AppCompatButton>(R.id.bt_try).setOnClickListener(ViewClickListener(0, this))
        mView.findViewById<AppCompatButton>(R.id.bt_next).setOnClickListener(ViewClickListener(1, this))
        mView.findViewById<AppCompatImageView>(R.id.iv_play).setOnClickListener(ViewClickListener(2, this))

        ViewUtils.logScreenEvent(this, "Screen Shown : Audio Play")

        ProviewAnalytics.logEvent(AnalyticsEvent.AUDIO_PLAY_SCREEN.eventName)

        return mView
    }

    /** Back to the recorder (the entry AudioCheckFragment put on the back stack) for a new sample. */
    fun recordAgain() {
        // popBackStack throws IllegalStateException once the state is saved, so the request is
        // dropped instead.
        if (parentFragmentManager.isStateSaved) return
        parentFragmentManager.popBackStack()
    }

    fun togglePlayback() {
        // This needs onCreateView to have run, because the lateinit player otherwise throws
        // UninitializedPropertyAccessException.
        if (mAudioPlayer.mediaPlayer.isPlaying) mAudioPlayer.pause() else mAudioPlayer.play()
    }

    override fun clearViewReferences() {

    }

    override fun onDestroyView() {
        // This only stops playback; the player itself is kept until onDestroy releases it.
        if (::mAudioPlayer.isInitialized && mAudioPlayer.mediaPlayer.isPlaying) {
            mAudioPlayer.stop()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (::mAudioPlayer.isInitialized) {
            if (mAudioPlayer.mediaPlayer.isPlaying) {
                mAudioPlayer.stop()
            }
            mAudioPlayer.mediaPlayer.release()
            mAudioPlayer.handler.removeCallbacks(mAudioPlayer.progressUpdater)
        }
        super.onDestroy()
    }
}
