/*
 * Shows a web page in a WebView with a title bar, a progress bar and a retry layout for load
 * errors, all configured from launch extras. start packs the URL, title and JavaScript flag.
 * onCreate reads them back, configures the WebView and calls openUrl. The chrome client holds the
 * pending file-upload callback and a camera photo path; onActivityResult answers that callback and
 * then clears it. One support URL goes through a storage-permission flow whose callbacks show
 * dialogs or load the page. Every view lookup goes through findViewCached, which remembers each
 * result by id.
 */
package com.seltevex.candidate.engageapp.feature.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity;
import com.seltevex.candidate.reliance.R;

import java.util.HashMap;

import unnamed.FileChooserChromeClient;
import unnamed.ClickListener3;
import unnamed.FileChooserListener;
import unnamed.SupportLauncher;
import unnamed.ViewUtils;

public final class WebViewActivity extends BasePermissionActivity {
    /**
     * Built in onCreate; until then onActivityResult ignores every result.
     */
    public FileChooserChromeClient chromeClient;
    /**
     * Read from the "javascript" extra, and false when that extra is absent.
     */
    public boolean javascriptEnabled;
    /**
     * Stays empty until onCreate copies the "urlToOpen" extra.
     */
    public String url = "";
    /**
     * Created on first use by findViewCached and keyed by view id.
     */
    public HashMap viewCache;

