/*
 * Hosts a front-camera child fragment, takes a picture when the capture view is tapped, hands a
 * valid file path to the view model for face enrollment, and draws each UI state the view model
 * posts as a loading, capture, success or error layout. Control runs from the tap through
 * takePicture to onImageCaptured, then to enroll, then back through stateLiveData into
 * renderState. filePath is the shared state: it is set on capture, shown on success, and deleted
 * on error or retry. onCreate must build the view model before onCreateView observes it, and mView
 * must be inflated before any callback touches the views.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.feature.base.State
import kotlinx.android.synthetic.main.proview_fragment_face_registration.view.*
import java.io.File

/**
 * The camera child fragment reports back through the CameraXActions overrides; of these, only
 * onImageCaptured and onError change the screen.
 */
class FaceRegistrationFragment : BaseCaptureFragment(), CameraXActions {
    lateinit var cameraFragment: CameraFragment
    private var filePath: String? = null
    private lateinit var faceRegistrationViewModel: FaceRegistrationViewModel
    override val preFlightState: State = State.FACE_REGISTRATION
    /**
     * This holds the FaceAnalyticsTracker object itself, so the view model and releaseResources
     * work on the same shared tracker state.
     */
    private val faceCaptureSettings: FaceAnalyticsTracker = FaceAnalyticsTracker
    /**
     * Read from the SDK singleton when the fragment is constructed, then passed to the view model
     * in onCreate.
     */
    private var proviewEventRepository: ProviewEventRepository =
            Proview.get().proviewEventRepository

    lateinit var mView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that stateLiveData exists when onCreateView starts observing it.
        faceRegistrationViewModel = ViewModelProviders.of(this, ViewModelFactory(
                FaceRegistrationViewModel(Proview.get().applicationContext, proviewEventRepository, faceCaptureSettings, sessionConfig())))[FaceRegistrationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.proview_fragment_face_registration, container, false)
        mView.resetViews()
        val facing = CameraFragment.CameraFacing.FRONT
        // A camera fragment still attached from an earlier view is kept rather than added twice.
        cameraFragment = childFragmentManager.findFragmentById(R.id.containerFaceCamera) as? CameraFragment ?: CameraFragment()
        // The facing is passed as a Serializable under a fixed key, and arguments are set on a
        // reused fragment too.
        val args = Bundle()
        args.putSerializable("args_camera_facing", facing)
        cameraFragment.arguments = args

        val id = R.id.containerFaceCamera
        // A fragment that is already attached is not added again, so recreating the view never
        // puts a second camera into the container.
        if (!cameraFragment.isAdded) {
            childFragmentManager.beginTransaction()
                    .add(id, cameraFragment)
                    .commit()
        }
        // A tap only starts the capture, and the picture comes back asynchronously in
        // onImageCaptured.
        mView.findViewById<AppCompatTextView>(R.id.ivCaptureImage).setOnClickListener { cameraFragment.takePicture() }
        mView.layoutFaceEnrollmentError.findViewById<AppCompatButton>(R.id.bt_try_again)
                .setOnClickListener { showCaptureScreen() }
        mView.layoutFaceEnrollmentError.findViewById<AppCompatTextView>(R.id.tv_contact_support)
                .setOnClickListener(FaceRegistrationClickListener(2, this))
        mView.findViewById<AppCompatButton>(R.id.btnTryAgain)
                .setOnClickListener { showCaptureScreen() }
        // Bound to viewLifecycleOwner, so no state reaches renderState after the view is
        // destroyed, and a null state posted would throw at it!!.
        faceRegistrationViewModel.stateLiveData.observe(viewLifecycleOwner, Observer<FaceRegistrationUiState> {
            renderState(it!!)
        })
        // Logged once each time the view is created.
        ProviewAnalytics.logEvent(AnalyticsEvent.FACE_ENROLLMENT_SCREEN.eventName)
        logMessage("Screen Shown : Face Enrollment")

