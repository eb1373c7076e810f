/*
 * Runs a microphone check screen. After a short delay it starts an AudioWaveRecorder, then shows a
 * countdown and waveform, and switches between the recorder layout and the error layouts.
 * MicrophoneTestListener, RecordingCountDownTimer and ViewClickListener each receive this
 * fragment, and the internal methods are the entry points open to them. Recording follows the
 * lifecycle. onResume queues a start one second later. onPause and onDestroy remove that pending
 * start, cancel the countdown and stop an active recording. mView and mAudioWaveRecorder are set
 * in onCreateView, so every method that touches them needs the view created first.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.base.StateManager
import com.seltevex.android.sdk.proview.utils.customeview.WaveformView
import kotlinx.android.synthetic.main.proview_fragment_volume_check.view.*

class VolumeCheckFragment : BaseStateFragment() {
    // Set in onCreateView. As a lateinit, reading it before then throws.
    internal lateinit var mView: View

    override val state: State = State.VOLUME_CHECK
    private lateinit var mAudioWaveRecorder: AudioWaveRecorder
    private var countDownTimer: CountDownTimer? = null
    internal var elapsedSeconds = 0
    private val startHandler = Handler(Looper.getMainLooper())
    // One shared instance, so removeCallbacks cancels exactly the task that postDelayed queued.
    private val startRecordingRunnable = Runnable { mAudioWaveRecorder.start() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.proview_fragment_volume_check, container, false)
        mView.findViewById<WaveformView>(R.id.soundWaves).setWaveColor(R.color.proviewColorSecondary)
        mAudioWaveRecorder = AudioWaveRecorder(requireContext(), MicrophoneTestListener(this))
        // Each ViewClickListener gets a distinct index: 0 for bt_try_again, 1 for contact support
        // and 2 for btnTryAgain.
        mView.bt_try_again.setOnClickListener(ViewClickListener(0, this))
        mView.tv_contact_support.setOnClickListener(ViewClickListener(1, this))
        mView.btnTryAgain.setOnClickListener(ViewClickListener(2, this))
        resumeState()

        ViewUtils.logInfo(this, "Screen Shown : Microphone check")
        ProviewAnalytics.logEvent(AnalyticsEvent.VOICE_CHECK_SCREEN.eventName)

        return mView
    }

    override fun onDestroy() {
        // The pending start is removed first, so the runnable cannot start the recorder after the
        // fragment is destroyed.
        startHandler.removeCallbacks(startRecordingRunnable)
        stopRecording()
        super.onDestroy()
    }

    // Pausing cancels the countdown and any pending start, resets the display to "00:05" and
    // stops an active recording. onResume then schedules a fresh one.
    override fun onPause() {
        startHandler.removeCallbacks(startRecordingRunnable)
        resetRecordTime()
        stopRecording()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scheduleRecordingStop()
    }

    private fun stopRecording() {
        // 10 is the recorder state while it is recording
        if (::mAudioWaveRecorder.isInitialized && mAudioWaveRecorder.state == 10) {
            countDownTimer?.cancel()
            mAudioWaveRecorder.stop()
        }
    }

    internal fun startRecordingTimer() {
        /*Timer with 6 seconds*/
        countDownTimer = RecordingCountDownTimer(this, 6000, 1000)
        countDownTimer?.start()
        // Once the countdown runs, the waveform is shown and the processing overlay gets its
        // gradient background, but the overlay itself is hidden.
        mView.findViewById<WaveformView>(R.id.soundWaves).show()
        context?.let {
            mView.findViewById<View>(R.id.processing_view)
                .background = ContextCompat.getDrawable(it, R.drawable.proview_bg_gradient)
        }
        mView.processing_view.hide()
    }

    internal fun handleRecordingResult(enrollmentType: EnrollmentType) {
        logProViewEvent(enrollmentType)
    }

    internal fun resetRecordTime() {
        val tvRecordTime = mView.findViewById<TextView>(R.id.tv_record_time)
        tvRecordTime.text = "00:05"
        countDownTimer?.cancel()
    }

    internal fun showCheckResult() {
        resumeState()
        // The parent is notified only when it is a StateManager and both this fragment and the
        // parent are still added.
        if (parentFragment is StateManager && isAdded) {
            if (parentFragment?.isAdded == true) {
                (parentFragment as StateManager).notifyStateChanged()
            }
        }

        // Returns to the recorder layout with the errors hidden, the time visible and the
        // processing overlay light blue. It then queues the next recording start.
        mView.layout_volume_low_error.hide()
        mView.layout_audio_recorder.show()
        mView.layout_microphone_error.hide()
        mView.soundWaves.hide()
        mView.tv_record_time.show()
        context?.let {
            mView.processing_view.setBackgroundColor(ContextCompat.getColor(it, R.color.proviewColorLightBlue))
        }
        mView.processing_view.show()
        mView.indicator_progress.invisible()
        mView.tv_processing.invisible()
        scheduleRecordingStop()
    }


    internal fun logVoiceCheckFailure(message: String) {
        val logParams = Bundle()
        // Analytics receives at most 90 characters of the message, under the "error_message" key.
        logParams.putString("error_message", message.limitLength(90))
        ProviewAnalytics.logEvent(
            AnalyticsEvent.VOICE_CHECK_FAILURE.eventName,
            logParams
        )
    }

    internal fun showNotDetectedError() {
        mView.tv_not_detected_text.show()
        mView.tv_contact_support.show()
    }


    internal fun showVolumeLowError() {
        // State is paused while the low-volume layout is shown. showCheckResult calls resumeState
        // when the check is shown again.
        pauseState()
        mView.layout_audio_recorder.hide()
        mView.layout_microphone_error.hide()
        mView.layout_volume_low_error.show()
        showNotDetectedError()
    }

    // Recording starts one second after this call. The posted task is cancelled in onPause
    // and onDestroy.
    private fun scheduleRecordingStop() {
        val tvRecordTime = mView.findViewById<TextView>(R.id.tv_record_time)
        tvRecordTime.text = "00:05"
        startHandler.postDelayed(startRecordingRunnable, 1000)
    }
}
