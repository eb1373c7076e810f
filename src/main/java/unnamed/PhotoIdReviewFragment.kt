/*
 * Review step for a photo ID image given by path: it shows the image, offers retake, next and
 * image-tap actions, and reflects the registration state. newInstance stores the path and the
 * gallery flag in the arguments; onCreate reads them and gets a PhotoRegistrationViewModel through
 * ViewModelFactory; onCreateView inflates the layout, wires the click targets and observes
 * stateLiveData with PhotoIdStateObserver. The companion's handleViewState maps a
 * PhotoRegistrationState onto the views: progress with the footer disabled, a success view that
 * later hands off to SuccessDelayRunnable, or an error toast with a failure event. rootView is
 * lateinit, so every method that touches views needs onCreateView to have run.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.feature.base.State
import kotlinx.android.synthetic.main.proview_fragment_photo_idreview.view.*
import java.io.File

class PhotoIdReviewFragment : BaseCaptureFragment() {

    override val preFlightState: State = State.PHOTO_ID_REGISTRATION

    @JvmField
    var imagePath: String? = null
    @JvmField
    var isFromGallery = false
    lateinit var photoRegistrationViewModel: PhotoRegistrationViewModel
    /**
     * Read from the Proview singleton when the fragment is constructed, so Proview must be set up
     * before that.
     */
    var proviewEventRepository = Proview.get().proviewEventRepository
    lateinit var rootView: View
    val repository =  FaceAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePath = arguments?.getString(IMAGE_PATH)
        // Without arguments, imagePath stays null and isFromGallery stays false.
        if (arguments != null) {
            isFromGallery = arguments!!.getBoolean(IS_FROM_GALLERY)
        }
        // A new PhotoRegistrationViewModel is built on every onCreate, but ViewModelProviders asks
        // the factory only when this fragment's store holds no view model of that class yet.
        photoRegistrationViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(PhotoRegistrationViewModel(Proview.get().applicationContext, proviewEventRepository, repository, getPhotoIdRepository()))
        ).get(
            PhotoRegistrationViewModel::class.java
        )
        // Logged once per fragment creation, before any view exists.
        ProviewAnalytics.logEvent(AnalyticsEvent.PHOTO_ID_ENROLLMENT_SCREEN.eventName)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.proview_fragment_photo_idreview, container, false)

        // All three click targets share PhotoIdClickListener, told apart by the integer passed
        // with the fragment.
        rootView.layoutPhotoIDReviewFooter.constraintRetakeNextQuestion.btnRetake.setOnClickListener(
            PhotoIdClickListener(
                0,
                this
            )
        )
        rootView.layoutPhotoIDReviewFooter.constraintRetakeNextQuestion.btnNextQuestion.setOnClickListener(
            PhotoIdClickListener(
                1,
                this
            )
        )
        rootView.ivCapturedImage.setOnClickListener(
            PhotoIdClickListener(
                2,
                this
            )
        )
        // Runs before the image loads, so the review starts from its initial layout.
        setupViews()
        // A null path loads nothing and shows no toast.
        imagePath?.let {
            val file = File(it)
            if (file.exists()) {
                Glide.with(rootView.ivCapturedImage)
                    .load(file)
                    .into(rootView.ivCapturedImage)
                val isFromGallery = arguments!!.getBoolean(IS_FROM_GALLERY)
                if (isFromGallery) {
                    // Long file names keep their first 27 and last 3 characters
                    val text = if (file.name.length > 30) {
                        // For example, a 40-character name becomes 27 + 2 + 3 = 32 characters,
                        // while a 30-character name is shown unchanged.
                        file.name.substring(
                            0,
                            27
                        ) + ".." + file.name.substring(
                            file.name.length - 3, file.name.length
                        )
                    } else {
                        file.name
                    }
                    rootView.tvFileName.text = text
                    rootView.tvFileName.visibility = View.VISIBLE
                } else {
                    rootView.tvFileName.visibility = View.GONE
                }
            } else {
                // INVISIBLE keeps the image's space in the layout while it shows nothing.
                rootView.ivCapturedImage.visibility = View.INVISIBLE
                getString(R.string.proview_msg_failed_to_review).run {
                    showToast(this)
                }
            }
        }
        rootView.layoutPhotoIDReviewFooter.constraintRetakeNextQuestion.visibility = View.VISIBLE

        // Reads the field set in onCreate, not the local copy from the block above.
        rootView.tvReviewInfo.text = if (isFromGallery)
            getString(R.string.proview_txt_image_blur_tip_gallery) else getString(R.string.proview_txt_image_blur_tip)

        // Observation is tied to viewLifecycleOwner, so it stops with the view; a state already
        // set in the view model is delivered as soon as observation starts.
        photoRegistrationViewModel.stateLiveData.observe(viewLifecycleOwner, PhotoIdStateObserver(this))
        ProviewAnalytics.logEvent(AnalyticsEvent.PHOTO_ID_REVIEW_SCREEN.eventName)
        return rootView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val IMAGE_PATH = "ImagePath"
        private const val IS_FROM_GALLERY = "isFromGallery"

        fun handleViewState(
            photoIdReviewFragment: PhotoIdReviewFragment,
            state: PhotoRegistrationState
        ) {
            // Flags are tested in the order loading, success, error; a state with none set changes
            // nothing.
            when {
                state.isLoading -> {
                    photoIdReviewFragment.rootView.progressBar.show()
                    photoIdReviewFragment.setFooterButtonsEnabled(false)
                }
                state.isSuccess -> {
                    ProviewAnalytics.logEvent(AnalyticsEvent.PHOTO_ID_REG_SUCCESSFUL.eventName)
                    photoIdReviewFragment.resetState()
                    photoIdReviewFragment.navigateToSuccess()
                    photoIdReviewFragment.rootView.layout_photoid_success.placeholder_content.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            photoIdReviewFragment.requireContext(),
                            R.drawable.proview_shape_corners_20dp
                        )
                    )
                    val file = File(photoIdReviewFragment.imagePath)
                    // The success placeholder gets the image only if the file still exists.
                    if (file.exists()) {
                        Glide.with(photoIdReviewFragment.rootView.layout_photoid_success.placeholder_content)
                            .load(file)
                            .into(photoIdReviewFragment.rootView.layout_photoid_success.placeholder_content)
                    }
                    photoIdReviewFragment.rootView.layout_photoid_success.placeholder_title.text =
                        photoIdReviewFragment.getString(R.string.proview_id_registered_successfully)
                    ViewUtils2.showView(photoIdReviewFragment.rootView,
                        R.id.layout_photoid_success,
                        "mView.layout_photoid_success"
                    )
                    photoIdReviewFragment.rootView.layoutPhotoReview.hide()
                    // The success layout stays up for 3000 ms before SuccessDelayRunnable
                    // runs. The Handler is bound to the current thread's looper, so this needs the
                    // main thread.
                    val handler = Handler()
                    handler.postDelayed(
                        SuccessDelayRunnable(photoIdReviewFragment),
                        3000
                    )
                }
                state.isError -> {

                    // An error re-enables the footer so the user can retake or resubmit, and it
                    // hides the progress bar.
                    photoIdReviewFragment.showErrorToast(state.message)
                    photoIdReviewFragment.setFooterButtonsEnabled(true)
                    photoIdReviewFragment.rootView.progressBar.hide()
                    // requireContext throws if the fragment has been detached when the error
                    // arrives.
                    val message = state.message.toText(
                        photoIdReviewFragment.requireContext()
                    )
                    val bundle = Bundle()
                    // The localized message is passed through limitLength with 90 before it goes
                    // into the failure event under error_message.
                    bundle.putString("error_message", message.limitLength(90))
                    ProviewAnalytics.logEvent(
                        AnalyticsEvent.PHOTO_ID_REG_FAILURE.eventName,
                        bundle
                    )
                }
            }
        }

        /**
         * The path and the gallery flag travel in the arguments Bundle, which onCreate reads back.
         */
        fun newInstance(imagePath: String, isFromGallery: Boolean): PhotoIdReviewFragment {
            val bundle = Bundle()
            bundle.putString(IMAGE_PATH, imagePath)
            bundle.putBoolean(IS_FROM_GALLERY, isFromGallery)
            val photoIdReviewFragment = PhotoIdReviewFragment()
            photoIdReviewFragment.arguments = bundle
            return photoIdReviewFragment
        }
    }

    /**
     * Each call builds a new PhotoIdRepository around Proview's proviewRepository.
     */
    private fun getPhotoIdRepository() = PhotoIdRepository(Proview.get().proviewRepository)

    /**
     * The review as it starts: image and footer enabled, no progress, the success view hidden.
     */
    private fun setupViews() {
        rootView.progressBar.hide()
        rootView.layout_photoid_success.hide()
        rootView.layoutPhotoReview.show()
        setFooterButtonsEnabled(true)
    }

    /**
     * Puts the view model back to its empty state and publishes it, so a view built later does
     * not show the success again.
     */
    fun resetState() {
        photoRegistrationViewModel.state = PhotoRegistrationState()
        photoRegistrationViewModel.stateLiveData.value = photoRegistrationViewModel.state
    }

    /**
     * Leaves the review for the success view: the progress bar and the footer actions go.
     */
    fun navigateToSuccess() {
        rootView.progressBar.hide()
        rootView.layoutPhotoIDReviewFooter.constraintRetakeNextQuestion.visibility = View.GONE
    }

    /**
     * The retake button, the next button and the image are always toggled together, so none of
     * them can be used while a request is loading.
     */
    fun setFooterButtonsEnabled(enable: Boolean) {
        rootView.layoutPhotoIDReviewFooter.constraintRetakeNextQuestion.btnRetake.isEnabled =
            enable
        rootView.layoutPhotoIDReviewFooter.constraintRetakeNextQuestion.btnNextQuestion.isEnabled =
            enable
        rootView.ivCapturedImage.isEnabled = enable
    }
}
