/*
 * Entry screen for incoming links: onCreate runs the update check and logs the screen, and proceed
 * reads the intent's URI path to pick a destination. An invite path with a non-empty "c" query
 * parameter starts a background verification whose results and errors go to DeepLinkResultConsumer
 * and DeepLinkErrorConsumer. A landing path with a numeric section id opens registration. Other
 * paths, including a missing URI, relaunch a start screen after finishAffinity.
 */
package com.seltevex.candidate.engageapp.feature.landing.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;
import com.seltevex.candidate.engageapp.feature.section.unsupportedsection.UnsupportedSectionActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.exception.SeltevexException;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import unnamed.Analytics;
import unnamed.CompletionEvent;
import unnamed.DeepLinkErrorConsumer;
import unnamed.DeepLinkResultConsumer;
import unnamed.Intrinsics;
import unnamed.ScreenName;
import unnamed.VerificationPresenter;
import unnamed.ViewUtils;

public final class DeepLinkActivity extends BaseActivity
{
    /**
     * Only records the verified analytics event, tagged as a private-link verification; it starts
     * no navigation.
     */
    public static final void handlePrivateLinkVerified(final DeepLinkActivity deepLinkActivity) {
        if (deepLinkActivity == null) {
            throw null;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("verification_type", VerificationPresenter.VerificationMethod.PRIVATE_LINK.value);
        Analytics.trackEvent(CompletionEvent.VERIFIED, bundle);
    }

    /**
     * Routes errors by VerificationException ordinal as the code screen does, but as navigation: 0
     * opens the unsupported-section screen, 1 the already-completed screen, and others toast the
     * message and finish. Only ordinals 0 and 1 leave this activity running.
     */
    public static final void handleDeepLinkError(final DeepLinkActivity deepLinkActivity, final Throwable t) {
        if (deepLinkActivity == null) {
            throw null;
        }
        if (t instanceof SeltevexException.VerificationException) {
            final SeltevexException.VerificationException verificationException = (SeltevexException.VerificationException) t;
            final int n = verificationException.type.ordinal();
            if (n != 0) {
                if (n != 1) {
                    ViewUtils.showToast(deepLinkActivity, verificationException.errorMessage);
                    deepLinkActivity.finish();
                }
                else {
                    final AssessmentCompleteActivity.ScreenType screenType = AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED;
                    final Intent intent = new Intent(deepLinkActivity, AssessmentCompleteActivity.class);
                    intent.putExtra("IntentScreenType", screenType);
                    intent.putExtra("IntentAccessToken", (String) null);
                    deepLinkActivity.startActivity(intent);
                }
            }
            else {
                deepLinkActivity.startActivity(new Intent(deepLinkActivity, UnsupportedSectionActivity.class));
            }
        }
        else {
            // A non-verification error toasts its localized message when there is one, and the
            // activity finishes either way.
            if (t != null) {
                final String localizedMessage = t.getLocalizedMessage();
                if (localizedMessage != null) {
                    ViewUtils.showToast(deepLinkActivity, localizedMessage);
                }
            }
            deepLinkActivity.finish();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_deep_link);
        this.checkForUpdate();
        Analytics.trackScreen(ScreenName.DEEP_LINK_SCREEN);
    }

    @Override
    public void proceed() {
        final Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        final Uri data = intent.getData();
        String path;
        if (data != null) {
            path = data.getPath();
        }
        else {
            path = null;
        }
        if (Intrinsics.areEqual(path, "/assessment/invite")) {
            String queryParameter;
            try {
                // data is non-null here because its path matched. getQueryParameterNames throws
                // for opaque URIs, and the catch turns that into an empty code.
                if (data.getQueryParameterNames().contains("c")) {
                    queryParameter = data.getQueryParameter("c");
                }
                else {
                    queryParameter = "";
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                queryParameter = "";
            }
            // Only a non-empty code starts verification; for example "/assessment/invite?c="
            // yields an empty code and no request.
            if (queryParameter != null && queryParameter.length() != 0) {
                // VerificationPresenter produces the stream on the io scheduler, and results are
                // observed on the main thread; the subscription is registered with addDisposable
                // from BaseActivity.
                final Disposable disposable = Observable.create(new VerificationPresenter(queryParameter, this, false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeepLinkResultConsumer<>(this), new DeepLinkErrorConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                Intrinsics.checkExpressionValueIsNotNull(disposable, "this");
                this.addDisposable(disposable);
            }
        }
        else if (path != null && StringsKt.startsWith(path, "/landing", false)) {
            // The section id is the path segment after "/landing".
            final String[] delimiters = {"/"};
            final String delimiter = delimiters[0];
            List segments;
            if (delimiter.length() != 0) {
                // Both branches split on "/"; "/landing/42" becomes ["", "landing", "42"].
                segments = StringsKt.split(path, new String[]{delimiter}, false, 0);
            }
            else {
                segments = StringsKt.split(path, delimiters, false, 0);
            }
            // Fewer than three parts, as with "/landing" giving ["", "landing"], means there is no
            // id, and the activity just finishes.
            if (segments.size() <= 2) {
                this.finish();
                return;
            }
            final int sectionId;
            try {
                // A non-numeric id such as "/landing/abc" ends in NumberFormatException and
                // finishes without navigating; the prefix check also admits paths like
                // "/landingpage/7", giving id 7.
                sectionId = Integer.parseInt((String) segments.get(2));
            }
            catch (NumberFormatException ex) {
                ex.printStackTrace();
                this.finish();
                return;
            }
            // Registration receives the id as an int extra, and this screen finishes so Back does
            // not return to it.
            final Intent intent2 = new Intent(this, RegistrationActivity.class);
            intent2.putExtra("arg_assessment_section_id", sectionId);
            this.startActivity(intent2);
            this.finish();
        }
        else if (Intrinsics.areEqual("acme", "acme")) {
            this.finishAffinity();
            // After finishAffinity clears this task's activities, relaunches from the splash
            // screen with redirect-to-store off.
            final Intent intent3 = new Intent(this, SplashActivity.class);
            intent3.putExtra("arg_redirect_playstore", false);
            intent3.setFlags(67108864);
            intent3.setFlags(268435456);
            this.startActivity(intent3);
        }
        else {
            this.finishAffinity();
            final Intent intent4 = new Intent(this, CodeVerificationActivity.class);
            intent4.putExtra("arg_redirect_playstore", false);
            intent4.setFlags(67108864);
            intent4.setFlags(268435456);
            this.startActivity(intent4);
        }
    }
}
