package unnamed;

import android.view.View;

/**
 * Retry on the pre-form screen loads the form again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final PreFormFragment fragment;

    public RetryClickListener(PreFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The token the fragment holds now is used, so a changed token applies on retry.
        fragment.viewModel.load(fragment.accessToken);
    }
}
