/*
 * Relays events from an audio recorder to AudioCheckFragment, driving its views and state. A
 * countdown disables the record button and posts a RecordTimeoutRunnable on the fragment's
 * handler; a failure removes that runnable, re-enables the button and shows the microphone error
 * layout. Samples feed the waveform view, and a passed test either uploads the validated file or
 * opens playback. Low or missing volume shows an error and increments failureCount.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.utils.customeview.WaveformView

import java.io.File
import unnamed.ViewUtils2.hideView
import unnamed.ViewUtils2.showView

class AudioRecorderListenerImpl internal constructor(
        private val fragment: AudioCheckFragment
    ) : AudioWaveRecorder.AudioRecorderListener {

        override fun onRecordingStarted(audioResourcePath: String) {
            fragment.resetRecordTimeUi()
        }

        override fun onRecordingFailed(ex: Exception?) {
            fragment.resetRecordTimeUi()
            // Cancels the timeout posted by onCountdownStarted, so it cannot fire after this
            // failure has already reset the screen.
            fragment.handler.removeCallbacks(fragment.pendingRunnable)
            val recordButton = fragment.mView.findViewById<AppCompatTextView>(R.id.bt_record)
            // The button was disabled when the countdown began; re-enabling it lets the user try
            // again.
            recordButton.isEnabled = true
            ProviewAnalytics.logEvent(AnalyticsEvent.MICROPHONE_ACCESS_FAILURE.eventName)
            fragment.pauseState()
            // Both recorder layouts are hidden before the microphone error layout is shown, so
            // only the error is visible.
            hideView(fragment.mView, R.id.layout_audio_recorder, "mView.layout_audio_recorder")
            hideView(fragment.mView, R.id.layout_audio_recorder_error, "mView.layout_audio_recorder_error")
            showView(fragment.mView, R.id.layout_microphone_error, "mView.layout_microphone_error")
        }

        fun onSamplesReady(shortArray: ShortArray) {
            (fragment.mView.findViewById<View>(R.id.soundWaves) as WaveformView).setSamples(shortArray)
        }

        override fun onRecordingStopped() {
            fragment.moveToProcessing()
        }

        /**
         * Reached through onTestPassed. With TBI enabled, a file that passes AudioFileValidator is
         * kept in fragment.audioFile and uploaded, while an invalid one shows a toast and returns
         * to the ready state. Without TBI the path goes straight to playback.
         */
        fun onRecordingSaved(audioResourcePath: String) {
            if (fragment.tbiInputData.isTbiEnabled) {
                if (AudioFileValidator.isValid(audioResourcePath)) {
                    val file = File(audioResourcePath)
                    fragment.audioFile = file
                    // The extension is the text after the last dot of the file name, so
                    // "take1.m4a" is sent with "m4a".
                    fragment.audioCheckViewModel.uploadAudioCheck(fragment.tbiInputData, file, file.name.substringAfterLast('.', ""))
                } else {
                    ViewUtils.showToast(fragment.requireContext(), fragment.getString(R.string.proview_something_went_wrong_please_try_again))
                    fragment.showReadyState()
                }
            } else {
                fragment.navigateToPlayback(audioResourcePath)
            }
        }

        override fun onVolumeTooLow() {
            fragment.resetRecordTimeUi()
            fragment.logTestFailure("Volume too low")
            fragment.showMicrophoneError()
            fragment.mView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_heading).text = fragment.getString(R.string.proview_volume_too_low)
            fragment.mView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_description).text = fragment.getString(R.string.proview_error_low_audio_volume_detected)
            fragment.mView.findViewById<AppCompatImageView>(R.id.ivHardwareIcon).background = fragment.resources.getDrawable(R.drawable.proview_ic_voice_error_state)
            fragment.updateContactSupportVisibility()
            // Counted once per failure; onNoVolumeDetected adds to the same counter.
            fragment.failureCount = fragment.failureCount + 1
        }

        override fun onNoVolumeDetected() {
            fragment.resetRecordTimeUi()
            fragment.logTestFailure("No Volume Detected")
            fragment.showMicrophoneError()
            // Reuses the low-volume heading and, unlike onVolumeTooLow, leaves the hardware icon
            // unchanged; only the description differs.
            fragment.mView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_heading).text = fragment.getString(R.string.proview_volume_too_low)
            fragment.mView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_description).text = fragment.getString(R.string.proview_error_no_audio_detected)
            fragment.updateContactSupportVisibility()
            fragment.failureCount++
        }

        fun onCountdownStarted() {
            fragment.startRecordingUi()
            val recordButton = fragment.mView.findViewById<AppCompatTextView>(R.id.bt_record)
            recordButton.isEnabled = false
            fragment.pendingRunnable = RecordTimeoutRunnable(fragment)
            // RecordTimeoutRunnable runs 5000 ms, five seconds, after the countdown starts unless
            // onRecordingFailed removes it first.
            fragment.handler.postDelayed(fragment.pendingRunnable, 5000L)
        }
    
        /**
         * Forwards recorder samples to onSamplesReady, which pushes them into the WaveformView.
         */
        override fun onSamplesReceived(shortArray: ShortArray) = onSamplesReady(shortArray)

        override fun showProcessing() = fragment.moveToProcessing()

        override fun onTestPassed(audioResourcePath: String) = onRecordingSaved(audioResourcePath)
    }
