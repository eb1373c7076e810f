/*
 * Shows one automated question as HTML in a WebView and hosts a child camera fragment that handles
 * face detection, recording and audio levels. onCreate reads the AutomatedAnswerData argument and
 * the screen height. onCreateView inflates the layout and attaches the camera fragment, and
 * onViewCreated wires the WebView clients and loads the question. mView is lateinit, so every
 * method that touches it needs onCreateView to have run first. Sound amplitudes are passed up to
 * the parent fragment, camera and recording failures are reported through trackScreen, and
 * recording start and stop go through the detector.
 */
package unnamed

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.feature.answers.automated.AutomatedAnswerData
import com.seltevex.candidate.reliance.R
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_automated_answer.*
import kotlinx.android.synthetic.main.fragment_automated_answer.view.*

class AutomatedAnswerFragment : AnswerFragment(), PreflightScreen, SoundAmplitudeListener {

    lateinit var mView: View
    private var answerData: AutomatedAnswerData? = null
    var screenHeight = 0
    private var questionIndex = 0
    var lowAmplitudeThreshold = 0.1f
    var highAmplitudeThreshold = 0.7f
    @JvmField var isFaceDetected = false
    var isPictureTaken = false
    @JvmField var isPageLoaded = false
    private var isRetryPending = false
    var isUploading = false
    // Reuses the camera fragment already in container_camera, such as one restored after
    // recreation, so a second copy is not added. Only when none is found is a new one built, with
    // face detection and the audio bar turned on. Because it is lazy, it is created on first
    // access, which happens in onCreateView.
    val detector by lazy {
        childFragmentManager.findFragmentById(R.id.container_camera) as? CameraWizardFragment
            ?: CameraWizardFragment.newInstance(
            isFaceDetectionEnabled = true,
            isAudioBarEnabled = true,
            configuration = CameraWizardConfig.FACE_DETECTION_VISION
        )
    }

    override fun onPreviewStarted() {
    }

    override fun onStateEntered() {
        // Each state entry reloads the question, which also resets the face, picture, retry and
        // upload flags.
        loadQuestion()
    }

    override fun onCameraReady() {
    }

    override fun onCameraReleased() {
    }

    override fun onCameraFailure(message: String?) {
        val bundle = Bundle()
        // At most 90 characters of the message go into the event, and a null message is stored as
        // a null value.
        bundle.putString("error_message", message?.take(90))
        trackScreen(ScreenName.NO_CAMERA_FAILURE, bundle)
    }

    override fun onRecordingFailure(message: String?) {
        val fragment = parentFragment
        if (fragment is AutomatedAnswerSectionFragment) {
        }
        val bundle = Bundle()
        bundle.putString("error_message", message?.take(90))
        trackScreen(ScreenName.CAMERA_RECORDING_FAILURE, bundle)
    }

    fun showUploadInBackground() {
        mView.layoutUploadInBackground.show()
    }

    fun loadQuestion() {
        // Clears the per-question flags before the new content loads, so state from the previous
        // question does not carry over.
        isFaceDetected = false
        isPictureTaken = false
        isRetryPending = false
        isUploading = false

        //add watermark
        val sessionManager = CandidateApplication.getSession()
        val candidate =
            sessionManager?.assessmentSection
        // The watermark is applied only when a session with an assessment section exists.
        candidate?.let { mView.questionWebView.applyWatermark(it) }
        mView.questionWebView.loadDataWithBaseURL(
            null,
            answerData?.question?.contentRaw,
            "text/html",
            "UTF-8",
            null
        )
    }


    fun hideQuestionLayout() {
        ViewUtils.hide(mView.parentLayoutAutomatedQuestionView)
    }


    // Calling this starts recording on the detector, and the Boolean returned is startRecording's
    // result.
    fun isRecording(): Boolean{
        return detector.startRecording()
    }

    fun getFilePath(): String?{
        // Stops the detector's recording and gives the saved video's path.
        return detector.stopRecording().videoPath
    }

    override fun onSoundAmplitude(amplitude: Double) {
        val fragment = parentFragment
        // Forwards the value only when the parent listens for amplitudes; otherwise it is dropped.
        if (fragment is SoundAmplitudeListener) {
            fragment.onSoundAmplitude(amplitude)
        }
    }

    override fun onUploadFailed(tag: String?) {
    }

    override fun onFaceDetected() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetch arguments from bundle
        arguments?.apply {
            answerData = getParcelable<AutomatedAnswerData>("AutomatedQuestionData")
        }

        val displayMetrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        // Height in pixels of the default display, read once each time the fragment is created.
        screenHeight = displayMetrics.heightPixels

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        this.mView = inflater.inflate(R.layout.fragment_automated_answer, container, false)

        // Adds the camera fragment when the view is inflated and it is not already attached;
        // commitAllowingStateLoss lets it run even after state has been saved.
        if (!detector.isAdded) {
            this.childFragmentManager.beginTransaction()
                .add(R.id.container_camera, detector)
                .commitAllowingStateLoss()
        }

        return mView
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, which needs mView to have been
        // inflated.
        mView.questionWebView.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two FlagSetterAction instances differ only by their code: 0 for the Chrome client
        // and 1 for the web client.
        mView.questionWebView.webChromeClient = ChromeClient(
            mView.questionWebView,
            FlagSetterAction(
                0,
                this@AutomatedAnswerFragment
            )
        )
        mView.questionWebView.webViewClient = WebClient(
            FlagSetterAction(
                1,
                this@AutomatedAnswerFragment
            )
        )
        loadQuestion()

        // scrollView is looked up from the fragment's own view, which is available here because
        // onCreateView has returned.
        scrollView.setScrollingEnabled(false)
        // A mutable Int box starting at 0, shared with PictureListener.
        val height = Ref.IntRef()
        height.element = 0

        val p = PictureListener(this@AutomatedAnswerFragment, height)
        mView.questionWebView.setPictureListener(p)
    }
}
