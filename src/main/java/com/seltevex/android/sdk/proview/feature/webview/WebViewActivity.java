/*
 * Shows one web page in a WebView inside an activity started with a URL, a title and a JavaScript
 * flag as Intent extras. start() builds that Intent, and onCreate reads it, fills the toolbar,
 * configures the WebView and ends by calling loadPage. PageWebViewClient keeps navigation in the
 * same view and drives the progress bar and error layout. FileChooserChromeClient handles file
 * picking, and its result returns through onActivityResult to a pending callback. One specific
 * page loads only after the permissions in PermissionRequests are held, going through
 * onStoragePermissionGranted.
 */
package com.seltevex.android.sdk.proview.feature.webview;

import android.app.Dialog;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seltevex.android.sdk.proview.Proview;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.core.base.BasePermissionActivity;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.ChooserListener;
import unnamed.FileChooserChromeClient;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.PermissionDeniedDialog;
import unnamed.PermissionRequests;
import unnamed.PermissionUtils;
import unnamed.ViewUtils;
import unnamed.WebViewClickHandler;

public final class WebViewActivity extends BasePermissionActivity {
    /**
     * Maps a view id to the view found for it. The map is created lazily by _$_findCachedViewById,
     * so each id is normally looked up once and then reused.
     */
    public HashMap _$_findViewCache;
    /**
     * Read from the javascript extra in onCreate, defaulting to false, and applied to the WebView
     * settings there.
     */
    public boolean javascriptEnabled;
    /**
     * Created in onCreate. onActivityResult reads its pending file callback and photo path, so it
     * must exist before a chooser result is handled.
     */
    public FileChooserChromeClient webChromeClient;
    /**
     * Empty until onCreate copies the urlToOpen extra into it. loadPage and
     * onStoragePermissionGranted load whatever it holds.
     */
    public String url = "";

