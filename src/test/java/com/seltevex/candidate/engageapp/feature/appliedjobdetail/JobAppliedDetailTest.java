/*
 * Tests the applied job detail screen reached from the dashboard. Each test signs a candidate in
 * on the stub backend and applies to job 7001. It then opens the dashboard, clicks its single
 * applied row, and builds the detail activity from the intent the dashboard started. Lists load
 * asynchronously, so row counts are polled with waitUntil before rows are read. One test empties
 * the app-wide section type list on a shared singleton and restores it in finally.
 */
package com.seltevex.candidate.engageapp.feature.appliedjobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.utils.CoreUtils;
import com.seltevex.candidate.reliance.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import unnamed.SectionType;

/** An applied job's detail, opened from the dashboard: status by its sort key and its sections. */
@RunWith(RobolectricTestRunner.class)
public class JobAppliedDetailTest {
    /**
     * A rule, so each test starts with fresh backend data.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Needs a signed-in candidate with exactly one application, since it waits for one row and
     * clicks the first. The click only records an intent on the dashboard's shadow, so the detail
     * activity is built from that intent here.
     */
    private static JobAppliedDetailActivity openApplied() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView applied = dashboard.findViewById(R.id.jobAppliedListRecyclerView);
        SignedIn.waitUntil("applied jobs", () -> applied.getChildCount() == 1);
        applied.getChildAt(0).performClick();
        return Robolectric.buildActivity(JobAppliedDetailActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheInvitedStatusAndTheSectionsWithTheirTypeAndStatusAndContinue() throws Exception {
        // Signing in and applying must both happen before openApplied, which expects the applied
        // row to exist.
        SignedIn.as(backend, "asha@mail.example");
        SignedIn.apply(backend, "asha@mail.example", 7001);
        JobAppliedDetailActivity detail = openApplied();
        assertEquals("Store Associate", ((TextView) detail.findViewById(R.id.tvJobAppliedTitle)).getText().toString());
        TextView status = detail.findViewById(R.id.tvJobStatus);
        assertEquals("Start taking your assessment.", status.getText().toString());
        // The colour is compared as a resolved int, so a theme or resource change to that colour
        // changes the expectation with it.
        assertEquals(ContextCompat.getColor(detail, R.color.colorLightGrey20), status.getCurrentTextColor());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnContinueAssessment).getVisibility());

        RecyclerView sections = detail.findViewById(R.id.assessmentSectionsCandidateRecyclerView);
        SignedIn.waitUntil("sections", () -> sections.getChildCount() == 1);
        // With one section loaded, the empty-sections layout is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.layoutEmptyJobSections).getVisibility());
        View row = sections.getChildAt(0);
        // The expected text is read from the app's own details for section type 6. The assertion
        // therefore follows whatever those details hold rather than fixed text.
        assertEquals(CoreUtils.INSTANCE.getSectionTypeDetails(6).details.description,
                ((TextView) row.findViewById(R.id.tvSectionDescription)).getText().toString());
        assertEquals("PENDING", ((TextView) row.findViewById(R.id.tvSectionStatus)).getText().toString());
    }

    @Test
    public void aSectionOfATypeTheAppDoesNotKnowIsListedWithoutAnIcon() throws Exception {
        // Saved before clearing, since setSectionTypes changes state shared with every other test
        // in the process.
        List<SectionType> known = CoreUtils.INSTANCE.getSectionTypes();
        CoreUtils.INSTANCE.setSectionTypes(Collections.emptyList());
        try {
            SignedIn.as(backend, "asha@mail.example");
            SignedIn.apply(backend, "asha@mail.example", 7001);
            JobAppliedDetailActivity detail = openApplied();
            RecyclerView sections = detail.findViewById(R.id.assessmentSectionsCandidateRecyclerView);
            SignedIn.waitUntil("sections", () -> sections.getChildCount() == 1);
            View row = sections.getChildAt(0);
            // With no known types, the row falls back to the description-not-available string and
            // shows no icon drawable.
            assertEquals(detail.getString(R.string.description_not_available),
                    ((TextView) row.findViewById(R.id.tvSectionDescription)).getText().toString());
            assertNull(((ImageView) row.findViewById(R.id.ic_icon_section)).getDrawable());
        } finally {
            // Restored even when an assertion above fails.
            CoreUtils.INSTANCE.setSectionTypes(known);
        }
    }

    @Test
    public void aServerErrorShowsTheErrorStateAndRetryLoadsTheDetail() throws Exception {
        SignedIn.as(backend, "ravi@mail.example");
        SignedIn.apply(backend, "ravi@mail.example", 7001);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView applied = dashboard.findViewById(R.id.jobAppliedListRecyclerView);
        SignedIn.waitUntil("applied jobs", () -> applied.getChildCount() == 1);
        // Registered after the dashboard has loaded but before the click. This way the applied
        // list loads normally and the detail's request to the "assessment-candidate" path gets the
        // 500.
        backend.post("_stub/fail", new JSONObject().put("path", "assessment-candidate").put("status", 500));
        applied.getChildAt(0).performClick();
        JobAppliedDetailActivity detail = Robolectric.buildActivity(JobAppliedDetailActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        View error = detail.findViewById(R.id.layoutErrorState);
        SignedIn.waitUntil("error state", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("The server could not handle the request.", ((TextView) error.findViewById(R.id.tvMessage)).getText().toString());

        // The retry is expected to load the sections, so the registered failure applies only to
        // the first request on that path.
        error.findViewById(R.id.btnRetry).performClick();
        RecyclerView sections = detail.findViewById(R.id.assessmentSectionsCandidateRecyclerView);
        SignedIn.waitUntil("sections after retry", () -> sections.getChildCount() == 1);
        assertEquals(View.GONE, error.getVisibility());
    }
}
