package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;

/**
 * The close button of the registration screen's "not supported" layout: hides that layout again.
 */
public final class RegistrationCloseClickListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    public RegistrationCloseClickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every tap hides the layout, whatever view was clicked; the activity stays referenced
        // while this listener lives.
        RegistrationActivity.hideNotSupported(this.activity);
    }
}
