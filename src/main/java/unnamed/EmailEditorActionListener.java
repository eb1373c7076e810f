/*
 * Runs the registration fragment's validate-and-register step through a static call that takes the
 * fragment, and only for the done action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's done action on the email field submits the form.
 */
public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final RegistrationFragment fragment;

    public EmailEditorActionListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the done action; any other action returns false, so the text
        // view keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            RegistrationFragment.validateAndRegister(fragment);
            return true;
        }
        return false;
    }
}
