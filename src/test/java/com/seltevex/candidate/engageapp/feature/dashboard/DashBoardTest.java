/*
 * Checks the dashboard a signed-in candidate sees against the stub backend: the job category list,
 * the applied-jobs empty state, opening a category, and the error state with retry. SignedIn.as
 * signs the user in first, and waitUntil holds each test until its named condition is true.
 */
package com.seltevex.candidate.engageapp.feature.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.engageapp.feature.jobslist.JobsListActivity;
import com.seltevex.candidate.reliance.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard of a signed-in candidate: job categories and applied jobs, with empty and error states. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void showsTheCategoriesAndOpensTheJobsOfOne() throws Exception {
        SignedIn.as(backend, "asha@mail.example");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView categories = dashboard.findViewById(R.id.jobCategoriesListRecyclerView);
        // Two rows must be bound, not just the adapter set, because the first two rows are then
        // read by index; the adapter holds three categories.
        SignedIn.waitUntil("categories", () -> categories.getAdapter() != null && categories.getChildCount() >= 2);
        assertEquals(3, categories.getAdapter().getItemCount());

        assertEquals("Retail", ((TextView) categories.getChildAt(0).findViewById(R.id.tvNameJobCategory)).getText().toString());
        assertEquals("Logistics", ((TextView) categories.getChildAt(1).findViewById(R.id.tvNameJobCategory)).getText().toString());
        // Nothing applied for yet: the applied jobs show their empty state.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.layoutEmptyStateJobApplied).getVisibility());

        // Tapping the first row starts the jobs list with that category parcelled under
        // IntentJobCategory.
        categories.getChildAt(0).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(JobsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Retail", ((JobCategory) next.getParcelableExtra("IntentJobCategory")).name);
    }

    @Test
    public void aServerErrorShowsTheErrorStateAndRetryLoadsAgain() throws Exception {
        SignedIn.as(backend, "ravi@mail.example");
        // Makes the backend answer the menu-card path with status 500, and the error layout then
        // shows the message for a server error.
        backend.post("_stub/fail", new JSONObject().put("path", "menu-card").put("status", 500));
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        View error = dashboard.findViewById(R.id.layoutErrorState);
        SignedIn.waitUntil("error state", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("The server could not handle the request.",
                ((TextView) error.findViewById(R.id.tvMessage)).getText().toString());

        // Retry loads again; the three categories arrive and the error layout hides, so the
        // failure set through _stub/fail does not hold for the retry.
        error.findViewById(R.id.btnRetry).performClick();
        RecyclerView categories = dashboard.findViewById(R.id.jobCategoriesListRecyclerView);
        SignedIn.waitUntil("categories after retry", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, error.getVisibility());
    }
}
