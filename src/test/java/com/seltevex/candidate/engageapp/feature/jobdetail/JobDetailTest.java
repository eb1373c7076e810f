/*
 * Tests the job detail screen, opened either from a listing or from a hand-built intent.
 * openListing goes through the dashboard and jobs-list helpers of JobsListTest, taps a listing
 * row, and builds the detail activity from the intent the jobs list started, so a signed-in user
 * must exist first. The tests check the title and description shown, the share chooser's text, the
 * apply button starting the web form with the listing, and the messages shown when a listing lacks
 * a description or public link.
 */
package com.seltevex.candidate.engageapp.feature.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;
import com.seltevex.candidate.engageapp.feature.jobslist.JobsListActivity;
import com.seltevex.candidate.engageapp.feature.jobslist.JobsListTest;
import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;
import com.seltevex.candidate.reliance.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A listing's detail, opened from the jobs list: its title and description, share, and apply. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {
    @Rule
    public StubBackend backend = new StubBackend();

    /** Opens the category's jobs list from the dashboard and the listing at the position from it. */
    public static JobDetailActivity openListing(int category, int count, int position) {
        // Relies on SignedIn.as having run. count is the exact number of listing rows to wait for
        // before the row at position is tapped.
        JobsListActivity jobs = JobsListTest.openCategory(category);
        JobsListTest.listings(jobs, count).getChildAt(position).performClick();
        // Built from the intent the jobs list started, so the detail receives the listing as the
        // app passes it.
        return Robolectric.buildActivity(JobDetailActivity.class, shadowOf(jobs).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheListingSharesItAndAppliesThroughTheForm() throws Exception {
        SignedIn.as(backend, "asha@mail.example");
        JobDetailActivity detail = openListing(1, 1, 0);
        assertEquals("Delivery Executive", ((TextView) detail.findViewById(R.id.tvJobTitle)).getText().toString());
        assertEquals("Deliver orders in your area on time.",
                ((TextView) detail.findViewById(R.id.tvJobDescription)).getText().toString().trim());
        assertEquals(View.GONE, detail.findViewById(R.id.tvNoJobDescriptionMessage).getVisibility());

        // Share starts a chooser; the listing's share text sits on the intent wrapped in
        // EXTRA_INTENT.
        detail.findViewById(R.id.ivJobShare).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Have a look at this job: Delivery Executive at Seltevex Careers. Apply here: https://careers.example/jobs/303",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Apply opens the web form activity with the listing, id 303, under IntentJobListing.
        detail.findViewById(R.id.btnApplyJob).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(JobListingWebFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(303), ((JobListing) next.getParcelableExtra("IntentJobListing")).id);
    }

    @Test
    public void aListingWithoutDescriptionOrPublicLinkShowsMessagesInstead() {
        // Of the 22 constructor arguments, only an integer 9 and the string Picker are set.
        // Without a description, the no-description message shows; without a public link, share
        // starts nothing and toasts share_not_available.
        JobListing listing = new JobListing(null, null, null, null, null, null, null, null, null, null, null, 9,
                null, null, null, null, null, null, null, null, "Picker", null);
        Intent intent = new Intent().putExtra("IntentJobListing", listing);
        // Opened straight from an intent, with no sign-in or backend call needed.
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvNoJobDescriptionMessage).getVisibility());

        detail.findViewById(R.id.ivJobShare).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertEquals(detail.getString(R.string.share_not_available), ShadowToast.getTextOfLatestToast());
    }
}
