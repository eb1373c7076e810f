/*
 * Switches the job listing web form screen into its retry state. It shows the retry group with the
 * given message, then hides the progress bar and the web view. Each view is looked up through the
 * activity's cached lookup and checked for null, so a missing view throws an exception that names
 * it.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;

public final class ShowRetryRunnable implements Runnable {
  public final JobListingWebFormActivity activity;
  public final String message;

  public ShowRetryRunnable(JobListingWebFormActivity jobListingWebFormActivity, String str) {
    this.activity = jobListingWebFormActivity;
    this.message = str;
  }

  @Override
  public final void run() {
    Group group = (Group) activity.findCachedViewById(R.id.groupRetry);
    // Throws if the lookup returned null, naming the view in the message.
    Intrinsics.checkExpressionValueIsNotNull(group, "groupRetry");
    ViewUtils.show(group);
    AppCompatTextView appCompatTextView = (AppCompatTextView) activity.findCachedViewById(R.id.tv_message);
    Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tv_message");
    // The text is replaced on each run, so posting again with another message updates the same
    // label.
    appCompatTextView.setText(this.message);
    View progressBar = activity.findCachedViewById(R.id.progressBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
    ViewUtils.hide(progressBar);
    // Hiding the web view leaves the retry group and message as the visible content.
    WebView webView = (WebView) activity.findCachedViewById(R.id.jobListingFormWebView);
    Intrinsics.checkExpressionValueIsNotNull(webView, "jobListingFormWebView");
    ViewUtils.hide(webView);
  }
}
