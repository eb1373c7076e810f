/*
 * Shared click handler that advances the current candidate session when one exists; INSTANCE lets
 * every view reuse a single listener.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.CandidateApplication;

public final class ButtonClickListeners implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		CandidateSession session = CandidateApplication.Accessors.getSession();
		if (session != null) {
			session.next();
		}

	}

	public static final ButtonClickListeners INSTANCE = new ButtonClickListeners();
}
