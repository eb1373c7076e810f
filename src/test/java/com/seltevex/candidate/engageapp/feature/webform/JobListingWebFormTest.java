/*
 * Tests the web form activity opened by clicking apply on a listing detail from
 * JobDetailTest.openListing. The WebView is driven through Robolectric's ShadowWebView: the test
 * fires onPageFinished itself and calls the AndroidForms JavaScript interface object directly with
 * the JSON text a page would pass. Success is seen in several places: SessionActivity starting,
 * the form finishing, the session holding the assessment section, and the application reaching the
 * dashboard or the backend's form-files directory.
 */
package com.seltevex.candidate.engageapp.feature.webform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailActivity;
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailTest;
import com.seltevex.candidate.reliance.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.FormJsInterface;
import unnamed.WebFormEvent;

/** Applying to a listing through its web form, opened from the listing's detail. */
@RunWith(RobolectricTestRunner.class)
public class JobListingWebFormTest {
    @Rule
    public StubBackend backend = new StubBackend();

    private JobListingWebFormActivity openForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JobDetailActivity detail = JobDetailTest.openListing(0, 2, 0);
        detail.findViewById(R.id.btnApplyJob).performClick();
        // The form activity is built from the intent the detail recorded when apply was clicked.
        return Robolectric.buildActivity(JobListingWebFormActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theFormLoadsWithTheBridgeAndItsSubmitMakesTheApplicationAndEntersTheAssessment() throws Exception {
        SignedIn.as(backend, "asha@mail.example");
        JobListingWebFormActivity form = openForm();
        WebView web = form.findViewById(R.id.jobListingFormWebView);
        ShadowWebView shadow = shadowOf(web);
        // The whole URL is compared, query order included, with the backend's base url as prefix.
        assertEquals(backend.url + "jobs/form?accessToken=&android=true&assessment_id=301", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The page has loaded: the candidate's data is asked for and filled in.
        List<WebFormEvent> events = new ArrayList<>();
        // Registered before the page-finished call, so events it triggers are collected;
        // observeForever needs no lifecycle owner.
        form.getMJobListingWebFormViewModel().getLiveData().observeForever(events::add);
        // The shadow loads no page, so the page-finished callback is invoked by hand with the last
        // loaded url.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        // Prefill counts as done once a later load contains removeLoading.
        SignedIn.waitUntil("prefill", () -> shadow.getLastLoadedUrl().contains("removeLoading"));
        assertTrue(events.stream().anyMatch(event -> event.prefillLoaded));
        assertEquals(View.VISIBLE, form.findViewById(R.id.btnSubmitForm).getVisibility());

        // The page's submit hands the answers to the bridge.
        ((FormJsInterface) shadow.getJavascriptInterface("AndroidForms"))
                .submitForm("[{\"name\":\"firstName\",\"value\":\"Asha\"},{\"name\":\"email\",\"value\":\"asha@mail.example\"}]", null);
        // The progress message is already set when submitForm returns, so it is checked without a
        // wait.
        assertEquals(form.getString(R.string.submitting_form),
                ((TextView) form.findViewById(R.id.linear_progress_message)).getText().toString());

        // The token the submit returned is verified and the assessment's session opens.
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda. getNextStartedActivity
        // consumes what it returns, so the first non-null intent is kept.
        SignedIn.waitUntil("the assessment opens", () -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(SessionActivity.class.getName(), next[0].getComponent().getClassName());
        SignedIn.waitUntil("the form closes", form::isFinishing);
        // The session's section title shows that the assessment was set from the submit's token.
        assertEquals("Store Associate: aptitude",
                CandidateApplication.Accessors.getSession().getAssessmentSection().assessmentSection.title);

        // The application now shows among the applied jobs.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView applied = dashboard.findViewById(R.id.jobAppliedListRecyclerView);
        SignedIn.waitUntil("applied jobs", () -> applied.getChildCount() == 1);
        assertEquals("Store Associate", ((TextView) applied.getChildAt(0).findViewById(R.id.tvJobAppliedTitle)).getText().toString());
    }

    @Test
    public void aUserSignedUpWithoutALastNameAppliesWithTheFilePickedInTheForm() throws Exception {
        // Registers the candidate with only a first name before signing in.
        backend.post("candidate/register", new JSONObject().put("first_name", "Asha").put("username", "asha@mail.example"));
        SignedIn.as(backend, "asha@mail.example");
        JobListingWebFormActivity form = openForm();
        WebView web = form.findViewById(R.id.jobListingFormWebView);
        // The page hands the bridge the picked file inline, as its script reads it.
        ((FormJsInterface) shadowOf(web).getJavascriptInterface("AndroidForms")).submitForm("[{\"name\":\"firstName\",\"value\":\"Asha\"}]",
                "[{\"name\":\"cv.txt\",\"type\":\"text/plain\",\"data\":\"" + Base64.getEncoder().encodeToString("My CV".getBytes()) + "\"}]");

        assertEquals(SessionActivity.class.getName(), SignedIn.nextStarted().getComponent().getClassName());
        // Uploaded form files sit in a form-files directory beside the backend's store file. With
        // a single submit, the first subdirectory's first file is the uploaded one.
        File[] uploaded = new File(backend.store.getParentFile(), "form-files").listFiles()[0].listFiles();
        assertEquals("My CV", new String(Files.readAllBytes(uploaded[0].toPath())));
    }
}
