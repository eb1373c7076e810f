/*
 * Runs the face detection screen. It builds a camera source whose frame processor calls back on a
 * face, shows the preview and runs a VideoCheckTimer alongside. The first detection while the
 * video-check error layout is hidden sets faceDetectionDone, stops the counter and, 2000 ms later,
 * calls applyState. Camera failures log an analytics event and switch to the camera error layout.
 * Retry buttons rebuild the screen through resetFaceDetectionUi, which clears the flag and starts
 * a new timer. Views come from the root inflated in onCreateView or from a per-id cache that
 * onDestroyView empties.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.seltevex.android.lib.media.config.CameraSourcePreview
import com.seltevex.android.lib.media.config.GraphicOverlay
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.webview.WebViewActivity

class FaceDetectionFragment2 : BaseStateFragment() {

    private val currentState: State = State.FACE_DETECTION
    override val state: State
        get() = currentState

    private var cameraSource: CameraSource? = null
    private lateinit var mView: View
    @JvmField
    var faceDetectionDone: Boolean = false
    private var proceedRunnable: Runnable? = null
    /**
     * Holds the delayed proceed step, so onDestroy can remove a pending one from this handler.
     */
    private val handler: Handler = Handler()
    @JvmField
    var isRetrying: Boolean = false
    /**
     * Lazily created map from view id to looked-up view. findCachedView fills it and
     * clearViewReferences empties it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private class ButtonClickListener(
        private val action: Int,
        private val owner: Any
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val fragment = owner as FaceDetectionFragment2
            // The codes match the listeners set in onCreateView: 0 is the try-again button, 1 the
            // contact-support text, and 2 the retry button inside the camera error layout.
            when (action) {
                0 -> {
                    resetFaceDetectionUi(fragment)
                    fragment.isRetrying = true
                }

                1 -> {
                    val context = fragment.context ?: return
                    WebViewActivity.start(
                        context,
                        "Contact Support",
                        "https://helpdesk.example/support/tickets/new",
                        true
                    )
                }

                2 -> {
                    // A new source is built only if cameraSource is null. Otherwise
                    // startCameraSource reapplies facing and a fresh frame processor to the
                    // existing one before resumeCamera restarts the preview.
                    restartCamera(fragment)
                    resetFaceDetectionUi(fragment)
                    fragment.resumeCamera()
                }

                else -> throw NullPointerException()
            }
        }
    }

    private fun startCameraSource() {
        if (cameraSource == null) {
            cameraSource = CameraSource(activity, requireRootView().findViewById<GraphicOverlay>(R.id.fireFaceOverlay))
        }

        try {
            cameraSource?.apply {
                setFacing(1)
            }

            cameraSource?.apply {
                val detectionCallback = object : DetectionCallback {
                    override fun onFaceDetected() {
                        val faceDetectionSuccessTv =
                            requireRootView().findViewById<AppCompatTextView>(R.id.face_detection_success_tv)
                        // Frames keep arriving after the first hit. The flag and the error-layout
                        // check keep a detection from scheduling the proceed step twice or acting
                        // while the video-check error is shown.
                        if (!faceDetectionDone && !requireRootView().findViewById<View>(R.id.layout_video_check_error).isVisible) {
                            faceDetectionDone = true
                            resetCounter()
                            val videoCheckCounterTv =
                                requireRootView().findViewById<AppCompatTextView>(R.id.counter_tv)
                            videoCheckCounterTv.gone()
                            faceDetectionSuccessTv.show()
                            requireRootView().findViewById<TextView>(R.id.progress_description_tv).text =
                                getString(R.string.proview_txt_proceeding_ahead)
                            proceedRunnable = object : Runnable {
                                override fun run() {
                                    proceedToNext(this@FaceDetectionFragment2)
                                }
                            }
                            // After 2000 ms the fragment asks its host to advance through
                            // applyState.
                            handler.postDelayed(proceedRunnable, 2000)
                        }
                    }
                }
                setFrameProcessor(FaceDetectorProcessor(detectionCallback))
            }
        } catch (e: Exception) {
            val errMsg = "can not create camera source MODEL"
            logCameraError(errMsg)
            Logger.INSTANCE.e(errMsg)
        }
    }

    fun requireRootView(): View = mView

    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView =
            inflater.inflate(R.layout.proview_fragment_face_detection, container, false)

        requireRootView().findViewById<AppCompatButton>(R.id.bt_try_again).setOnClickListener(ButtonClickListener(0, this@FaceDetectionFragment2))
        requireRootView().findViewById<AppCompatTextView>(R.id.tv_contact_support).setOnClickListener(ButtonClickListener(1, this@FaceDetectionFragment2))

        requireRootView().findViewById<View>(R.id.layout_camera_error)
            .findViewById<AppCompatButton>(R.id.btnRetry).setOnClickListener(ButtonClickListener(2, this@FaceDetectionFragment2))

        // The source is configured here but only started by resumeCamera from onResume.
        startCameraSource()
        countDownTimer =
            VideoCheckTimer(
                this@FaceDetectionFragment2,
                11000L,
                1000L
            )
        countDownTimer?.start()

        ProviewAnalytics.logEvent(AnalyticsEvent.FACE_DETECTION_SCREEN.eventName)
        logMessage("Screen Shown : Face Detection")
        return requireRootView()
    }

    override fun onDestroy() {
        handler.removeCallbacks(proceedRunnable)
        cameraSource?.release()
        super.onDestroy()
    }

    /**
     * Stops the preview through the view cache; resumeCamera attaches and starts it again on
     * resume.
     */
    override fun onPause() {
        super.onPause()
        (findCachedView(R.id.firePreview) as CameraSourcePreview?)?.stop()
    }

    override fun onResume() {
        super.onResume()
        Logger.INSTANCE.d("onResume")
        resumeCamera()
    }

    /**
     * Ends in the camera error layout in three cases: cameraSource is null, the preview is not
     * found, or starting throws. Only a found preview returns early after start. For example,
     * after a failed start cameraSource is null, so the next onResume goes straight to
     * showCameraErrorState.
     */
    private fun resumeCamera() {
        if (cameraSource != null) {
            try {
                if (findCachedView(R.id.firePreview) as CameraSourcePreview? == null) {
                    Logger.INSTANCE.d("resume: Preview is null")
                }
                if (requireRootView().findViewById<GraphicOverlay>(R.id.fireFaceOverlay) == null) {
                    Logger.INSTANCE.d("resume: graphOverlay is null")
                }

                (findCachedView(R.id.firePreview) as CameraSourcePreview?)?.let { preview ->
                    val source = cameraSource
                    preview.setGraphicOverlay(requireRootView().findViewById<GraphicOverlay>(R.id.fireFaceOverlay))

                    if (source == null) {
                        preview.stop()
                    }
                    preview.setCameraSource(source)
                    if (source != null) {
                        preview.start()
                    }

                    return
                }
            } catch (e: Exception) {
                val errMsg = "Unable to  camera source."
                logCameraError(errMsg)
                Logger.INSTANCE.e(e, "Unable to start camera source.")
                cameraSource?.release()
                cameraSource = null
                showCameraErrorState()
                return
            }
        }

        showCameraErrorState()
    }

    /**
     * Hides both the detection bar and the video-check error layout, so only the camera error
     * layout with its retry button remains.
     */
    private fun showCameraErrorState() {
        pauseState()
        resetCounter()
        requireRootView()
            .findViewById<ConstraintLayout>(R.id.bottom_display)
            .hide()

        requireRootView()
            .findViewById<View>(R.id.layout_video_check_error)
            .hide()

        requireRootView().findViewById<View>(R.id.layout_camera_error).show()
    }

    private fun logCameraError(message: String) {
        val params = Bundle().apply {
            putString("error_message", message.limitLength(90))
        }

        ProviewAnalytics.logEvent(AnalyticsEvent.FACE_DETECTION_FAILURE.eventName, params)
    }

    internal fun resetCounter() {
        // Shows a zero counter and cancels the current timer. It is called on success, on camera
        // error and before each retry builds a new timer.
        requireRootView().findViewById<TextView>(R.id.counter_tv).text = "00:00"
        countDownTimer?.cancel()
    }

    // Looks up a view of the fragment's current layout once and keeps it until the view is destroyed.
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cached = cache[id]
        // A null entry, left by an id not found in the layout, is looked up again on the next
        // call. Without a view, null is returned and nothing is stored.
        if (cached == null) {
            val root = view ?: return null
            cached = root.findViewById(id)
            cache[id] = cached
        }
        return cached
    }

    override fun clearViewReferences() {
        // Must run once the view is destroyed, since cached entries belong to the old layout and
        // would otherwise be served for a re-created view.
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewReferences()
    }

    companion object {
        /**
         * Puts the screen back into detecting mode: it hides the error and success views, shows
         * the bar and counter, calls resumeState, clears the latch and starts a new timer.
         */
        private fun resetFaceDetectionUi(fragment: FaceDetectionFragment2) {
            fragment.resetCounter()
            fragment.requireRootView().findViewById<View>(R.id.layout_camera_error).hide()
            fragment.requireRootView().findViewById<ConstraintLayout>(R.id.bottom_display).show()

            fragment.requireRootView().findViewById<AppCompatTextView>(R.id.face_detection_success_tv).hide()
            fragment.requireRootView().findViewById<AppCompatTextView>(R.id.counter_tv).show()

            fragment.requireRootView().findViewById<TextView>(R.id.progress_description_tv).text =
                fragment.getString(R.string.proview_detecting_your_face)
            fragment.resumeState()
            fragment.requireRootView().findViewById<View>(R.id.layout_video_check_error).invisible()
            fragment.faceDetectionDone = false
            fragment.countDownTimer =
                VideoCheckTimer(
                    fragment,
                    11000L,
                    1000L
                )
            fragment.countDownTimer?.start()
        }

        private fun restartCamera(fragment: FaceDetectionFragment2) {
            fragment.startCameraSource()
        }

        private fun proceedToNext(fragment: FaceDetectionFragment2) {
            fragment.applyState()
        }
    }
}
