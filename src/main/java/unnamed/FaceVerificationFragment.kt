/*
 * Runs the face verification screen. It embeds a front camera child fragment, takes a picture on
 * tap, shows the result as a preview and sends the file to the view model to check. The view
 * model's state LiveData drives renderState, which switches the layout between loading, success,
 * failure, and a toast followed by a reset. imagePath holds the single captured file across these
 * steps, and a new capture, a failure or a reset deletes that file. Camera errors arrive through
 * onError and replace the camera with an error layout, while analytics events record the screen,
 * capture, retry, support and failure steps.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.feature.base.State

import java.io.File

/**
 * onImageCaptured and onError are the overridden callbacks through which this screen receives a
 * capture path or a camera error. preFlightState marks this screen as the FACE_VERIFICATION step.
 */
class FaceVerificationFragment : BaseCaptureFragment(), CameraXActions {

    override val preFlightState: State = State.FACE_VERIFICATION

    private lateinit var mView : View
    /**
     * The same FaceAnalyticsTracker object is passed into the view model and cleared in
     * releaseResources, so both sides share its contents.
     */
    private val analyticsTracker = FaceAnalyticsTracker
    override fun releaseResources() {
        FaceAnalyticsTracker.clear()
    }
    /**
     * This is read in the property initializer, so Proview.get() must already be usable when the
     * fragment is constructed, before onCreate.
     */
    private var proviewEventRepository = Proview.get().proviewEventRepository

    private lateinit var viewModel: FaceVerificationViewModel

    private lateinit var cameraFragment: CameraFragment

    /**
     * This is the path of the most recent capture. It is null before the first capture and after
     * clearCapturedImage. Deleting the file does not reset it.
     */
    private var imagePath:String? = null

    /**
     * A FaceVerificationViewModel is built on every onCreate and handed to the factory.
     * ViewModelProviders.get returns the instance already stored for this fragment if one exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the ViewModel.
        viewModel = ViewModelProviders.of(this,
                ViewModelFactory(
                    FaceVerificationViewModel(Proview.get().applicationContext, proviewEventRepository,analyticsTracker, sessionConfig())))
                .get(FaceVerificationViewModel::class.java)
    }

    /**
     * This reuses the face registration layout and only replaces the instruction text with the
     * verification wording.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.proview_fragment_face_registration, container, false)

        mView.findViewById<AppCompatTextView>(R.id.tvCameraActionInfo).text =  getString(R.string.proview_tap_to_take_a_selfie_for_face_verification)

        // A camera fragment still attached from an earlier view is kept rather than added twice.
        cameraFragment = childFragmentManager.findFragmentById(R.id.containerFaceCamera) as? CameraFragment
                ?: CameraFragment.newInstance(CameraFragment.CameraFacing.FRONT)
        if (!cameraFragment.isAdded) {
            childFragmentManager.beginTransaction()
                    .add(R.id.containerFaceCamera, cameraFragment).commit()
        }


        // Any earlier file is deleted before the new picture is taken, so at most one capture
        // stays on disk. The FACE analytics value is ON for authentication sessions and OFF
        // otherwise.
        mView.findViewById<AppCompatTextView>(R.id.ivCaptureImage).setOnClickListener {
            if (imagePath != null)
                deleteCapturedFile()

            cameraFragment.takePicture()
            val bundle = Bundle()
            bundle.putString(FACE, if (sessionConfig().isAuthentication) FaceLiveness.ON.value else FaceLiveness.OFF.value)
            ProviewAnalytics.logEvent(AnalyticsEvent.FACE_VERIFICATION_IMAGE_CAPTURED.eventName, bundle)
        }

        // Try again on the result error layout goes back to the live camera through
        // resetToCapture, which also deletes the captured file.
        mView.findViewById<View>(R.id.layoutFaceEnrollmentError).findViewById<AppCompatButton>(R.id.bt_try_again).setOnClickListener{
            resetToCapture()
            ProviewAnalytics.logEvent(AnalyticsEvent.FACE_VERIFICATION_TRY_AGAIN.eventName, null)
        }

        mView.findViewById<View>(R.id.layoutFaceEnrollmentError).findViewById<AppCompatTextView>(R.id.tv_contact_support).setOnClickListener {
            logMessage("resume")
            ProviewAnalytics.logEvent(AnalyticsEvent.FACE_VERIFICATION_CONTACT_SUPPORT.eventName, null)
            resumeState()
        }
        // This retry asks the camera fragment for permission again and drops the stored path.
        // After that, a success state has no image to show.
        mView.findViewById<AppCompatButton>(R.id.btnTryAgain).setOnClickListener{
            clearCapturedImage()
            cameraFragment.retryCameraPermission()
        }
        // Subscribe to state changes
        viewModel.state.observe(viewLifecycleOwner,  Observer {
            renderState(it)
        })

        ProviewAnalytics.logEvent(AnalyticsEvent.FACE_VERIFICATION_SCREEN.eventName)
        logMessage("Screen Shown : Face Verification")
        return mView.rootView
    }

    private fun clearCapturedImage(){
        imagePath = null
    }

    /**
     * The flow is: store the path, validate it, load the file into the preview if it exists, then
     * request registration with the file. An invalid file only shows a toast. imagePath stays set,
     * so the next tap deletes that file.
     */
    override fun onImageCaptured(filePath: String) {
        imagePath = filePath
        if(validateFile(filePath)){
            val candidateImageFile = File(imagePath!!)
            if (candidateImageFile.exists()) {
                Glide.with(mView.findViewById<AppCompatImageView>(R.id.capturedImage))
                        .load(candidateImageFile)
                        .into(mView.findViewById<AppCompatImageView>(R.id.capturedImage))
            }
            viewModel.requestForFaceRegistration(File(filePath))
        }else{
            showToast(getString(R.string.proview_something_went_wrong_please_try_again))
        }

    }

