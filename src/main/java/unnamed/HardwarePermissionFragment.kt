/*
 * Hosts the hardware permission step of the pre-flight flow in a non-swipable pager whose pages
 * depend on the flow read in onAttach. onCreateView builds an intro page, plus a steps page for
 * authentication and enrollment, wires their buttons and logs a battery event. Permission
 * callbacks record camera and microphone status through checkPermissions, then show the steps page
 * or call applyState to move on. A denial returns the pager to the intro page.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.utils.customeview.generic.NonSwipableViewPager

/**
 * Permission step container fragment of the pre-flight flow.
 *
 * In this fragment
 * - permission is requested from user
 * - battery level is checked
 * - the steps of the selected flow are shown before moving on.
 */
internal class HardwarePermissionFragment : BaseStateFragment() {

    /**
     * Set only in onCreateView, so methods that read it must not run before then.
     */
    private lateinit var mView: View
    private var permissionView: View? = null
    private var enrollmentView: View? = null
    private lateinit var preFlightFlow: PreFlightFlow
    /**
     * These flags keep a granted event from being logged twice, and they never return to false.
     */
    private var cameraGranted = false
        private set
    private var microphoneGranted = false
        private set

    override val state: State = State.PERMISSION

    /**
     * Views to be show based on test flow.
     */
    private val pages = mutableListOf<View>()

