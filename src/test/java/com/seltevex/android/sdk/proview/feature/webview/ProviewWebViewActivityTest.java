/*
 * Hosts a VolumeCheckFragment in a bare activity, taps its contact-support link and builds
 * WebViewActivity from the intent that was started, because Robolectric does not launch it. The
 * test then checks the toolbar title, the loaded URL and that JavaScript is on. It calls the
 * WebViewClient's start and finish callbacks by hand and checks that the progress bar and error
 * layout are gone after a successful load.
 */
package com.seltevex.android.sdk.proview.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.fragment.app.FragmentActivity;

import unnamed.VolumeCheckFragment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.seltevex.android.sdk.proview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's browser as the microphone check's "Contact support" link opens it (face registration
 * and face detection open it the same way): with storage granted it goes straight to the support ticket page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviewWebViewActivityTest {
    /**
     * The exact URL the support link is expected to load. It is also passed to the page callbacks
     * below.
     */
    static final String SUPPORT = "https://helpdesk.example/support/tickets/new";

    @Test
    public void contactSupportOpensTheTicketPage() {
        // Storage is granted up front, so the browser loads the ticket page directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VolumeCheckFragment volumeCheck = new VolumeCheckFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        caller.getSupportFragmentManager().beginTransaction().add(android.R.id.content, volumeCheck).commitNow();
        volumeCheck.requireView().findViewById(R.id.tv_contact_support).performClick();
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Runs the main-looper work queued by the new activity before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Contact Support", ((TextView) browser.findViewById(R.id.toolbarTitle)).getText().toString());
        WebView webView = browser.findViewById(R.id.webView);
        assertEquals(SUPPORT, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // ShadowWebView fetches nothing and fires no page events, so the load is simulated by
        // calling start and then finish.
        client.onPageStarted(webView, SUPPORT, null);
        client.onPageFinished(webView, SUPPORT);
        assertEquals(View.GONE, browser.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, browser.findViewById(R.id.webViewErrorLayout).getVisibility());
    }
}
