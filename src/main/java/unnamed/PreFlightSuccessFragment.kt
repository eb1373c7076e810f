/*
 * Shows the pre-flight success screen, with the title and description chosen by the flow from a
 * parent fragment or activity implementing PreFlightStateManager. The state is paused while the
 * screen is built, and the start button calls applyState to move on. Any exception during setup is
 * logged and applyState is called at once. Analytics and a hardware-test-passed event are logged
 * each time the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.feature.base.State
import timber.log.Timber

/**
 * Success step of the pre-flight flow.
 *
 * What this fragment does
 * - Shows success message based on flow
 *
 */
internal class PreFlightSuccessFragment : BaseStateFragment() {

    private lateinit var mView: View

    override val state: State = State.SUCCESS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.proview_fragment_pre_flight_success, container, false)

        try {
            // Because this call is inside the try, a throw from pauseState also reaches the catch,
            // which advances with applyState.
            pauseState()

            // TBI, the fallback, matches no branch below, so the title and description keep the
            // layout's text.
            val preFlightFlow = when {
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

            mView.findViewById<AppCompatButton>(R.id.btStartTest).apply {
                setOnClickListener { applyState() }
            }

            when (preFlightFlow) {
                // apply runs on the fragment here, so showTitle and showDescription are this
                // fragment's own methods.
                PreFlightFlow.AUTHENTICATION -> apply {
                    showTitle(R.string.proview_txt_pre_flight_auth_success_title)
                    showDescription(R.string.proview_txt_pre_flight_auth_success_description)
                }
                PreFlightFlow.ENROLLMENT -> apply {
                    showTitle(R.string.proview_txt_pre_flight_enrollment_success_title)
                    showDescription(R.string.proview_txt_pre_flight_enrollment_success_description)
                }
                PreFlightFlow.PROVIEW -> apply {
                    showTitle(R.string.proview_txt_pre_flight_proview_success_title)
                    showDescription(R.string.proview_txt_pre_flight_proview_success_description)
                }

                PreFlightFlow.DEFAULT -> apply {
                    showTitle(R.string.proview_txt_pre_flight_default_success_title)
                    showDescription(R.string.proview_txt_pre_flight_default_success_description)
                }
                else -> {

                }
            }

        }catch (e: Exception){
            Timber.e(e)
            // The events below are still logged after the catch, so a failed setup still counts as
            // a passed hardware test.
            applyState()
        }

        ProviewAnalytics.logEvent(AnalyticsEvent.PRE_FLIGHT_SUCCESS_SCREEN.eventName)
        logProViewEvent(EnrollmentType.HARDWARE_TEST_PASSED)
        logMessage("Screen Shown : PreFlight Success")

        return mView
    }

    private fun showTitle(@StringRes resId: Int) {
        // context?.run skips setting the text when the fragment is detached, and getString inside
        // resolves on that context.
        context?.run {
            mView.findViewById<AppCompatTextView>(R.id.tvPlaceHolderTitle).text = getString(resId)
        }
    }

    private fun showDescription(@StringRes resId: Int) {
        context?.run {
            mView.findViewById<AppCompatTextView>(R.id.tvPlaceHolderDescription).text = getString(resId)
        }
    }
}
