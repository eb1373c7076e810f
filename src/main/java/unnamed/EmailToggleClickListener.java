/*
 * Flips the registration form between email entry and phone entry each time the label is clicked.
 * The current mode is read only from the label's text. If the label shows use_email_id_instead, it
 * switches to email: the label becomes dont_have_an_email and the field hint becomes hint_email.
 * Any other text switches back, restoring that label and the mobile_number hint. Input errors are
 * cleared on every click.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;
import com.seltevex.candidate.reliance.R;

public final class EmailToggleClickListener implements View.OnClickListener {
    public final AppCompatTextView toggleView;
    public final RegistrationActivity activity;

    public EmailToggleClickListener(AppCompatTextView appCompatTextView, RegistrationActivity registrationActivity) {
        this.toggleView = appCompatTextView;
        this.activity = registrationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegistrationActivity.clearInputErrors(this.activity);
        AppCompatTextView str = this.toggleView;
        Intrinsics.checkExpressionValueIsNotNull(str, "this");
        // The text is compared with the localized string, so a label holding any other text, not
        // only dont_have_an_email, takes the phone branch.
        if (str.getText().toString().equals(this.activity.getString(R.string.use_email_id_instead))) {
            AppCompatTextView tvHaveAnEmail = this.toggleView;
            Intrinsics.checkExpressionValueIsNotNull(tvHaveAnEmail, "this");
            tvHaveAnEmail.setText(this.activity.getString(R.string.dont_have_an_email));
            TextInputLayout til_emailOrPhone = (TextInputLayout) this.activity.getCachedView(R$id.til_emailOrPhone);
            // If the input layout isn't found, only the label changes and the hint keeps its old
            // value.
            if (til_emailOrPhone != null) {
                til_emailOrPhone.setHint(this.activity.getString(R.string.hint_email));
                return;
            }
            return;
        }
        AppCompatTextView tvHaveAnEmail2 = this.toggleView;
        Intrinsics.checkExpressionValueIsNotNull(tvHaveAnEmail2, "this");
        tvHaveAnEmail2.setText(this.activity.getString(R.string.use_email_id_instead));
        TextInputLayout til_emailOrPhone2 = (TextInputLayout) this.activity.getCachedView(R$id.til_emailOrPhone);
        if (til_emailOrPhone2 != null) {
            til_emailOrPhone2.setHint(this.activity.getString(R.string.mobile_number));
        }
    }
}
