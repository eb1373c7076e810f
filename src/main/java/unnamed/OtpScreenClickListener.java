/*
 * One listener class serves both links of the email screen and picks its action by the id it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.reliance.R;

/**
 * id 0 requests the one-time password, 1 opens registration.
 */
public final class OtpScreenClickListener implements View.OnClickListener {
    public final int id;
    public final OtpFragmentScreen fragment;

    public OtpScreenClickListener(int id, OtpFragmentScreen fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            case 0:
                OtpFragmentScreen.requestOtp(fragment);
                return;
            case 1:
                ViewUtils.replaceFragment(fragment, R.id.relianceAuthFrameLayout, new RegistrationFragment());
                return;
            default:
                // Any id other than 0 or 1 throws a NullPointerException, because throw null
                // raises one.
                throw null;
        }
    }
}
