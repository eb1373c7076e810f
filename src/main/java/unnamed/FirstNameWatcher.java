/*
 * Resets the first-name input as soon as the user edits it: its error is switched off and its hint
 * color goes back to colorSecondary. Only onTextChanged acts; the before and after callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;
import com.seltevex.candidate.reliance.R;

public final class FirstNameWatcher implements TextWatcher {
    public final RegistrationActivity activity;


    public FirstNameWatcher(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs on every change, deletions included; repeating the reset leaves the layout unchanged.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The layout is looked up through the activity's view cache and checked non-null before
        // use.
        TextInputLayout textInputLayout = (TextInputLayout) this.activity.getCachedView(R$id.til_firstName);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "til_firstName");
        textInputLayout.setErrorEnabled(false);
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity.getCachedView(R$id.til_firstName);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout2, "til_firstName");
        // The color state list is resolved against the activity, so its theme applies.
        textInputLayout2.setHintTextColor(ContextCompat.getColorStateList(this.activity, R.color.colorSecondary));
    }
}
