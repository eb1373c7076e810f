/*
 * Runs a microphone check screen. The record button starts and stops an AudioWaveRecorder, and a
 * countdown timer shows the elapsed time and stops recording by itself after sixty seconds. An
 * AudioCheckViewModel, built on a Retrofit-backed repository, publishes AudioCheckEvent values.
 * handleAudioCheckState turns each event into a processing, ready, error or playback screen. On
 * success the saved file path and the TBIInputData from the arguments go to
 * AudioCheckPlayFragment. Every view is looked up from rootView at the moment of use, so rootView
 * must be inflated in onCreateView before any UI method runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.utils.customeview.WaveformView
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class AudioCheckFragment : BaseStateFragment() {

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; amplitude updates
     * are posted through it.
     */
    internal val handler: Handler = Handler()

    private lateinit var rootView: View
    internal lateinit var audioCheckViewModel: AudioCheckViewModel


    private var audioWaveRecorder: AudioWaveRecorder? = null
    private var recordTimer: CountDownTimer? = null

    /**
     * onDestroy removes this runnable from handler.
     */
    internal var pendingRunnable: Runnable? = null
    /**
     * Incremented on each not-enough-speech event; updateContactSupportVisibility reads it.
     */
    internal var failureCount = 0
    /**
     * Starts as a default instance and is replaced in onCreate when the arguments carry
     * "args_tbi_data"; it is forwarded to the playback screen.
     */
    internal var tbiInputData  = TBIInputData()
    /**
     * Set when recording stops; the success branch of handleAudioCheckState dereferences it with
     * !!, so a success event before any recording has stopped throws.
     */
    internal var audioFile: File? = null

    override val state: State = State.AUDIO_CHECK

    private val repository: AudioCheckRepository

    /**
     * The network client is built while the fragment is constructed, before onCreate, because
     * onCreate passes repository into the view model.
     */
    init {
        val isDebug = Proview.get().isInternalDebuggingEnabled
        // callTimeout caps a whole call at 300 seconds including retries, while each read or write
        // may wait 60 seconds and connecting 30.
        val clientBuilder = OkHttpClient.Builder()
            .callTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .retryOnConnectionFailure(true)
        // The Stetho network interceptor is added only when internal debugging is enabled.
        if (isDebug) {
            clientBuilder.addNetworkInterceptor(StethoInterceptor())
        }
        val retrofit = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(SeltevexEndpoints.SELTEVEX_PROVIEW_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .build()
        repository = AudioCheckRepository(retrofit.create(SeltevexApiService::class.java))
    }

    // 🔽 Call this function when verification fails
    internal fun updateContactSupportVisibility() {
        val contactGroup = rootView.findViewById<Group>(R.id.groupContactSupport)
        // The contact-support group becomes visible after the first failure and stays hidden while
        // failureCount is zero.
        if (failureCount > 0) {
            contactGroup.show()
        } else {
            contactGroup.invisible()
        }
    }

    fun getRootView():View{
        return rootView
    }

    /** The inflated screen, as the recorder listener names it. */
    internal val mView: View
        get() = rootView

    /**
     * These internal wrappers let other code in the module reach the private overloads, passing
     * this as the fragment.
     */
    internal fun resetRecordTimeUi() = resetRecordTimeUi(this)

    internal fun moveToProcessing() = moveToProcessing(this)

    internal fun startRecordingUi() = startRecordingUi(this)
    inner class AudioRecorderListenerImpl : AudioRecorderListener {
        // Raw buffer chunks are ignored; only amplitude, start and stop callbacks drive this
        // screen.
        override fun onBufferCompleted(pair: Pair<ByteArray, Int>?) {}
        override fun onUpdateAmplitude(amplitude: Int) {
            // Posting through handler runs the waveform update on the handler's looper thread
            // rather than on the thread that delivered the amplitude.
            handler.post {
                rootView.findViewById<WaveformView>(R.id.soundWaves).apply {
                    animateWave(amplitude)
                }
            }
        }

        override fun onRecordingStopped(tempFile: File) {
              // audioFile is stored before delegating so that a later success event can read its
              // path. The package-qualified name selects the top-level AudioRecorderListenerImpl,
              // not this inner class.
              audioFile = tempFile
              unnamed.AudioRecorderListenerImpl(this@AudioCheckFragment).onRecordingSaved(tempFile.absolutePath)
        }

        override fun onRecordingStarted() {
            // The timer and the recording UI start only once the recorder reports that recording
            // has begun.
            startRecordingUi(this@AudioCheckFragment)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders returns an existing view model for this fragment if one is retained,
        // in which case the newly built instance is simply not used.
        val viewModelFactory = ViewModelFactory(AudioCheckViewModel(Proview.get().applicationContext, repository))
        audioCheckViewModel = ViewModelProviders.of(this, viewModelFactory)[AudioCheckViewModel::class.java]

        arguments?.let {
            // If the arguments or the key are missing, the default TBIInputData stays in place.
            val data = it.getParcelable<TBIInputData>("args_tbi_data")
            data?.let {
                tbiInputData = it
            }

        }
    }


    @SuppressLint("SetTextI18n", "FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.proview_fragment_audio_check, container, false)

        rootView.findViewById<WaveformView>(R.id.soundWaves).setWaveColor(R.color.proviewColorSecondary)

        // A new recorder and listener are created each time the view is created.
        audioWaveRecorder = AudioWaveRecorder(requireContext(), AudioRecorderListenerImpl())
        // The button's isSelected flag marks an active recording: a tap while selected stops it,
        // any other tap starts one.
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).setOnClickListener { v ->
            if (v.isSelected) {
                v.isSelected = false
                // The screen switches to processing before stopRecording, so the button is already
                // unclickable when the stop callback arrives.
                moveToProcessing(this)
                audioWaveRecorder?.stopRecording()
            } else {
                audioWaveRecorder?.startRecording()
                (v as TextView).text = getString(R.string.proview_stop)
                v.isSelected = true
            }
        }

        rootView.findViewById<AppCompatButton>(R.id.bt_try_again).setOnClickListener { moveToReady(this) }
        rootView.findViewById<AppCompatTextView>(R.id.tv_contact_support).setOnClickListener {
        }

        // Unlike bt_try_again, which only resets this screen, this button leaves it; popBackStack
        // after the state is saved would throw IllegalStateException, so the tap is ignored then.
        rootView.findViewById<AppCompatButton>(R.id.btnTryAgain).setOnClickListener {
            val parentFragmentManager = parentFragmentManager
            if (parentFragmentManager.isStateSaved) return@setOnClickListener
            parentFragmentManager.popBackStack()
        }



        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // events never reach a stale rootView.
        audioCheckViewModel.state.observe(viewLifecycleOwner, Observer { event ->
            handleAudioCheckState(this, event)
        })

        ViewUtils.logScreenEvent(this, "Screen Shown : Audio Check")
        ProviewAnalytics.logEvent(AnalyticsEvent.AUDIO_TEST_SCREEN.eventName)

        return rootView
    }

    internal fun navigateToPlayback(filePath: String) {
        val parentFragmentManager = parentFragmentManager

        // Ensure the FragmentTransaction is safe during onSaveInstanceState
        if (!parentFragmentManager.isStateSaved) {
            // Create the fragment and pass the file path
            val audioPlaybackFragment = AudioCheckPlayFragment().apply {
                arguments = Bundle().apply {
                    putString("AudioFilePath", filePath) // Pass the file path to the fragment
                    putParcelable("args_tbi_data_play", tbiInputData)
                }
            }

            // Replace the current fragment with the playback fragment
            parentFragmentManager.beginTransaction().replace(R.id.container_state_fragment, audioPlaybackFragment).addToBackStack(null).commit()
        } else {
            // A transaction committed after the state is saved would throw, so the screen falls
            // back to the ready state instead.
            showReadyState()
        }
    }

    internal fun logTestFailure(message: String) {
        val bundle = Bundle().apply {
            putString("error_message", message.limitLength(90))
        }
        ProviewAnalytics.logEvent(AnalyticsEvent.AUDIO_TEST_FAILURE.eventName, bundle)
    }


    private fun startRecordingUi(fragment: AudioCheckFragment) {
        // The total and the countdown are both 60000 ms with 1000 ms ticks, so onFinish stops
        // recording after one minute if the user has not.
        fragment.recordTimer = RecordCountDownTimer(fragment, 60000L, 60000L, 1000L).apply { start() }
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).text = this@AudioCheckFragment.getString(R.string.proview_stop)
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).isSelected = true
        rootView.findViewById<WaveformView>(R.id.soundWaves).show()
        // The gradient is set while the view is hidden, so it appears only when the processing
        // state shows the view again.
        rootView.findViewById<View>(R.id.processing_view).background = fragment.resources.getDrawable(R.drawable.proview_bg_gradient)
        rootView.findViewById<View>(R.id.processing_view).gone()
    }

    private fun resetRecordTimeUi(fragment: AudioCheckFragment) {
        fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_record_time).text = "00:00"
        // Cancelling the timer keeps a stale onFinish from stopping a later recording.
        fragment.recordTimer?.cancel()
    }

    private fun moveToProcessing(fragment: AudioCheckFragment) {
        fragment.showProcessingState()
    }

    /**
     * The record button is dimmed to 0.6 alpha and made unclickable until showReadyState restores
     * alpha 1 and clickability.
     */
    private fun showProcessingState() {
        rootView.findViewById<WaveformView>(R.id.soundWaves).gone()
        rootView.findViewById<AppCompatTextView>(R.id.tv_record_time).invisible()
        rootView.findViewById<View>(R.id.processing_view).show()
        rootView.findViewById<ProgressBar>(R.id.indicator_progress).show()
        rootView.findViewById<ProgressBar>(R.id.indicator_progress_btn).show()
        rootView.findViewById<AppCompatTextView>(R.id.tv_processing).show()
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).text = getString(R.string.proview_processing)
        rootView.findViewById<AppCompatTextView>(R.id.tv_header_description).text = getString(R.string.proview_click_on_the_stop_button_to_stop_recording)
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).alpha = 0.6F
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).isClickable = false
    }

    internal fun showReadyState() {
        // resumeState from the base class runs before the layouts are reset.
        this@AudioCheckFragment.resumeState()
        rootView.findViewById<View>(R.id.layout_audio_recorder_error).gone()
        rootView.findViewById<View>(R.id.layout_microphone_error).gone()
        rootView.findViewById<View>(R.id.layout_audio_recorder).show()
        rootView.findViewById<WaveformView>(R.id.soundWaves).gone()
        rootView.findViewById<AppCompatTextView>(R.id.tv_record_time).show()
        rootView.findViewById<View>(R.id.processing_view).setBackgroundColor(resources.getColor(R.color.proviewColorSecondaryLight))
        rootView.findViewById<View>(R.id.processing_view).show()
        rootView.findViewById<ProgressBar>(R.id.indicator_progress).invisible()
        rootView.findViewById<ProgressBar>(R.id.indicator_progress_btn).invisible()
        rootView.findViewById<AppCompatTextView>(R.id.tv_processing).invisible()
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).text = getString(R.string.proview_record)
        rootView.findViewById<AppCompatTextView>(R.id.tv_header_description).text = requireContext().getString(R.string.proview_click_on_the_record_button_and_n_read_the_text_below)
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).alpha = 1F
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).isClickable = true
        // Clearing isSelected sends the next tap down the start-recording branch.
        rootView.findViewById<AppCompatTextView>(R.id.bt_record).isSelected = false
    }

    /**
     * Only the recorder-error layout remains visible; the caller then fills in its heading and
     * description.
     */
    internal fun showMicrophoneError() {
        pauseState()
        rootView.findViewById<View>(R.id.layout_audio_recorder).gone()
        rootView.findViewById<View>(R.id.layout_microphone_error).gone()
        rootView.findViewById<View>(R.id.layout_audio_recorder_error).show()
    }

    /**
     * The WeakReference keeps a running timer from holding the fragment in memory; totalDuration
     * is kept separately so elapsed time can be derived from the remaining time.
     */
    private class RecordCountDownTimer(audioCheckFragment: AudioCheckFragment, private val totalDuration: Long, millisInFuture: Long, interval: Long) : CountDownTimer(millisInFuture, interval) {
        private val reference: WeakReference<AudioCheckFragment> = WeakReference<AudioCheckFragment>(audioCheckFragment)
        override fun onTick(millisUntilFinished: Long) {
            val fragment = reference.get()
            fragment?.rootView?.findViewById<AppCompatTextView>(R.id.tv_record_time)?.let {
                // Elapsed time is the total minus the remaining time, for example 60000 − 1000 =
                // 59000 ms, which gives 0 minutes and 59 seconds, shown as "00:59".
                val millis = totalDuration - millisUntilFinished
                val minutes = (millis / 1000 / 60).toInt()
                val seconds = (millis / 1000 % 60).toInt()
                val time = String.format("%02d:%02d", minutes, seconds)
                it.text = time
            }
        }

        override fun onFinish() {
            val fragment = reference.get()
            fragment?.let {
                // This repeats a manual stop: processing UI first, then the recorder is stopped,
                // then the button is deselected so the next tap starts again.
                it.moveToProcessing(it)
                it.audioWaveRecorder?.stopRecording()
                val record = it.rootView.findViewById<AppCompatTextView>(R.id.bt_record)
                if (record.isSelected) {
                    record.isSelected = false
                }
            }
        }
    }

    companion object {
        private fun moveToReady(fragment: AudioCheckFragment) {
            fragment.showReadyState()
        }

        @JvmStatic
        fun handleAudioCheckState(fragment: AudioCheckFragment, event: AudioCheckEvent?) {
            // event!! throws on a null event. The branches are checked in order, so isProcessing
            // wins over the other flags, and an event with no flag set changes nothing.
            if (event!!.isProcessing) {
                fragment.showProcessingState()
            } else if (event.isSuccess) {
                fragment.showReadyState()
                // The ready state is shown first, so if navigation is refused because the state is
                // saved, the screen is already usable.
                fragment.navigateToPlayback(fragment.audioFile!!.absolutePath)
            } else if (event.isNotEnoughSpeech) {
                fragment.logTestFailure("Not enough speech detected")
                // Counting before updateContactSupportVisibility means the first failure already
                // reveals the contact-support group.
                fragment.failureCount++
                fragment.showMicrophoneError()
                fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_heading).text = fragment.getString(R.string.proview_not_enough_speech_detected)
                fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_hw_check_error_description).text = fragment.getString(R.string.proview_info_not_enough_speech)
                fragment.updateContactSupportVisibility()

            } else if (event.isError) {
                fragment.showReadyState()
                // A general error returns to the ready state and shows the event's message,
                // without counting as a failure.
                ViewUtils.showMessage(fragment, event.errorMessage)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewReferences() {
    }

    override fun onDestroy() {
        // The timer is cancelled and the recorder released only when recorderState equals 10; in
        // any other state neither happens here.
        audioWaveRecorder?.let { recorder ->
            if (recorder.recorderState == 10) {
                recordTimer?.cancel()
                recorder.release()
            }
        }
        handler.removeCallbacks(pendingRunnable)
        super.onDestroy()
    }
}
