/*
 * Exercises WebViewActivity through Robolectric's shadow WebView, which fetches nothing, so the
 * tests call the activity's WebViewClient by hand to play page start, error and finish. Each test
 * takes the browser's intent from a screen that starts it, or builds one with the urlToOpen, title
 * and javascript extras. open then launches that intent and idles the looper, title reads the
 * toolbar text, and mainFrame supplies the request that the error callback needs.
 */
package com.seltevex.candidate.engageapp.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.engageapp.feature.live.LiveSessionActivity;
import com.seltevex.candidate.reliance.R;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's browser: the terms link of the landing footer opens it on the terms page, a failing page
 * shows the error layout whose retry loads the page again, and the write-to-us support entry opens
 * the support ticket page once storage is granted (SupportLauncher, request code 4).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Compared with getLastLoadedUrl and the urlToOpen extra as exact strings, so a change to
     * scheme, path or trailing slash fails the tests.
     */
    static final String TERMS = "https://pages.app-vendor.example/terms/";
    static final String SUPPORT = "https://helpdesk.example/support/tickets/new";

    @Test
    public void theTermsLinkOpensTheTermsPage() {
        CodeVerificationActivity landing = Robolectric.buildActivity(CodeVerificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        landing.findViewById(R.id.tv_terms_and_conditions).performClick();
        // getNextStartedActivity hands over the intent the link started; open checks that it names
        // WebViewActivity before building it.
        WebViewActivity browser = open(shadowOf(landing).getNextStartedActivity());

        assertEquals(landing.getString(R.string.terms_n_condition), title(browser));
        WebView webView = browser.findViewById(R.id.webView);
        // Shows only that loadUrl was called with the terms address; no page is fetched.
        assertEquals(TERMS, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Called directly in load order: the start must show the progress bar, and the finish must
        // hide it and leave the error layout hidden.
        client.onPageStarted(webView, TERMS, null);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.progressBar).getVisibility());
        client.onPageFinished(webView, TERMS);
        assertEquals(View.GONE, browser.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, browser.findViewById(R.id.webViewErrorLayout).getVisibility());

        browser.findViewById(R.id.ivClose).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aFailingPageShowsTheErrorLayoutAndRetryLoadsItAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("urlToOpen", TERMS).putExtra("title", "Terms").putExtra("javascript", true);
        WebViewActivity browser = open(intent);
        WebView webView = browser.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, TERMS, null);
        // The error arrives between start and finish, as a failed load delivers it, and the layout
        // is checked after onPageFinished, so finishing must not hide it again.
        client.onReceivedError(webView, mainFrame(TERMS), new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        client.onPageFinished(webView, TERMS);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.webViewErrorLayout).getVisibility());

        // The next load succeeds: the shadow WebView then runs the activity's client callbacks.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // Because the shadow was armed first, the reload started by retry runs the success
        // callbacks, so both the error layout and the progress bar end up GONE.
        browser.findViewById(R.id.btnRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The URL is unchanged: retry loads the same page again.
        assertEquals(TERMS, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, browser.findViewById(R.id.webViewErrorLayout).getVisibility());
        assertEquals(View.GONE, browser.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void theWriteToUsEntryOpensTheTicketPageOnceStorageIsGranted() {
        LiveSessionActivity live = Robolectric.buildActivity(LiveSessionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView contacts = live.findViewById(R.id.technicalSupportRecyclerView);
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit 1000 by 400 layout binds
        // position 0, so it has a view holder to click.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 400);
        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(SUPPORT, next.getStringExtra("urlToOpen"));
        WebViewActivity browser = open(next);
        assertEquals(live.getString(R.string.contact_support), title(browser));
        WebView webView = browser.findViewById(R.id.webView);
        // Still null: the support page is not loaded until storage is granted.
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The activity has already asked for permissions with request code 4, the code the result
        // below is sent back with.
        assertEquals(4, shadowOf(browser).getLastRequestedPermission().requestCode);
        Application app = RuntimeEnvironment.getApplication();
        // Granted at application level first, so a permission check inside the callback agrees
        // with the result array passed next.
        shadowOf(app).grantPermissions(storage);
        // Robolectric delivers no permission result on its own, so the callback is called directly
        // with code 4 and a grant for each of the two permissions.
        browser.onRequestPermissionsResult(4, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(SUPPORT, shadowOf(webView).getLastLoadedUrl());
    }

    private static WebViewActivity open(Intent intent) {
        // Fails before building anything when the intent does not name the browser.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    private static String title(WebViewActivity browser) {
        return ((TextView) browser.findViewById(R.id.toolbarTitle)).getText().toString();
    }

    /**
     * A main-frame GET for the given URL with no headers and no redirect or gesture, enough to
     * pass as onReceivedError's request.
     */
    static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
