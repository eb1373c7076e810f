/*
 * Text watcher for the first-name input of RegistrationFragment. On every text change it clears
 * the error state of the til_firstName layout and sets that layout's hint color to seltevex_blue.
 * The before-change and after-change callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.reliance.R;

public final class FirstNameTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        TextInputLayout textInputLayout = (TextInputLayout) RegistrationFragment.getRootLayout(view).findViewById(R$id.til_firstName);
        Intrinsics.checkExpressionValueIsNotNull((Object)textInputLayout, "mView.til_firstName");
        // Disabling the error removes any error message as soon as the user edits the field.
        textInputLayout.setErrorEnabled(false);

        textInputLayout = (TextInputLayout) RegistrationFragment.getRootLayout(view).findViewById(R$id.til_firstName);
        Intrinsics.checkExpressionValueIsNotNull((Object)textInputLayout, "mView.til_firstName");
        Context context = view.getContext();
        // With no context the method stops with a NullPointerException after the error was
        // disabled but before the hint color changes.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        textInputLayout.setHintTextColor(ContextCompat.getColorStateList(context,R.color.seltevex_blue));

    }


    public FirstNameTextWatcher(RegistrationFragment view) {
        super();
        this.view = view;
    }


    public final RegistrationFragment view;
}
