/*
 * Runs a one-minute environment recording screen. Clicks on three buttons are merged into state
 * objects and sent to handleState, which plays a demo video or starts or stops recording in a
 * camera child fragment. That child fragment is built lazily and attached in onViewCreated, and it
 * reports back through the recording and permission callbacks. Those callbacks switch the UI and
 * dispatch the finished video path. mView and mDataBinding are lateinit, so onCreateView must run
 * before onViewCreated, handleState or setRecordingUi.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState
import com.seltevex.android.sdk.proview.player.FullScreenPlayerView
import io.reactivex.Observable

class EnvRecordingFragment
  : EnvironmentCheckFragment() {

  companion object {
    private const val FACE_DETECTION_KEY = "activateFaceDetection"

    private const val AUDIO_BAR_KEY = "activateAudioBar"

    private const val CONFIGURATION_KEY = "configuration"

    /**
     * The total recording length in milliseconds, one minute, which matches the "01:00" label and
     * the countdown length; the stop path subtracts the remaining time from it to get the elapsed
     * time.
     */
    private const val RECORDING_TIME = 60000L
  }

  private fun handleState(state: EnvironmentBaseState) {
    when (state) {
      is EnvironmentBaseState.ViewEnvDemoState -> FullScreenPlayerView.launch(
          requireActivity(),
          getString(R.string.proview_label_env_test),
          "https://cdn.videocheck.example/assets/360degree-check-video.mp4",
          0L
      )

      is EnvironmentBaseState.StartEnvRecordState -> {
        // Recording starts only when checkPermissions returns true and the camera fragment is
        // attached; otherwise nothing happens or a message is shown.
        if (checkPermissions()) {
          if (cameraFragment.isAdded) {
            cameraFragment.startRecording()
          } else {
            showMessage(getString(R.string.proview_unable_to_detect_camera))
          }
        }
      }

      is EnvironmentBaseState.StopEnvRecordState -> {
        mView.findViewById<View>(R.id.record).run {
          // the timer view's tag holds the remaining time in millis
          val timeTaken = (findViewById<AppCompatTextView>(R.id.tvTimer).tag as Long)
              .let {
                // For example, a tag of 52000 remaining gives 8000 ms elapsed, which is allowed,
                // while 57000 gives 3000 ms and shows the minimum-length message.
                RECORDING_TIME - it
              }

          // The check is strictly greater, so exactly 5000 ms elapsed is still rejected.
          if (timeTaken > 5000L) {
            if (cameraFragment.isAdded) {
              cameraFragment.stopRecording()
            } else {
              showMessage(getString(R.string.proview_something_went_wrong_please_try_again))
            }
          } else {
            showMessage(getString(R.string.proview_record_atleast_5_secs))
          }
        }

      }
    }
  }

  override fun onRecordingFinished(videoPath: String) {
    // The video path is dispatched first, and the runnable holding this fragment runs 300 ms later
    // on the main thread.
    dispatchEnvState(EnvironmentBaseState.EnvVideoRecordCompleteState(videoPath))

    Handler(Looper.getMainLooper()).postDelayed(
        DelayedCameraPopRunnable(this),
        300L
    )
  }

  override fun onPermissionGranted() {
    dismissPermissionDialog()
    if (cameraFragment.isAdded) {
      // The dialog is dismissed either way, but a preview session is only created when the camera
      // fragment is attached.
      cameraFragment.createPreviewSession()
    }
  }

  // Switching to recording mode also starts a new countdown.
  override fun onRecordingStarted() = setRecordingUi(true)

  override fun onPreviewStopped() {
  }

  private lateinit var mView: View
  private lateinit var mDataBinding: RecordingFragmentBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // The layout is inflated with no parent and not attached; the fragment framework attaches the
    // returned root.
    mDataBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.proview_fragment_env_start_stop_recording,
        null,
        false
    )
    mView = mDataBinding.root
    return mView
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
        view,
        savedInstanceState
    )

    // The camera fragment is added before the permission check, so the lazy factory builds it here
    // on first access.
    addChildFragment(
        R.id.cameraHolder,
        cameraFragment
    )

    checkPermissions()

    // Each click maps to a single shared state instance, and all three buttons feed one
    // subscription registered through addDisposable.
    addDisposable(
        Observable
            .merge(
                RxView.clicks(mView.findViewById<AppCompatButton>(R.id.btnViewDemo))
                    .map { EnvironmentBaseState.ViewEnvDemoState.instance },
                RxView.clicks(mView.findViewById<AppCompatButton>(R.id.btnStart))
                    .map { EnvironmentBaseState.StartEnvRecordState.instance },
                RxView.clicks(mView.findViewById<AppCompatButton>(R.id.btnStop))
                    .map { EnvironmentBaseState.StopEnvRecordState.instance }
            )
            .subscribe { handleState(it) }
    )
  }

  // This holds the countdown started by the most recent setRecordingUi(true) call.
  private var countDownTimer: CountDownTimer? = null

  @SuppressLint("SetTextI18n")
  fun setRecordingUi(isRecording: Boolean) {
    if (isRecording) {
      mView.findViewById<View>(R.id.record)
          .findViewById<AppCompatTextView>(R.id.tvTimer)
          .text = "01:00"
      // The timer counts down 60000 ms and ticks every 500 ms, and it receives this fragment.
      countDownTimer = EnvRecordingCountDownTimer(this, RECORDING_TIME, 500L)
          .apply {
            start()
          }

      mView.findViewById<ConstraintLayout>(R.id.viewDemoHolder).visibility = View.INVISIBLE
      mView.findViewById<View>(R.id.record).visibility = View.VISIBLE
      mView.findViewById<AppCompatButton>(R.id.btnStop).visibility = View.VISIBLE
      mView.findViewById<AppCompatButton>(R.id.btnStart).visibility = View.GONE
      mView.findViewById<AppCompatTextView>(R.id.labelRecordDesc).text =
          getString(R.string.proview_label_stop_record_desc)
    } else {
      // The not-recording branch restores the start layout: the demo holder and start button are
      // shown, and the record area and stop button are hidden.
      mView.findViewById<ConstraintLayout>(R.id.viewDemoHolder).visibility =
          View.VISIBLE
      mView.findViewById<View>(R.id.record).visibility = View.GONE
      mView.findViewById<AppCompatButton>(R.id.btnStop).visibility = View.GONE
      mView.findViewById<AppCompatButton>(R.id.btnStart).visibility = View.VISIBLE
      mView.findViewById<AppCompatTextView>(R.id.labelRecordDesc).text =
          getString(R.string.proview_label_start_record_desc)
    }
  }

  override fun clearViewReferences() {
  }

  // The lazy factory means one camera fragment per instance of this fragment, created on first use
  // and reused after that.
  private val cameraFragment: CameraWizardFragment by lazy(FaceDetectionFragmentFactory)

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private object FaceDetectionFragmentFactory : () -> CameraWizardFragment {
    override fun invoke(): CameraWizardFragment {
      val configuration = CameraWizardConfig.FACE_DETECTION_VISION

      // Face detection and the audio bar are both turned off, and the vision configuration is
      // passed as a serializable argument.
      return Bundle().apply {
        putBoolean(FACE_DETECTION_KEY, false)
        putBoolean(AUDIO_BAR_KEY, false)
        putSerializable(CONFIGURATION_KEY, configuration)
      }.run {
            CameraWizardFragment().apply {
              arguments = this@run
            }
          }
    }
  }
}
