/*
 * Tests the jobs list for one category, reached from the dashboard. openCategory and listings are
 * public static helpers that JobDetailTest also calls. openCategory waits for the category list,
 * scrolls to the position, clicks that row, and builds the jobs list activity from the intent the
 * dashboard started. listings waits until the list holds exactly the given number of rows. The
 * tests cover a category's listings with share and open, an empty category, and a server error
 * followed by retry.
 */
package com.seltevex.candidate.engageapp.feature.jobslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailActivity;
import com.seltevex.candidate.reliance.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs of one category, opened from the dashboard: a listing opens its detail, its share icon shares it. */
@RunWith(RobolectricTestRunner.class)
public class JobsListTest {
    @Rule
    public StubBackend backend = new StubBackend();

    /** Opens the dashboard, taps its category at the position and opens the jobs list it starts. */
    public static JobsListActivity openCategory(int position) {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView categories = dashboard.findViewById(R.id.jobCategoriesListRecyclerView);
        // The adapter must hold more items than position, or the requested row does not exist.
        SignedIn.waitUntil("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > position);
        // A row past the visible ones has no view holder until it is scrolled into view, so the
        // second wait covers the layout pass that follows the scroll.
        categories.scrollToPosition(position);
        SignedIn.waitUntil("category shown", () -> categories.findViewHolderForAdapterPosition(position) != null);
        categories.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row click starts the jobs list for the chosen category, and the activity is built
        // from that intent.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(JobsListActivity.class, next).setup().get();
    }

    /** Waits for the listings and returns their list. */
    public static RecyclerView listings(JobsListActivity jobs, int count) {
        RecyclerView list = jobs.findViewById(R.id.jobListsRecyclerView);
        // The check is equality, not at least, so count must match the category's listings exactly
        // or the wait never succeeds.
        SignedIn.waitUntil("listings", () -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void showsTheListingsOfTheCategoryAndOpensOne() throws Exception {
        SignedIn.as(backend, "asha@mail.example");
        JobsListActivity jobs = openCategory(0);
        assertEquals("Retail", ((TextView) jobs.findViewById(R.id.tvJobCategoryName)).getText().toString());
        // The first category holds two listings, in this order.
        RecyclerView list = listings(jobs, 2);
        assertEquals("Store Associate", ((TextView) list.getChildAt(0).findViewById(R.id.tvNameOfJobAssessment)).getText().toString());
        assertEquals("Cashier", ((TextView) list.getChildAt(1).findViewById(R.id.tvNameOfJobAssessment)).getText().toString());

        // The second row's share icon wraps an ACTION_SEND intent in a chooser, and its text
        // contains that listing's public link.
        list.getChildAt(1).findViewById(R.id.ivShareJobAssessment).performClick();
        Intent chooser = shadowOf(jobs).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://careers.example/jobs/302"));

        // Tapping the row itself, not its share icon, opens the detail with the listing under
        // IntentJobListing.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(jobs).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Store Associate", ((JobListing) next.getParcelableExtra("IntentJobListing")).title);
    }

    @Test
    public void aCategoryWithoutListingsShowsTheEmptyState() throws Exception {
        SignedIn.as(backend, "ravi@mail.example");
        // The third category has no listings, so the empty layout shows and the error layout stays
        // hidden.
        JobsListActivity jobs = openCategory(2);
        View empty = jobs.findViewById(R.id.layoutJobListingEmptyState);
        SignedIn.waitUntil("empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, jobs.findViewById(R.id.layoutErrorState).getVisibility());
    }

    @Test
    public void aServerErrorShowsTheErrorStateAndRetryLoadsTheListings() throws Exception {
        SignedIn.as(backend, "meena@mail.example");
        // Makes the backend answer the assessment path with 500, so the listings fail while the
        // categories still load.
        backend.post("_stub/fail", new JSONObject().put("path", "assessment").put("status", 500));
        JobsListActivity jobs = openCategory(0);
        View error = jobs.findViewById(R.id.layoutErrorState);
        SignedIn.waitUntil("error state", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("The server could not handle the request.",
                ((TextView) error.findViewById(R.id.tvMessage)).getText().toString());

        // Retry must bring back both listings and hide the error layout.
        error.findViewById(R.id.btnRetry).performClick();
        listings(jobs, 2);
        assertEquals(View.GONE, error.getVisibility());
    }
}
