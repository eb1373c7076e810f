/*
 * When run, looks up the form's web view and calls FormFill.fill once per field, with the keys
 * firstName, lastName, phone and email taking their values from the PreFillFormData.
 */
package unnamed;

import android.webkit.WebView;

import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData;
import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;
import com.seltevex.candidate.reliance.R;

/**
 * Fills the form's name, phone and email fields with the stored candidate's.
 */
public final class PreFormRunnable implements Runnable {
    public final JobListingWebFormActivity activity;
    public final PreFillFormData data;

    public PreFormRunnable(JobListingWebFormActivity activity, PreFillFormData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // The view is looked up each time the runnable runs.
        WebView webView = activity.findViewById(R.id.jobListingFormWebView);
        // The four keys are passed as literal strings, one call each, in the order written.
        FormFill.fill(webView, "firstName", data.firstName);
        FormFill.fill(webView, "lastName", data.lastName);
        FormFill.fill(webView, "phone", data.phone);
        FormFill.fill(webView, "email", data.email);
    }
}
