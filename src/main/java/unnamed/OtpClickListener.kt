/*
 * Maps a fixed id to an OTP screen action. Id 0 resends the code, 1 hides the keyboard and submits
 * the typed code, and 2 and 3 replace the auth frame with the OTP or registration screen. Any
 * other id does nothing.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody
import com.seltevex.candidate.reliance.R
import com.seltevex.candidate.engageapp.R as EngageR

class OtpClickListener(private val id: Int, private val fragment: OtpVerificationFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> fragment.resendCode()
            1 -> fragment.submit()
            2 -> fragment.replaceFragment(R.id.relianceAuthFrameLayout, OtpFragmentScreen())
            3 -> fragment.replaceFragment(R.id.relianceAuthFrameLayout, RegistrationFragment())
        }
    }


    private fun OtpVerificationFragment.resendCode() {
        // email!! throws if the fragment has no email when resend is tapped.
        authViewModel.sendOtp(OtpCreateBody().apply { username = email!! }, true)
    }

    private fun OtpVerificationFragment.submit() {
        // Hide the soft keyboard before submitting
        val act = activity
        if (act != null && act.currentFocus != null) {
            // "input_method" is the string value of Context.INPUT_METHOD_SERVICE.
            val manager = act.getSystemService("input_method") as InputMethodManager
            manager.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
        }
        val otpField = view?.findViewById<AppCompatEditText>(EngageR.id.tidt_otp)
        // This throws if the fragment has no view or the layout lacks the OTP field.
        submitOtp(otpField!!.text.toString())
    }
}
