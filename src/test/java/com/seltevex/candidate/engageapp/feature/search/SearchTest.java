/*
 * Robolectric tests that drive the real dashboard, jobs list and search activities against the
 * StubBackend rule, signing users in and applying to jobs through SignedIn. Each search screen is
 * built from the intent its launcher started, so the extras under test are the real ones. Results
 * come back from the IO scheduler later, so the tests wait for them with SignedIn.waitUntil, while
 * plain UI updates are flushed by idling the main looper.
 */
package com.seltevex.candidate.engageapp.feature.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailActivity;
import com.seltevex.candidate.engageapp.feature.jobslist.JobsListActivity;
import com.seltevex.candidate.engageapp.feature.jobslist.JobsListTest;
import com.seltevex.candidate.reliance.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.os.Looper;

/** Search over the applied jobs, opened from the dashboard's search bar, and over a category's listings, from its jobs list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Before
    public void noHistoryYet() {
        // The app's preference helper outlives a test; each test starts with no past queries.
        CandidateApplication.Accessors.getSharedPreferenceHelper().putValue("PrefSuggestionsAppliedJob", "[]");
        CandidateApplication.Accessors.getSharedPreferenceHelper().putValue("PrefSuggestionsJobListing", "[]");
    }

    private SearchActivity openSearch() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.layoutSearchView).performClick();
        // Building the search screen from the started intent carries whatever extras the dashboard
        // set.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    private static List<String> suggestions(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.searchSuggestionRecyclerView);
        List<String> texts = new ArrayList<>();
        // Only the rows currently attached are read, so this sees what is laid out rather than the
        // adapter's full data.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvSearchSuggestion)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aWordOfATitleFindsTheAppliedJobWhichOpensItsDetail() throws Exception {
        SignedIn.as(backend, "asha@mail.example");
        // With two applied jobs, a single result shows that the query filters rather than listing
        // everything.
        SignedIn.apply(backend, "asha@mail.example", 7005);
        SignedIn.apply(backend, "asha@mail.example", 7001);
        SearchActivity search = openSearch();
        EditText field = search.findViewById(R.id.etSearch);

        // Typing alone starts the search, with no editor action.
        field.setText("deliv");
        // The request runs on the IO scheduler, so the test waits for the rows instead of reading
        // them at once.
        SignedIn.waitUntil("results", () -> suggestions(search).contains("Delivery Executive"));
        assertEquals(1, suggestions(search).size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivClearSearch).getVisibility());

        search.<RecyclerView>findViewById(R.id.searchSuggestionRecyclerView).getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(JobAppliedDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the whole AssessmentCandidate as a parcelable, not just an id.
        assertEquals("Delivery Executive", ((AssessmentCandidate) next.getParcelableExtra("IntentAssessmentCandidate")).assessment.title);
    }

    @Test
    public void aWordInNoTitleShowsTheEmptyStateAndClearBringsBackTheHistory() throws Exception {
        SignedIn.as(backend, "ravi@mail.example");
        SignedIn.apply(backend, "ravi@mail.example", 7005);
        SearchActivity search = openSearch();
        EditText field = search.findViewById(R.id.etSearch);
        View empty = search.findViewById(R.id.layoutEmptySearch);

        field.setText("pilot");
        // Submitting with the search action is what adds the query to the history checked at the
        // end.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.waitUntil("empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No results for \"pilot\".", ((TextView) empty.findViewById(R.id.tvMessage)).getText().toString());

        search.findViewById(R.id.ivClearSearch).performClick();
        // Runs the UI work posted by the clear click before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ivClearSearch).getVisibility());
        // An empty field shows the history instead of results, here only the submitted query.
        assertEquals(List.of("pilot"), suggestions(search));
    }

    @Test
    public void fromAJobCategoryAWordFindsAListingAndAWordInNoneShowsTheEmptyState() throws Exception {
        SignedIn.as(backend, "asha@mail.example");
        JobsListActivity jobs = JobsListTest.openCategory(0);
        JobsListTest.listings(jobs, 2);
        jobs.findViewById(R.id.ivSearchJobAssessments).performClick();
        Intent opened = shadowOf(jobs).getNextStartedActivity();
        // Opened from a category, the search runs over that category's listings rather than over
        // applied jobs.
        assertEquals(SearchActivity.SearchType.JOB_LIST_ASSESSMENT, opened.getSerializableExtra("IntentSearchType"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        EditText field = search.findViewById(R.id.etSearch);

        field.setText("associate");
        SignedIn.waitUntil("results", () -> suggestions(search).contains("Store Associate"));
        assertEquals(1, suggestions(search).size());
        search.<RecyclerView>findViewById(R.id.searchSuggestionRecyclerView).getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());
        // The listing detail receives the JobListing itself, here the stub's listing 301.
        assertEquals(Integer.valueOf(301), ((JobListing) next.getParcelableExtra("IntentJobListing")).id);

        View empty = search.findViewById(R.id.layoutEmptySearch);
        // Typed but not submitted, yet the empty state still appears.
        field.setText("pilot");
        SignedIn.waitUntil("empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No results for \"pilot\".", ((TextView) empty.findViewById(R.id.tvMessage)).getText().toString());
        // No rows are left over from the previous results.
        assertEquals(List.of(), suggestions(search));

        field.setText("associate");
        SignedIn.waitUntil("results again", () -> suggestions(search).contains("Store Associate"));
        // New results hide the empty state again.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aSixthQueryReplacesTheOldestOfTheFiveStored() throws Exception {
        SignedIn.as(backend, "meena@mail.example");
        SearchActivity search = openSearch();
        EditText field = search.findViewById(R.id.etSearch);
        // Each query is submitted, so each one is stored.
        for (String query : new String[]{"a1", "a2", "a3", "a4", "a5", "a6"}) {
            field.setText(query);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Keeps each stored query's time distinct, so sorting by time gives a strict order.
            Thread.sleep(5);
        }
        field.setText("");
        // Clearing the field brings back the history list, and idling the looper runs that update.
        shadowOf(Looper.getMainLooper()).idle();
        // Sorted by time, the first of the five (a1) makes way for the sixth.
        assertEquals(List.of("a2", "a3", "a4", "a5", "a6"), suggestions(search));
    }
}
