/*
 * Shared click listener that advances the current candidate session when clicked, and does nothing
 * if the application has no session.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.CandidateApplication;

public final class CloseClickListener implements View.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public final void onClick(View view) {
        CandidateSession session = CandidateApplication.Accessors.getSession();
        if (session != null) {
            session.next();
        }
    }
}
