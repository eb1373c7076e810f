/*
 * When run, looks up the form's web view and passes each pre-fill item's name and value to
 * FormFill.fill, in list order.
 */
package unnamed;

import android.webkit.WebView;

import com.seltevex.candidate.datasouce.remote.models.forms.PreFillData;
import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;
import com.seltevex.candidate.reliance.R;

import java.util.List;

/**
 * Fills each form field named by the candidate's pre-fill data with its value.
 */
public final class PreFillDataRunnable implements Runnable {
    public final List<PreFillData> preFillData;
    public final JobListingWebFormActivity activity;

    public PreFillDataRunnable(List<PreFillData> preFillData, JobListingWebFormActivity activity) {
        this.preFillData = preFillData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The view is looked up each time the runnable runs, not when it is built.
        WebView webView = activity.findViewById(R.id.jobListingFormWebView);
        // An empty list fills nothing.
        for (PreFillData item : preFillData) {
            FormFill.fill(webView, item.name, item.value);
        }
    }
}