    /**
     * The result is simply what AudioFileValidator.isValid returns for this path.
     */
    private fun validateFile(filePath: String):Boolean{
        if(AudioFileValidator.isValid(filePath)) {
            return true
        }
        return false
    }

    /**
     * This is the camera failure path. It stops loading, hides the loading, action, result and
     * camera layouts, shows the camera error layout, and logs a fixed failure message.
     */
    override fun onError(errorMessage: String) {
        hideCameraPreview()
        mView.stopLoading()
        mView.findViewById<Group>(R.id.groupLoading).hide()
        mView.findViewById<Group>(R.id.groupActions).hide()
        mView.findViewById<View>(R.id.layoutFaceEnrollmentError).isVisible = false
        mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess).isVisible = false
        mView.findViewById<ConstraintLayout>(R.id.cameraLayout).hide()
        mView.findViewById<View>(R.id.layout_camera_error).show()
        logFailure("camera not accessible")
    }

    /**
     * The branches are checked in order and the first true flag wins. For example, a state with
     * both isLoading and isSuccess true renders as loading. A state with none of the four flags
     * changes nothing.
     */
    private fun renderState(state: FaceVerificationState) {
        when {
            state.isLoading -> {
                mView.findViewById<FrameLayout>(R.id.containerFaceCamera).hide()
                mView.findViewById<AppCompatImageView>(R.id.capturedImage).show()
                mView.findViewById<View>(R.id.verticalBar).isVisible = true
                mView.findViewById<View>(R.id.verticalBar).startBarAnimation()
                mView.findViewById<Group>(R.id.groupLoading).show()
                mView.findViewById<Group>(R.id.groupActions).hide()
                mView.findViewById<View>(R.id.layout_camera_error).isVisible = false
            }

            // After the toast, resetToCapture returns to the live camera and deletes the file that
            // was just sent.
            state.isToastError -> {
                showErrorToast(state.message)
                resetToCapture()
            }
            state.isSuccess -> {
                hideCameraPreview()
                mView.findViewById<Group>(R.id.groupLoading).hide()
                mView.findViewById<Group>(R.id.groupActions).show()
                mView.resetViews()
                mView.findViewById<View>(R.id.layoutFaceEnrollmentError).isVisible = false
                mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess).isVisible = true
                mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess)
                        .findViewById<AppCompatTextView>(R.id.placeholder_title).text = context?.getString(R.string.proview_text_face_ver_success_title)
                mView.findViewById<ConstraintLayout>(R.id.cameraLayout).hide()
                mView.findViewById<View>(R.id.layout_camera_error).hide()
                // The image is shown only while imagePath is set. It is cleared by the
                // camera-permission retry, and a success state arriving after that shows no image.
                val candidateImageFile = imagePath?.let { File(it) }
                if (candidateImageFile != null && candidateImageFile.exists()) {
                    Glide.with(mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess).findViewById<AppCompatImageView>(R.id.placeholder_content))
                            .load(candidateImageFile)
                            .into(mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess).findViewById<AppCompatImageView>(R.id.placeholder_content))
                }
                // The flow moves on once the success screen has been shown, as face registration does
                Handler().postDelayed(SuccessDelayRunnable(this),3000)
            }
            // The error layout with its contact-support group is shown and the captured file is
            // deleted. The state message is turned into text with the current context for the
            // failure event.
            state.isFailure -> {
                hideCameraPreview()
                mView.findViewById<Group>(R.id.groupLoading).show()
                mView.findViewById<Group>(R.id.groupActions).hide()
                mView.findViewById<View>(R.id.layout_camera_error).hide()
                mView.stopLoading()
                mView.findViewById<View>(R.id.layoutFaceEnrollmentError).findViewById<Group>(R.id.groupContactSupport).show()
                mView.findViewById<View>(R.id.layoutFaceEnrollmentError).isVisible = true
                mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess).isVisible = false
                mView.findViewById<View>(R.id.layout_camera_error).isVisible = false
                mView.findViewById<ConstraintLayout>(R.id.cameraLayout).hide()
                deleteCapturedFile()
                logFailure(state.message.toText(requireContext()))
            }
            else -> {
                // Ignore state
            }
        }
    }




    /**
     * This is the shared reset used by the try-again button and by toast errors. It shows the
     * camera layout, hides every result and error layout, and deletes the captured file.
     */
    private fun resetToCapture() {
        hideCameraPreview()
        mView.findViewById<Group>(R.id.groupLoading).hide()
        mView.findViewById<Group>(R.id.groupActions).show()
        mView.resetViews()
        mView.findViewById<View>(R.id.layout_camera_error).isVisible = false
        mView.findViewById<View>(R.id.layoutFaceEnrollmentError).isVisible = false
        mView.findViewById<View>(R.id.layoutFaceEnrollmentSuccess).isVisible = false
        mView.findViewById<ConstraintLayout>(R.id.cameraLayout).show()
        deleteCapturedFile()
    }

    /**
     * The error text is passed through limitLength(90) before it is put into the event bundle.
     */
    private fun logFailure(errorMsg: String) {
        val bundle = Bundle()
        bundle.putString("error_message", errorMsg.limitLength(90))
        ProviewAnalytics.logEvent(AnalyticsEvent.FACE_VERIFICATION_FAILURE.eventName, bundle)
    }

    /**
     * imagePath is left unchanged, so a later call may target the same path again. File.delete
     * then returns false without throwing.
     */
    private fun deleteCapturedFile() {
        imagePath?.let { File(it).delete() }
    }

    /**
     * This shows the live camera container, hides the still image and stops the progress bar
     * animation. Every state other than loading calls it.
     */
    private fun hideCameraPreview() {
        mView.findViewById<FrameLayout>(R.id.containerFaceCamera).show()
        mView.findViewById<AppCompatImageView>(R.id.capturedImage).hide()
        mView.findViewById<View>(R.id.verticalBar).isVisible = false
        mView.findViewById<View>(R.id.verticalBar).stopBarAnimation()
    }

}
