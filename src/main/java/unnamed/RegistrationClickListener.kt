/*
 * Validates the registration form of RegistrationActivity on click and, when every field passes,
 * submits a RegisterBody on a background thread. Checks run in order: first name, last name, then
 * the shared email-or-phone field. The first check that fails sets its TextInputLayout error and
 * stops. Whether the field holds a phone number or an email is read from the tvAlterEmailPhone
 * toggle text. When that text offers "use email instead", the field is a phone number. The
 * RegistrationSource result returns to RegistrationActivity on the main thread, and the
 * subscription is added to the activity's disposables.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody
import com.seltevex.candidate.engageapp.R
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity
import com.seltevex.candidate.reliance.R as RelianceR
import com.seltevex.candidate.utils.exception.SeltevexException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class RegistrationClickListener(private val activity: RegistrationActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Clearing first means a field that was fixed since the last click no longer shows its old
        // error.
        RegistrationActivity.clearInputErrors(activity)
        val firstNameInput = activity.findViewById<AppCompatEditText>(R.id.tidt_firstName)
        if (isBlank(firstNameInput.text.toString())) {
            activity.findViewById<TextInputLayout>(R.id.til_firstName).error =
                activity.getString(RelianceR.string.error_this_field_required)
            return
        }

        val lastNameInput = activity.findViewById<AppCompatEditText>(R.id.tidt_lastName)
        if (isBlank(lastNameInput.text.toString())) {
            activity.findViewById<TextInputLayout>(R.id.til_lastName).error =
                activity.getString(RelianceR.string.error_this_field_required)
            return
        }

        /*Validate email or phone input*/
        if (activity.findViewById<AppCompatTextView>(R.id.tvAlterEmailPhone).text.toString() == activity.getString(RelianceR.string.use_email_id_instead)) {
            /*validate phone*/
            val phoneInput = activity.findViewById<AppCompatEditText>(R.id.tidt_emailOrPhone)
            // The blank check comes before the format check, so an empty field gets the
            // required-field message rather than the phone message.
            if (phoneInput.text?.toString()?.let { isBlank(it) } == true) {
                activity.findViewById<TextInputLayout>(R.id.til_emailOrPhone).error =
                    activity.getString(RelianceR.string.error_this_field_required)
                return
            }

            // A valid phone number has between 7 and 13 characters once trimmed
            val phoneNumber = activity.findViewById<AppCompatEditText>(R.id.tidt_emailOrPhone).text.toString()
            // Length is counted after trimming both ends. For example, " 98765432 " counts as 8
            // and is in range. "123456" (6) or any 14-character number gets the phone error even
            // if isPhoneNumber accepts it.
            if (!(isPhoneNumber(phoneNumber) && phoneNumber.trimStart().trimEnd().length in 7..13)) {
                activity.findViewById<TextInputLayout>(R.id.til_emailOrPhone).error =
                    activity.getString(RelianceR.string.error_phone)
                return
            }
        } else {
            /*validate email*/
            val emailInput = activity.findViewById<AppCompatEditText>(R.id.tidt_emailOrPhone)
            if (emailInput.text?.toString()?.let { isBlank(it) } == true) {
                activity.findViewById<TextInputLayout>(R.id.til_emailOrPhone).error =
                    activity.getString(RelianceR.string.error_this_field_required)
                return
            }

            if (!activity.findViewById<AppCompatEditText>(R.id.tidt_emailOrPhone).text.toString().isEmail()) {
                activity.findViewById<TextInputLayout>(R.id.til_emailOrPhone).error =
                    activity.getString(RelianceR.string.error_email)
                return
            }
        }

        /*Proceed with registration*/
        val phone = if (activity.findViewById<AppCompatTextView>(R.id.tvAlterEmailPhone).text.toString() == activity.getString(RelianceR.string.use_email_id_instead))
            activity.findViewById<AppCompatEditText>(R.id.tidt_emailOrPhone).text.toString()
        else
            null

        // Phone and email are exclusive: exactly one of them is non-null. The choice comes from
        // the same toggle comparison that the validation used.
        val email = if (activity.findViewById<AppCompatTextView>(R.id.tvAlterEmailPhone).text.toString() == activity.getString(RelianceR.string.use_email_id_instead))
            null
        else
            activity.findViewById<AppCompatEditText>(R.id.tidt_emailOrPhone).text.toString()

        // Names are trimmed here, while phone and email are trimmed as the body is built.
        val firstName = activity.findViewById<AppCompatEditText>(R.id.tidt_firstName).text.toString().trim()
        val lastName = activity.findViewById<AppCompatEditText>(R.id.tidt_lastName).text.toString().trim()

        // sectionId is asserted non-null, so a null value throws on the click instead of sending a
        // request.
        val body = RegisterBody(
            activity.sectionId!!,
            firstName,
            lastName,
            phone?.trimStart()?.trimEnd(),
            email?.trimStart()?.trimEnd()
        )

        // The request runs on the io scheduler. Both callbacks run on the main thread because they
        // touch views.
        activity.addDisposable(
            Observable.create(RegistrationSource(activity, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { RegistrationActivity.handleRegistrationState(activity, it) },
                    {
                        // On any error, the get-started control is reset and the loading overlay
                        // hidden before the error is reported.
                        RegistrationActivity.resetGetStartedFromActivity(activity)
                        activity.findViewById<View>(R.id.layout_demo_loading_registration).gone()
                        if (it is SeltevexException.VerificationException) {
                            when (it.type) {
                                // An already-completed assessment opens AssessmentCompleteActivity
                                // with that screen type and a null access token.
                                SeltevexException.VerificationException.Reason.ALREADY_COMPLETED -> {
                                    val intent = Intent(activity, AssessmentCompleteActivity::class.java)
                                    intent.putExtra(
                                        "IntentScreenType",
                                        AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED
                                    )
                                    intent.putExtra("IntentAccessToken", null as String?)
                                    activity.startActivity(intent)
                                }
                                // NOT_SUPPORTED reveals a dedicated layout. Every other
                                // verification reason shows the exception's errorMessage,
                                // localized, in a snackbar.
                                SeltevexException.VerificationException.Reason.NOT_SUPPORTED -> activity.findViewById<View>(R.id.layout_not_supported_register).visible()
                                else -> {
                                    activity.showSnackBar(
                                        ViewUtils.localizeMessage(it.errorMessage, activity)
                                    )
                                }
                            }
                        } else {
                            // For non-verification errors, a snackbar appears only when the
                            // throwable carries a localized message. Otherwise nothing is shown.
                            it.localizedMessage?.let { it1 ->
                                activity.showSnackBar(
                                    ViewUtils.localizeMessage(it1, activity)
                                )
                            }
                        }
                    })
        )
    }
}