    /**
     * On back press here, we either go to 1st pager
     * of permission flow or show exit dialog.
     */
    override fun onBackPressed() {
        mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager).apply {
            if(currentItem == 1){
                showIntroPage()
            }else {
                exitAppDialog.show()
            }
        }
    }


    override fun onPermissionsRequested() {
        HardwarePermissionRequester.requestPermissions(this)
    }

    override fun onPermissionRationaleNeeded() {
        // Refreshes the grant flags and logs their events before the rationale dialog, then
        // returns the pager to the intro page.
        checkPermissions()
        showPermissionDialog(buildPermissionMessage())
        mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager).apply {
            currentItem = 0
        }
    }

    override fun onPermissionGranted() {
        checkPermissions()
        dismissPermissionDialog()

        // Authentication and enrollment show the steps page, where btnStart calls applyState.
        // Proview and default flows have only the intro page and advance at once. Other flows,
        // such as TBI, leave the screen as it is.
        when (preFlightFlow) {
            PreFlightFlow.AUTHENTICATION, PreFlightFlow.ENROLLMENT -> {
                showVerificationPage()
            }

            PreFlightFlow.PROVIEW, PreFlightFlow.DEFAULT -> {
                applyState()
            }

            else -> {

            }
        }
    }

    override fun onPermissionDenied() {
        checkPermissions()
        showPermissionDialog(buildPermissionMessage())
        // Both the permission dialog and the permanently denied dialog are shown, the latter with
        // an empty message.
        showPermanentlyDeniedDialog("")
        mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager).apply {
            currentItem = 0
        }
    }

    /**
     * Needs mView set and a non-null context, or the non-null assertions throw.
     */
    private fun createPermissionViews(){

        val permissionLayoutViewPager =
            mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager)

        permissionView =
            context?.let { it.inflateLayout(R.layout.proview_layout_permission, permissionLayoutViewPager) }

        enrollmentView =
            context?.let { it.inflateLayout(R.layout.proview_layout_permission_enrollment, permissionLayoutViewPager) }

        pages.addAll(listOf(permissionView!!, enrollmentView!!))
    }

    /**
     * A granted event is logged only on the first check that finds the permission, but a denied
     * event is logged on every check that does not. Example: the first call with camera granted
     * logs CAMERA_PERMISSION_GRANTED, and a second call logs nothing for the camera.
     */
    private fun checkPermissions() : Unit {
        if(hasPermission(Manifest.permission.CAMERA)){
            if (!cameraGranted) {
                logProViewEvent(EnrollmentType.CAMERA_PERMISSION_GRANTED)
            }
            cameraGranted = true
        }else logProViewEvent(EnrollmentType.CAMERA_PERMISSION_DENIED)

        if (hasPermission(Manifest.permission.RECORD_AUDIO)){
            if(!microphoneGranted){
                logProViewEvent(EnrollmentType.MICROPHONE_PERMISSION_GRANTED)
            }
            microphoneGranted = true
        }else logProViewEvent(EnrollmentType.MICROPHONE_PERMISSION_DENIED)
    }

    /**
     * Single-page variant, so enrollmentView stays null and its listeners and texts are skipped by
     * the safe calls.
     */
    private fun createSingleView() {
        val permissionLayoutViewPager =
            mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager)
        permissionView =
            context?.let { it.inflateLayout(R.layout.proview_layout_permission, permissionLayoutViewPager) }
        pages.add(permissionView!!)
    }

    /**
     * Used for showing 1st pager
     */
    private fun showIntroPage(){
        mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager).apply {
            currentItem = 0
        }

        mView.findViewById<AppCompatTextView>(R.id.tvHeading).text =
            getString(R.string.proview_we_are_going_to_test_your_camera_and_n_audio_quality_in_next_few_screens)

        // The back icon only leads to this page, so it is hidden while this page shows.
        mView.findViewById<AppCompatImageView>(R.id.ivBack).hide()

    }

    /**
     * Used for initiating 2nd pager in permission flow which show
     * verification steps to user.
     */
    private fun showVerificationPage(){
        mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager).apply {
            currentItem = 1
        }

        mView.findViewById<AppCompatImageView>(R.id.ivBack).show()

        // The heading depends on the flow, and the steps page header says authenticate only for
        // authentication, otherwise register.
        mView.findViewById<AppCompatTextView>(R.id.tvHeading).text =
            when (preFlightFlow) {
                PreFlightFlow.AUTHENTICATION -> getString(R.string.proview_to_verify_your_identify_you_need_to_complete_the_following_steps)
                PreFlightFlow.ENROLLMENT -> getString(R.string.proview_to_register_your_identify_you_need_to_complete_the_following_steps)
                else -> getString(R.string.proview_we_are_going_to_test_your_camera_and_n_audio_quality_in_next_few_screens)
            }
        enrollmentView?.findViewById<AppCompatTextView>(R.id.proviewHeader)?.text = when (preFlightFlow){
            PreFlightFlow.AUTHENTICATION -> getString(R.string.proview_steps_to_authenticate)
            else -> getString(R.string.proview_steps_to_register)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Identify what flow activity it is
        preFlightFlow = when {
            parentFragment is PreFlightStateManager -> {
                (parentFragment as PreFlightStateManager).getPreFlightFlow()
            }
            activity is PreFlightStateManager -> {
                (activity as PreFlightStateManager).getPreFlightFlow()
            }
            else -> {
                PreFlightFlow.TBI
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeFlow()
        ProviewAnalytics.logEvent(AnalyticsEvent.HW_CHECK_SCREEN.eventName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mView = inflater.inflate(R.layout.proview_fragment_hw_permissions, container, false)

        when (preFlightFlow){
            PreFlightFlow.AUTHENTICATION -> {
                createPermissionViews()
                // Authentication hides the registration group and relabels the face and voice
                // placeholders on the steps page.
                enrollmentView?.findViewById<Group>(R.id.groupIDRegister)?.apply {
                    visibility = View.GONE
                    requestLayout()
                }
                enrollmentView?.findViewById<AppCompatTextView>(R.id.tvFacePlaceHolder)?.text =
                    getString(R.string.proview_face_verification)
                enrollmentView?.findViewById<AppCompatTextView>(R.id.tvVoicePlaceHolder)?.text =
                    getString(R.string.proview_microphone_check)
            }
            PreFlightFlow.ENROLLMENT -> createPermissionViews()
            PreFlightFlow.PROVIEW, PreFlightFlow.DEFAULT -> createSingleView()
            else -> {
            }
        }

        mView.findViewById<NonSwipableViewPager>(R.id.permissionLayoutViewPager).apply {
            // The adapter is built from pages, so the pages must be filled before this point.
            adapter = PermissionPagerAdapter(requireContext(), pages)
            clipToPadding = false
            pageMargin = 24
        }

        permissionView?.findViewById<AppCompatButton>(R.id.btNext)?.setOnClickListener {
            showVerificationPage()
        }
        enrollmentView?.findViewById<AppCompatButton>(R.id.btnStart)?.setOnClickListener {
            applyState()
        }
        mView.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            showIntroPage()
        }

        // Without a BatteryManager the level is -1 and nothing is logged. Below 20 logs
        // BATTERY_LOW: for example, 19 logs low and 20 logs okay.
        val manager = activity?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val batteryLevel =
            manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1

        if (batteryLevel != -1) {
            if (batteryLevel < 20)
                logProViewEvent(EnrollmentType.BATTERY_LOW)
            else
                logProViewEvent(EnrollmentType.BATTERY_OKAY)
        }
        logMessage("Screen Shown : Hardware Check")

        // mView was inflated without attaching to the container, so its rootView is mView itself.
        return mView.rootView
    }

}