    /**
     * The extra keys here must match the ones onCreate reads; a null URL or title makes the screen
     * show a message and finish.
     */
    public static final void start(Context context, String title, String urlToOpen, boolean javascript) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("urlToOpen", urlToOpen);
        intent.putExtra("title", title);
        intent.putExtra("javascript", javascript);
        context.startActivity(intent);
    }

    /**
     * Only an OK result (-1) for request 2002 can produce URIs; any other combination sends null,
     * which WebView treats as a cancelled file choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileChooserChromeClient chromeClient = this.chromeClient;
        if (chromeClient != null) {
            Uri[] result;
            if (resultCode == -1 && requestCode == 2002) {
                // No pending callback means no file request is open, so the method returns early
                // and leaves the callback field untouched.
                if (chromeClient.filePathCallback == null) {
                    return;
                }
                // With no returned intent the captured photo path is used instead. For example, a
                // camera shot saved at the stored path becomes a one-element array holding that
                // path as a Uri.
                if (data == null) {
                    String cameraPath = chromeClient.photoPath;
                    if (cameraPath != null) {
                        result = new Uri[]{Uri.parse(cameraPath)};
                    } else {
                        result = null;
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        result = new Uri[]{Uri.parse(dataString)};
                    } else {
                        result = null;
                    }
                }
            } else {
                result = null;
            }
            // The callback is answered once and then cleared, so a later activity result cannot
            // reply to a request that is already finished.
            ValueCallback fileCallback = chromeClient.filePathCallback;
            if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
            }
            chromeClient.filePathCallback = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        if (intent != null) {
            String urlToOpen = intent.getStringExtra("urlToOpen");
            String title = intent.getStringExtra("title");
            if (urlToOpen == null || title == null) {
                String string = getString(R.string.can_t_open_try_again);
                ViewUtils.showMessage(this, string);
                finish();
            } else {
                this.url = urlToOpen;
                // The flag is read before the WebView settings below, which apply it through
                // setJavaScriptEnabled.
                this.javascriptEnabled = intent.getBooleanExtra("javascript", false);
                View toolbar = findViewCached(R.id.toolbarWebViewSettings);
                TextView textView = (AppCompatTextView) toolbar.findViewById(R.id.toolbarTitle);
                textView.setText(title);
                View toolbar2 = findViewCached(R.id.toolbarWebViewSettings);
                ((AppCompatImageView) toolbar2.findViewById(R.id.ivClose)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white_24dp));
            }
        }
        // The progress listener is attached before the client is set on the WebView, so progress
        // events have a target from the first load.
        FileChooserChromeClient client = new FileChooserChromeClient(this);
        this.chromeClient = client;
        client.progressListener = new FileChooserListener(this);
        WebView webView = (WebView) findViewCached(R.id.webView);
        WebSettings settings = webView.getSettings();
        // Pages that use localStorage or sessionStorage need DOM storage, which is off by default.
        settings.setDomStorageEnabled(true);
        WebView webView2 = (WebView) findViewCached(R.id.webView);
        WebSettings settings2 = webView2.getSettings();
        // 2 is MIXED_CONTENT_COMPATIBILITY_MODE: on HTTPS pages, WebView loads some insecure
        // subresources, such as images, and blocks others.
        settings2.setMixedContentMode(2);
        WebView webView3 = (WebView) findViewCached(R.id.webView);
        WebSettings settings3 = webView3.getSettings();
        settings3.setJavaScriptEnabled(this.javascriptEnabled);
        ((WebView) findViewCached(R.id.webView)).setWebViewClient(new PageClient());
        WebView webView4 = (WebView) findViewCached(R.id.webView);
        FileChooserChromeClient chromeClient2 = this.chromeClient;
        webView4.setWebChromeClient(chromeClient2);
        ProgressBar progressBar = (ProgressBar) findViewCached(R.id.progressBar);
        // WebView reports progress from 0 to 100, so a max of 100 lets the percent be used
        // directly.
        progressBar.setMax(100);
        View toolbar3 = findViewCached(R.id.toolbarWebViewSettings);
        ((AppCompatImageView) toolbar3.findViewById(R.id.ivClose)).setOnClickListener(new ClickListener3(0, this));
        View errorLayout = findViewCached(R.id.webViewErrorLayout);
        ((AppCompatTextView) errorLayout.findViewById(R.id.btnRetry)).setOnClickListener(new ClickListener3(1, this));
        // Runs last, after the clients and listeners are in place, so the first page load fires
        // PageClient's callbacks.
        openUrl();
    }

    /**
     * Only this exact URL string waits for the storage permission first. Any variation in scheme,
     * case or trailing characters loads in the web view at once.
     */
    public final void openUrl() {
        // The support ticket page attaches files, so it loads only once storage is granted
        // (onPermissionGranted4).
        if ("https://helpdesk.example/support/tickets/new".equals(this.url)) {
            // The page is not loaded here; the load waits for the permission callbacks below.
            SupportLauncher.setup(this);
        } else {
            ((WebView) findViewCached(R.id.webView)).loadUrl(this.url);
        }
    }

    /**
     * Granting the additional permission closes the screen without loading anything.
     */
    @Override
    public void onAdditionalPermissionGranted() {
        finish();
    }

    /**
     * Denial calls openUrl again, so the same URL check decides once more between the permission
     * setup and a direct load.
     */
    @Override
    public void onAdditionalPermissionDenied() {
        openUrl();
    }

    /**
     * The same storage explanation serves as the rationale, with true passed as the dialog's
     * second argument.
     */
    @Override
    public void onPermissionRationale4() {
        String string = getString(R.string.info_storage_permission_webview);
        showPermissionDeniedDialog(string, true);
    }

    /**
     * The permission dialog is dismissed before loading, so it does not cover the page.
     */
    @Override
    public void onPermissionGranted4() {
        dismissPermissionDialog();
        ((WebView) findViewCached(R.id.webView)).loadUrl(this.url);
    }

    /**
     * Shows the denied dialog first and then the permanently-denied dialog, both with the same
     * storage text.
     */
    @Override
    public void onPermissionPermanentlyDenied4() {
        String string = getString(R.string.info_storage_permission_webview);
        showPermissionDeniedDialog(string, true);
        String string2 = getString(R.string.info_storage_permission_webview);
        showPermanentlyDeniedDialog(string2);
    }

    /**
     * A missing view is stored as null, so every later call for that id queries findViewById
     * again. Views found after setContentView stay cached for the life of the activity.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Drives the progress bar and the error layout from page-load events.
     */
    public final class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in the same WebView, and returning true tells WebView the
            // host has handled it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ProgressBar progressBar = (ProgressBar) WebViewActivity.this.findViewCached(R.id.progressBar);
            // 0 is View.VISIBLE. Progress restarts at 0, and the error layout is hidden, so a
            // retry clears the previous error.
            progressBar.setVisibility(0);
            ProgressBar progressBar2 = (ProgressBar) WebViewActivity.this.findViewCached(R.id.progressBar);
            progressBar2.setProgress(0);
            View errorLayout = WebViewActivity.this.findViewCached(R.id.webViewErrorLayout);
            ViewUtils.hide(errorLayout);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ProgressBar progressBar = (ProgressBar) WebViewActivity.this.findViewCached(R.id.progressBar);
            // 8 is View.GONE, so the bar stops taking up space; progress is pinned to 100 in case
            // the last progress update was lower.
            progressBar.setVisibility(8);
            ProgressBar progressBar2 = (ProgressBar) WebViewActivity.this.findViewCached(R.id.progressBar);
            progressBar2.setProgress(100);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload also fires for failed subresources such as images or frames, so one
            // failing resource is enough to show the error layout over a page that otherwise
            // loaded.
            super.onReceivedError(view, request, error);
            View errorLayout = WebViewActivity.this.findViewCached(R.id.webViewErrorLayout);
            ViewUtils.show(errorLayout);
        }
    }
}
