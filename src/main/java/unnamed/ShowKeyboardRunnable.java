package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focuses the field and opens the soft keyboard on it; posted with a delay so the field is
 * attached and can take focus first.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Focus comes first, because showSoftInput has no effect on a view that is not the focused
        // input.
        this.view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; in that case the field is only focused.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
