/*
 * Passes audio recorder callbacks on to a VolumeCheckFragment, which updates its views, timer and
 * logs for start, failure, samples, processing, pass and the two low-volume outcomes. The listener
 * keeps no state of its own. It works only through the fragment's mView, its elapsedSeconds
 * counter and its helper methods.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.utils.customeview.WaveformView

internal class MicrophoneTestListener(private val fragment: VolumeCheckFragment) : AudioWaveRecorder.AudioRecorderListener {

    override fun onRecordingStarted(audioResourcePath: String) {
        fragment.resetRecordTime()
    }

    /**
     * On failure it logs the access-failure event and pauses the fragment. It then hides the
     * recorder and low-volume panels and shows the microphone error panel.
     */
    override fun onRecordingFailed(exception: Exception?) {
        fragment.resetRecordTime()
        ProviewAnalytics.logEvent(AnalyticsEvent.MICROPHONE_ACCESS_FAILURE.eventName)
        fragment.pauseState()
        fragment.mView.apply {
            findViewById<View>(R.id.layout_audio_recorder).hide()
            findViewById<View>(R.id.layout_volume_low_error).hide()
            findViewById<View>(R.id.layout_microphone_error).show()
        }
    }

    /**
     * Looks up the waveform view again for every batch of samples and hands it the raw array.
     */
    override fun onSamplesReceived(shortArray: ShortArray) {
        fragment.mView.findViewById<WaveformView>(R.id.soundWaves).setSamples(shortArray)
    }

    override fun showProcessing() {
        fragment.mView.apply {
            findViewById<WaveformView>(R.id.soundWaves).invisible()
            findViewById<AppCompatTextView>(R.id.tv_record_time).gone()
            findViewById<View>(R.id.processing_view).show()
            findViewById<ProgressBar>(R.id.indicator_progress).visible()
            findViewById<AppCompatTextView>(R.id.tv_processing).visible()
        }
    }

    /**
     * Hands the pass result to the fragment before it resets the timer and applies state.
     */
    override fun onTestPassed(audioResourcePath: String) {
        fragment.handleRecordingResult(EnrollmentType.MICROPHONE_TEST_PASSED)
        fragment.resetRecordTime()
        fragment.applyState()
    }

    /**
     * Shares its steps with onNoVolumeDetected, and each low-volume outcome adds one to
     * elapsedSeconds. This one also logs a MICROPHONE_TEST_FAILED event.
     */
    override fun onVolumeTooLow() {
        fragment.resetRecordTime()
        fragment.logVoiceCheckFailure("Volume too low")
        fragment.showVolumeLowError()
        fragment.showNotDetectedError()
        fragment.logProViewEvent(EnrollmentType.MICROPHONE_TEST_FAILED)
        fragment.elapsedSeconds++
    }

    override fun onNoVolumeDetected() {
        fragment.resetRecordTime()
        fragment.logVoiceCheckFailure("No Volume Detected")
        fragment.showVolumeLowError()
        // The heading and description are replaced only while the fragment still has a context.
        // Without one, the error keeps whatever text it already had.
        fragment.context?.let { mContext ->
            fragment.mView.findViewById<View>(R.id.layout_volume_low_error).apply {
                findViewById<AppCompatTextView>(R.id.tv_hw_check_error_heading).text =
                    mContext.getString(R.string.proview_volume_too_low)
            }
            // This description view is looked up from mView directly, not inside the low-volume
            // layout.
            fragment.mView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_description).text =
                mContext.getString(R.string.proview_error_no_audio_detected)
        }
        fragment.showNotDetectedError()
        fragment.elapsedSeconds++
    }

    /**
     * Stopping starts the recording timer, while the start, failure and result callbacks reset it.
     */
    override fun onRecordingStopped() {
        fragment.startRecordingTimer()
    }
}