        return mView.rootView

    }

    /**
     * Shows only the camera error layout, hides every other layout, and records a failure with a
     * fixed message.
     */
    override fun onError(message: String?) {
        showCameraPreview()
        mView.stopLoading()
        mView.groupLoading.hide()
        mView.groupActions.hide()
        mView.layoutFaceEnrollmentError.hide()
        mView.layoutFaceEnrollmentSuccess.hide()
        mView.cameraLayout.hide()
        mView.layout_camera_error.show()
        logRegistrationFailure("Camera not accessible")
    }

    override fun onCameraStarted() {
    }

    override fun onCameraStopped() {
    }

    override fun onCameraError(message: String?) {

    }

    override fun onCameraClosed() {
    }

    /**
     * filePath changes only for a path that passes the check, so an invalid capture leaves the
     * previous path in place.
     */
    override fun onImageCaptured(filePath: String) {
        if (AudioFileValidator.isValid(filePath)) {
            this.filePath = filePath
            val file = File(this.filePath)
            if (file.exists()) {
                // The preview is loaded only if the file exists, but enrollment is requested
                // either way.
                Glide.with(mView.capturedImage).load(file).into(mView.capturedImage)
            }
            faceRegistrationViewModel.enroll(filePath)
        } else {
            showToast("Failed to take picture.")
        }
    }

    override fun onFileSaved(path: String?) {
    }

    override fun onFileDeleted(path: String?) {
    }

    override fun onPermissionDenied() {
    }

    override fun onRetry() {
    }

    private fun renderState(ot: FaceRegistrationUiState) {
        // Only the first true flag is rendered, so loading takes priority over showMessage,
        // success and enrollmentError when several are set together.
        when {
            ot.loading -> {
                mView.containerFaceCamera.hide()
                mView.capturedImage.show()
                mView.verticalBar.show()
                mView.verticalBar.startBarAnimation()
                mView.groupLoading.show()
                mView.groupActions.hide()
                mView.layout_camera_error.hide()
            }
            // Returning to the capture screen also deletes the captured file.
            ot.showMessage -> {
                showErrorToast(ot.message)
                showCaptureScreen()
            }
            ot.success -> {
                mView.resetViews()
                showCameraPreview()
                mView.groupLoading.hide()
                mView.groupActions.show()
                mView.stopLoading()
                mView.layoutFaceEnrollmentError.hide()
                mView.layoutFaceEnrollmentSuccess.show()
                mView.layout_camera_error.hide()
                mView.layoutFaceEnrollmentSuccess.findViewById<AppCompatTextView>(R.id.placeholder_title)
                        .text = context?.getString(R.string.proview_text_face_reg_success_title)
                mView.cameraLayout.hide()
                val file = File(filePath)
                if (file.exists()) {
                    // The success layout shows the same file that was enrolled, loaded by Glide
                    // into its placeholder image.
                    Glide.with(mView.layoutFaceEnrollmentSuccess.findViewById<AppCompatImageView>(R.id.placeholder_content))
                            .load(file)
                            .into(mView.layoutFaceEnrollmentSuccess
                                    .findViewById<AppCompatImageView>(R.id.placeholder_content))
                }
                ProviewAnalytics.logEvent(AnalyticsEvent.FACE_REG_SUCCESSFUL.eventName)
                // Handler() binds to the current thread's looper, which is the main thread because
                // LiveData delivers there, and SuccessDelayRunnable runs with this fragment after
                // 3000 ms.
                Handler().postDelayed(SuccessDelayRunnable(this),
                        3000L)
            }
            ot.enrollmentError -> {
                showCameraPreview()
                // The contact-support group is shown once errorCount reaches 2, and nothing here
                // hides it again.
                if (ot.errorCount >= 2) {
                    mView.layoutFaceEnrollmentError.findViewById<Group>(R.id.groupContactSupport).show()
                }
                // requireContext throws if the fragment is no longer attached when the error
                // arrives.
                logRegistrationFailure(ot.message.toText(requireContext()))
                mView.stopLoading()
                mView.layoutFaceEnrollmentError.show()
                mView.layoutFaceEnrollmentSuccess.hide()
                mView.cameraLayout.hide()
                mView.layout_camera_error.hide()
                mView.groupLoading.show()
                mView.groupActions.hide()
                mView.layout_camera_error.hide()
                // The file is removed, but filePath keeps the old path until the next valid
                // capture.
                deleteCapturedFile()
            }
        }
    }

    /**
     * Brings back the live preview with its actions and discards the last capture; both try-again
     * buttons and the companion action use it.
     */
    private fun showCaptureScreen() {
        showCameraPreview()
        mView.groupLoading.hide()
        mView.groupActions.show()
        mView.resetViews()
        mView.layout_camera_error.hide()
        mView.resetViews()

        mView.layoutFaceEnrollmentError.hide()
        mView.layoutFaceEnrollmentSuccess.hide()
        mView.cameraLayout.show()
        this.deleteCapturedFile()
    }

    /**
     * The message is cut to 90 by limitLength before it goes into the analytics bundle.
     */
    private fun logRegistrationFailure(message: String) {
        val bundle = Bundle()
        bundle.putString("error_message",
                message.limitLength(90))
        ProviewAnalytics.logEvent(AnalyticsEvent.FACE_REG_FAILURE.eventName, bundle)
    }

    /**
     * The result of delete is ignored and filePath is left set, so calling this twice only retries
     * on a file that is already gone.
     */
    private fun deleteCapturedFile() {
        if (filePath != null) {
            File(filePath).delete()
        }
    }

    /**
     * Switches from the captured still back to the camera container and stops the bar animation
     * that the loading state started.
     */
    private fun showCameraPreview() {
        mView.containerFaceCamera.show()
        mView.capturedImage.hide()
        mView.verticalBar.hide()
        mView.verticalBar.stopBarAnimation()
    }

    override fun releaseResources() {
        // Clears the same tracker object that was given to the view model.
        FaceAnalyticsTracker.clear()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {
        /**
         * Back to the capture screen, the last capture discarded (Try again on the error screen).
         */
        @JvmStatic
        fun resetCaptureScreenAction(fragment: FaceRegistrationFragment) {
            fragment.showCaptureScreen()
        }
    }
}
