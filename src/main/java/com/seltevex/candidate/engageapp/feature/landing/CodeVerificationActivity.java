/*
 * Drives the verification-code entry screen. The user types a code and taps verify, and the
 * outcome comes back through the static handleVerifyState and handleError entry points. These
 * toggle the progress bar, the verify button, inline errors and the not-supported panel, or move
 * on to a live-session or completed screen. resetLoading undoes the loading state and runs on each
 * error path. onCreate adds the locale and footer fragments only on first creation, wires click
 * handlers and the code watcher, hooks the build-environment selector to the logo and records the
 * screen with analytics.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.live.LiveSessionActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.exception.SeltevexException;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Analytics;
import unnamed.BuildEnvironment;
import unnamed.BuildEnvironmentManager;
import unnamed.CodeVerificationClickHandler;
import unnamed.CompletionEvent;
import unnamed.ContinueState;
import unnamed.Intrinsics;
import unnamed.LandingBottomFragment;
import unnamed.LandingView;
import unnamed.AppLocale;
import unnamed.LocaleSelectAdapter;
import unnamed.ScreenName;
import unnamed.SelectLocaleBottomSheetDialog;
import unnamed.SelectLocaleFragment;
import unnamed.VerificationCodeWatcher;
import unnamed.VerificationPresenter;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;

public final class CodeVerificationActivity extends BaseActivity implements LandingView, SelectLocaleBottomSheetDialog.ISelectLocale, LocaleSelectAdapter.OnLocaleClickListener
{
    public static final CodeVerificationActivity.Companion Companion = new CodeVerificationActivity.Companion(null);
    /**
     * Memo of view lookups by id, created on first use.
     */
    public HashMap _$_findViewCache;

    /**
     * Hides the demo loading layout and resets the progress bar and button first, so the form is
     * usable again whatever the error was.
     */
    public static final void handleError(final CodeVerificationActivity codeVerificationActivity, final Throwable t) {
        final View cachedView = codeVerificationActivity._$_findCachedViewById(R$id.layout_demo_loading_verify);
        Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_demo_loading_verify");
        ViewUtils.hide(cachedView);
        codeVerificationActivity.resetLoading();
        if (t instanceof SeltevexException.VerificationException) {
            final SeltevexException.VerificationException verificationException = (SeltevexException.VerificationException) t;
            // VerificationException types are routed by ordinal: 0 swaps the form for the
            // not-supported panel, 1 opens the already-completed screen, and any other shows its
            // message under the code field.
            final int n = verificationException.type.ordinal();
            if (n != 0) {
                if (n != 1) {
                    codeVerificationActivity.showError(verificationException.errorMessage);
                }
                else {
                    // No access token is passed to the completed screen on this path.
                    final AssessmentCompleteActivity.ScreenType screenType = AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED;
                    final Intent intent = new Intent(codeVerificationActivity, AssessmentCompleteActivity.class);
                    intent.putExtra("IntentScreenType", screenType);
                    intent.putExtra("IntentAccessToken", (String) null);
                    codeVerificationActivity.startActivity(intent);
                }
            }
            else {
                final Group group = (Group) codeVerificationActivity._$_findCachedViewById(R$id.group_verify);
                Intrinsics.checkExpressionValueIsNotNull(group, "group_verify");
                ViewUtils.hide(group);
                final View cachedView2 = codeVerificationActivity._$_findCachedViewById(R$id.layout_not_supported);
                Intrinsics.checkExpressionValueIsNotNull(cachedView2, "layout_not_supported");
                ViewUtils.show(cachedView2);
            }
        }
        else if (t != null) {
            final String localizedMessage = t.getLocalizedMessage();
            if (localizedMessage != null) {
                codeVerificationActivity.showError(localizedMessage);
            }
        }
    }

    /**
     * Applies one state from the verification flow. The checks are ordered, so a state flagged
     * both loading and error only shows the progress bar.
     */
    public static final void handleVerifyState(final CodeVerificationActivity codeVerificationActivity, final ContinueState continueState) {
        // Throwing null raises a NullPointerException when no activity is given.
        if (codeVerificationActivity == null) {
            throw null;
        }
        // While loading, the verify button stays disabled until resetLoading enables it again.
        if (continueState.isLoading) {
            final ProgressBar progressBar = (ProgressBar) codeVerificationActivity._$_findCachedViewById(R$id.verifyProgressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "verifyProgressBar");
            ViewUtils.show(progressBar);
            final TextView verifyButton = (AppCompatTextView) codeVerificationActivity._$_findCachedViewById(R$id.btnVerify);
            Intrinsics.checkExpressionValueIsNotNull(verifyButton, "btnVerify");
            verifyButton.setEnabled(false);
        }
        else if (continueState.isSuccess) {
            codeVerificationActivity.resetLoading();
            final Bundle bundle = new Bundle();
            // The analytics event records that verification happened through a typed code, unlike
            // the private-link handler in DeepLinkActivity.
            bundle.putString("verification_type", VerificationPresenter.VerificationMethod.VERIFICATION_CODE.value);
            Analytics.trackEvent(CompletionEvent.VERIFIED, bundle);
            final SessionInfo sessionInfo = continueState.sessionInfo;
            // Only live sessions navigate from here, carrying the session info and the code as
            // currently typed; a successful non-live result leaves the screen as resetLoading left
            // it.
            if (sessionInfo != null && sessionInfo.isLiveSession) {
                final String passCode = ViewUtils2.getText((AppCompatEditText) codeVerificationActivity._$_findCachedViewById(R$id.tidt_verification), "tidt_verification");
                final Intent intent = new Intent(codeVerificationActivity, LiveSessionActivity.class);
                intent.putExtra("SessionInfo", sessionInfo);
                intent.putExtra("IntentPassCode", passCode);
                codeVerificationActivity.startActivity(intent);
            }
        }
        else if (continueState.isError) {
            // The state's message goes through showError, which also localizes it and resets
            // loading.
            codeVerificationActivity.showError(continueState.message);
        }
    }

    /**
     * Reverses the not-supported branch of handleError: shows the form group and hides the panel.
     */
    public static final void access$showVerificationForm(final CodeVerificationActivity codeVerificationActivity) {
        final Group group = (Group) codeVerificationActivity._$_findCachedViewById(R$id.group_verify);
        Intrinsics.checkExpressionValueIsNotNull(group, "group_verify");
        ViewUtils.show(group);
        final View cachedView = codeVerificationActivity._$_findCachedViewById(R$id.layout_not_supported);
        Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_not_supported");
        ViewUtils.hide(cachedView);
    }

    /**
     * The error text is passed through ViewUtils.localizeMessage with this activity as context
     * before it is set on the input layout.
     */
    public final void showError(final String error) {
        this.resetLoading();
        final TextInputLayout textInputLayout = (TextInputLayout) this._$_findCachedViewById(R$id.til_verification);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "til_verification");
        textInputLayout.setError(ViewUtils.localizeMessage(error, this));
    }

    /**
     * Undoes the loading state from handleVerifyState: the progress bar is hidden and the verify
     * button enabled again.
     */
    public final void resetLoading() {
        final ProgressBar progressBar = (ProgressBar) this._$_findCachedViewById(R$id.verifyProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "verifyProgressBar");
        ViewUtils.hide(progressBar);
        final TextView verifyButton = (AppCompatTextView) this._$_findCachedViewById(R$id.btnVerify);
        Intrinsics.checkExpressionValueIsNotNull(verifyButton, "btnVerify");
        verifyButton.setEnabled(true);
    }

    @Override
    public void onBuildSelected(final BuildEnvironment buildEnvironment) {
        if (buildEnvironment == null) {
            Intrinsics.throwParameterIsNullException("build");
            throw null;
        }
        // The chosen environment is handed to the shared BuildEnvironmentManager instance; a null
        // choice throws before this.
        BuildEnvironmentManager.INSTANCE.publishEnvironment(buildEnvironment);
    }

    @Override
    public String getAgreementText() {
        final String string = this.getString(R.string.by_clicking_on_verify_you_agree_to_the);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.by_cl\u2026_verify_you_agree_to_the)");
        return string;
    }

    @Override
    public void showDemoLoading() {
        // runOnUiThread runs the body at once when already on the main thread and posts it there
        // otherwise, so this may be called from any thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                final View cachedView = CodeVerificationActivity.this._$_findCachedViewById(R$id.layout_demo_loading_verify);
                Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_demo_loading_verify");
                ViewUtils.show(cachedView);
            }
        });
    }

    @Override
    public void onLocaleChanged(final AppLocale locale) {
        // Restart this screen in a fresh task so the new locale is applied.
        this.setIntent(this.getIntent().addFlags(268435456));
        // addFlags accumulates, so the relaunch intent keeps both flags plus the extras this
        // screen was started with; starting it relaunches this activity.
        this.setIntent(this.getIntent().addFlags(32768));
        this.startActivity(this.getIntent());
    }

    @Override
    public void hideDemoLoading() {
        // Mirror of showDemoLoading; handleError also hides this layout directly.
        this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                final View cachedView = CodeVerificationActivity.this._$_findCachedViewById(R$id.layout_demo_loading_verify);
                Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_demo_loading_verify");
                ViewUtils.hide(cachedView);
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_code_verification);
        // Null only on first creation; after recreation the fragment manager restores both
        // fragments, so adding them again would stack duplicates.
        if (bundle == null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved,
            // accepting that it may be lost on restore.
            this.getSupportFragmentManager().beginTransaction().add(R.id.container_select_locale, new SelectLocaleFragment())
                    .commitAllowingStateLoss();
            this.getSupportFragmentManager().beginTransaction().add(R.id.containerFooterVerify, new LandingBottomFragment())
                    .commitAllowingStateLoss();
        }
        ((AppCompatTextView) this._$_findCachedViewById(R$id.btnVerify)).setOnClickListener(new CodeVerificationClickHandler(0, this));
        ((AppCompatTextView) this._$_findCachedViewById(R$id.tv_scan_qr)).setOnClickListener(new CodeVerificationClickHandler(1, this));
        // The close button lives inside the not-supported panel, so it is found within that layout
        // rather than through the activity cache.
        final View cachedView = this._$_findCachedViewById(R$id.layout_not_supported);
        Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_not_supported");
        ((AppCompatButton) cachedView.findViewById(R$id.btnCloseButton)).setOnClickListener(new CodeVerificationClickHandler(2, this));
        ((AppCompatEditText) this._$_findCachedViewById(R$id.tidt_verification)).addTextChangedListener(new VerificationCodeWatcher(this));
        // The build selector is attached to the logo inside the verification layout;
        // bindBuildSelector receives the support fragment manager along with the logo view.
        final View cachedView2 = this._$_findCachedViewById(R$id.layout_verification);
        Intrinsics.checkExpressionValueIsNotNull(cachedView2, "layout_verification");
        final AppCompatImageView buildSelector = (AppCompatImageView) cachedView2.findViewById(R$id.iv_seltevex_logo);
        final BuildEnvironmentManager instance = BuildEnvironmentManager.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(buildSelector, "view");
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        instance.bindBuildSelector(buildSelector, supportFragmentManager);
        // reset is called before trackScreen, so the screen event is recorded after the analytics
        // reset.
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().reset();
        final ScreenName screenName = ScreenName.VERIFICATION_CODE_SCREEN;
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().trackScreen(screenName, null);
    }

    public View _$_findCachedViewById(final int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View value = (View) this._$_findViewCache.get(i);
        if (value == null) {
            value = this.findViewById(i);
            this._$_findViewCache.put(i, value);
        }
        return value;
    }

    /**
     * Holder for the static launch helper.
     */
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }

        /**
         * Launches this screen, resolving the default for redirectToPlayStore; both context and
         * activity are required, and a null for either throws.
         */
        public static void start$default(final Companion companion, final Context context, final Activity activity, boolean redirectToPlayStore, final int mask) {
            // Bit 4 of the mask means redirectToPlayStore was not given and defaults to false.
            if ((mask & 0x4) != 0x0) {
                redirectToPlayStore = false;
            }
            if (context == null) {
                Intrinsics.throwParameterIsNullException("context");
                throw null;
            }
            if (activity == null) {
                Intrinsics.throwParameterIsNullException("activity");
                throw null;
            }
            // The given activity and the activities below it in its task with the same affinity
            // are finished before the new screen starts.
            activity.finishAffinity();
            final Intent intent = new Intent(context, CodeVerificationActivity.class);
            // The flag travels as the "arg_redirect_playstore" boolean extra.
            intent.putExtra("arg_redirect_playstore", redirectToPlayStore);
            intent.setFlags(67108864);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }
}
