/*
 * Only onTextChanged acts, hiding the email layout's error on each keystroke; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.R$id;

/**
 * Clears the email error while the field is being edited.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final RegistrationFragment view;

    public EmailTextWatcher(RegistrationFragment view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The root layout must contain the til_Email view, since the lookup result is used without
        // a null check and is not kept between changes.
        TextInputLayout textInputLayout = (TextInputLayout) RegistrationFragment.getRootLayout(view).findViewById(R$id.til_Email);
        textInputLayout.setErrorEnabled(false);
    }
}