    /**
     * Writes the three extra keys that onCreate reads: urlToOpen, title and javascript.
     */
    public static final void start(Context context, String title, String url, boolean javascript) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("urlToOpen", url);
        intent.putExtra("title", title);
        intent.putExtra("javascript", javascript);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] uriArr;
        Uri[] uriArr2;
        super.onActivityResult(requestCode, resultCode, intent);
        FileChooserChromeClient fileChooserClient = this.webChromeClient;
        if (fileChooserClient != null) {
            // Only a successful file chooser result (request 2002) carries a picked file
            if (resultCode != -1 || requestCode != 2002) {
                // A cancelled pick or any other request still reaches the callback below, with
                // null, which ends the chooser without a file.
                uriArr = null;
            } else {
                ValueCallback<Uri[]> valueCallback = fileChooserClient.filePathCallback;
                if (valueCallback == null) {
                    return;
                }
                // With no returned Intent, the picked file is taken from the photoPath stored on
                // the chrome client; otherwise the Intent's data URI is used. Either value missing
                // gives null.
                if (intent == null) {
                    String mediaUri = fileChooserClient.photoPath;
                    if (mediaUri != null) {
                        Uri parse = Uri.parse(mediaUri);
                        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(mCM)");
                        uriArr2 = new Uri[]{parse};
                    } else {
                        uriArr2 = null;
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        Uri parse2 = Uri.parse(dataString);
                        Intrinsics.checkExpressionValueIsNotNull(parse2, "Uri.parse(dataString)");
                        uriArr2 = new Uri[]{parse2};
                    } else {
                        uriArr2 = null;
                    }
                }
                uriArr = uriArr2;
            }
            // The callback is cleared after one delivery, so a later result for the same chooser
            // is dropped. The WebView expects one answer per chooser request.
            ValueCallback<Uri[]> valueCallback2 = fileChooserClient.filePathCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(uriArr);
                fileChooserClient.filePathCallback = null;
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.proview_activity_web_view);
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("urlToOpen");
            String stringExtra2 = intent.getStringExtra("title");
            // Both url and title are required. If either is missing, a short toast is shown (0 is
            // Toast.LENGTH_SHORT) and finish() is called.
            if (stringExtra == null || stringExtra2 == null) {
                String string = getString(R.string.proview_can_t_open_try_again);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.proview_can_t_open_try_again)");
                try {
                    // A toast failure is logged instead of thrown, so finish() is still reached.
                    Toast.makeText(this, string, 0).show();
                } catch (Exception e) {
                    Logger.INSTANCE.e(e);
                }
                finish();
            } else {
                this.url = stringExtra;
                this.javascriptEnabled = intent.getBooleanExtra("javascript", false);
                // The title and close icon sit inside the toolbar layout, so they are found
                // through that toolbar view rather than directly on the activity.
                TextView textView = (TextView) _$_findCachedViewById(R.id.toolbarWebViewSettings).findViewById(R.id.toolbarTitle);
                Intrinsics.checkExpressionValueIsNotNull(textView, "toolbarWebViewSettings.toolbarTitle");
                textView.setText(stringExtra2);
                AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.toolbarWebViewSettings).findViewById(R.id.ivClose);
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.proview_ic_chevron_left_white_24dp));
            }
        }
        // Every setting below is applied before loadPage at the end of onCreate, so the first load
        // already uses them.
        this.webChromeClient = new FileChooserChromeClient(this);
        WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setDomStorageEnabled(true);
        WebView webView2 = (WebView) _$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView2, "webView");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings2, "webView.settings");
        // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE: the WebView decides which
        // insecure resources a secure page may load.
        settings2.setMixedContentMode(2);
        WebView webView3 = (WebView) _$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView3, "webView");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings3, "webView.settings");
        settings3.setJavaScriptEnabled(this.javascriptEnabled);
        WebView webView4 = (WebView) _$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView4, "webView");
        webView4.setWebViewClient(new PageWebViewClient());
        WebView webView5 = (WebView) _$_findCachedViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView5, "webView");
        webView5.setWebChromeClient(this.webChromeClient);
        FileChooserChromeClient fileChooserClient = this.webChromeClient;
        if (fileChooserClient != null) {
            // The listener is attached right after the client is set on the WebView, and both
            // happen before any page loads.
            fileChooserClient.progressListener = new ChooserListener(this);
        }
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        // A maximum of 100 matches the progress values 0 and 100 that PageWebViewClient sets when
        // a page starts and finishes.
        progressBar.setMax(100);
        ((AppCompatImageView) _$_findCachedViewById(R.id.toolbarWebViewSettings).findViewById(R.id.ivClose)).setOnClickListener(new WebViewClickHandler(0, this));
        ((AppCompatTextView) _$_findCachedViewById(R.id.webViewErrorLayout).findViewById(R.id.btnRetry)).setOnClickListener(new WebViewClickHandler(1, this));
        // Runs last, once views, clients and listeners are set up.
        loadPage();
    }

    @Override
    public String getLanguageCode() {
        // Returns only the language part of the SDK's current locale, for example "en" for an
        // English locale.
        String language = Proview.Companion.get().getCurrentLocale$proview_android_sdk_internalReleaseWithoutMinify().getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "Proview.get().getCurrentLocale().language");
        return language;
    }

    @Override
    public void onStoragePermissionGranted() {
        // Requires permissionDeniedDialog and its dialog to be set; if either is null, the method
        // throws before the page loads. The url is loaded only after the dialog is dismissed.
        PermissionDeniedDialog permissionDeniedDialog = this.permissionDeniedDialog;
        if (permissionDeniedDialog != null) {
            Dialog dialog = permissionDeniedDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
            throw null;
        }
        ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl(this.url);
    }

    public final void loadPage() {
        // The support ticket page needs the permissions before it is loaded
        if (Intrinsics.areEqual(this.url, "https://helpdesk.example/support/tickets/new")) {
            // Every permission in the shared list must be held. If any is missing, all are
            // requested with request code 4, and the page is not loaded here.
            String[] strArr = PermissionRequests.permissions;
            if (PermissionUtils.hasPermissions(this, Arrays.copyOf(strArr, strArr.length))) {
                onStoragePermissionGranted();
                return;
            } else {
                ActivityCompat.requestPermissions(this, PermissionRequests.permissions, 4);
                return;
            }
        }
        ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl(this.url);
    }

    /**
     * Returns the cached view for an id, calling findViewById only when the map has no non-null
     * entry. A null result is stored but is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Keeps every link inside this WebView and shows the progress bar and error layout to match
     * each load.
     */
    public final class PageWebViewClient extends WebViewClient {
        public PageWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // view and url must both be non-null; either being null throws before any UI change.
            if (webView == null) {
                Intrinsics.throwParameterIsNullException("view");
                throw null;
            } else if (url != null) {
                super.onPageFinished(webView, url);
                ProgressBar progressBar = (ProgressBar) WebViewActivity.this._$_findCachedViewById(R.id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                // 8 is View.GONE. When loading ends, the bar is hidden and its progress is set to
                // full.
                progressBar.setVisibility(8);
                ProgressBar progressBar2 = (ProgressBar) WebViewActivity.this._$_findCachedViewById(R.id.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
                progressBar2.setProgress(100);
            } else {
                Intrinsics.throwParameterIsNullException("url");
                throw null;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            ProgressBar progressBar = (ProgressBar) WebViewActivity.this._$_findCachedViewById(R.id.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            // 0 is View.VISIBLE. Each new page resets progress to 0 and hides any earlier error
            // layout, which onReceivedError shows again if this load fails.
            progressBar.setVisibility(0);
            ProgressBar progressBar2 = (ProgressBar) WebViewActivity.this._$_findCachedViewById(R.id.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
            progressBar2.setProgress(0);
            ViewUtils.hide(WebViewActivity.this._$_findCachedViewById(R.id.webViewErrorLayout));
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // This overload is called for the page and for its sub-resources, so one failed
            // resource is enough to show the error layout.
            ViewUtils.show(WebViewActivity.this._$_findCachedViewById(R.id.webViewErrorLayout));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (webView == null) {
                Intrinsics.throwParameterIsNullException("view");
                throw null;
            } else if (url != null) {
                // Every link is loaded in this same WebView, and true is returned, so no external
                // browser is opened.
                webView.loadUrl(url);
                return true;
            } else {
                Intrinsics.throwParameterIsNullException("url");
                throw null;
            }
        }
    }
}
