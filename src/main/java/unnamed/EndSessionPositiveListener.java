package unnamed;

import android.content.DialogInterface;

/**
 * Confirms ending the external test: the section ends as if submitted.
 */
public final class EndSessionPositiveListener implements DialogInterface.OnClickListener {
    public final ExternalSectionFragment fragment;

    public EndSessionPositiveListener(ExternalSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requirePresenter();
    }
}
