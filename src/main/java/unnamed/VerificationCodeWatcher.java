/*
 * Watches the verification code field of CodeVerificationActivity. On each text change it looks up
 * the til_verification layout through the activity's view cache and turns its error display off.
 * The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;

/**
 * Clears the verification field's error as soon as the code is edited.
 */
public final class VerificationCodeWatcher implements TextWatcher {
    public final CodeVerificationActivity activity;

    public VerificationCodeWatcher(CodeVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The layout is looked up on each change rather than held, so the watcher keeps only the
        // activity.
        TextInputLayout textInputLayout = (TextInputLayout) this.activity._$_findCachedViewById(R$id.til_verification);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "til_verification");
        // Turning error display off removes the error view, not just its text.
        textInputLayout.setErrorEnabled(false);
    }
}
