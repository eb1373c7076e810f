package unnamed;

import com.seltevex.android.sdk.proview.Proview;
import com.seltevex.android.sdk.proview.callbacks.PreFlightCallback;
import com.seltevex.android.sdk.proview.callbacks.PreFlightInitializeCallback;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessment.Assessment;

/**
 * Opens the SDK's proctoring session for a proctored section: the pre-flight is initialized with
 * the assessment's proctoring token and run over the section; once it completes, the proctor
 * camera's session starts and the section goes on. A refused pre-flight shows its reason and the
 * section stays at its start; leaving the pre-flight goes back as the back key does.
 */
public final class ProctorPreFlight implements PreFlightInitializeCallback, PreFlightCallback {
    public final SectionFragment fragment;

    public ProctorPreFlight(SectionFragment fragment) {
        this.fragment = fragment;
    }

    public void start(AssessmentSectionCandidate asc) {
        Assessment assessment = asc.assessment;
        // The candidate id is sent as text; a null assessment or candidate fails here with
        // NullPointerException.
        Proview.get().initializePreFlight(assessment.proviewToken, String.valueOf(asc.candidate.id),
                assessment.externalId, assessment.title, this);
    }

    @Override
    public void onPreFlightInitialized(String message) {
        // requireActivity throws if the fragment has detached while initialization ran.
        Proview.get().startPreflight(fragment.requireActivity(), this);
    }

    @Override
    public void onPreFlightComplete() {
        // Set before setupListeners and the state update, which both run with it already true.
        fragment.proctoringStarted = true;
        // The section's listeners now attach the camera and start its session.
        fragment.setupListeners();
        fragment.requestStateUpdate();
    }

    @Override
    public void onError(String message) {
        // An initialization error is shown the same way as a refused pre-flight.
        onPreFlightFailure(message);
    }

    @Override
    public void onPreFlightFailure(String message) {
        ViewUtils.showToast(fragment.requireContext(), message);
    }

    @Override
    public void onPreFlightCancelled() {
        fragment.requireActivity().onBackPressed();
    }
}
