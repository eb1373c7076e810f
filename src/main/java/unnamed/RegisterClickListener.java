/*
 * One click listener class serves two buttons, chosen by id, and each case calls a static helper
 * on the held registration fragment.
 */
package unnamed;

import android.view.View;

/**
 * id 0 validates the form and registers, 1 goes back to sign-in.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int id;
    public final RegistrationFragment fragment;

    public RegisterClickListener(int id, RegistrationFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            case 0:
                RegistrationFragment.validateAndRegister(fragment);
                return;
            case 1:
                RegistrationFragment.showAuthStep(fragment);
                return;
            default:
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
