/*
 * Runs the public-link registration screen, where a candidate enters first name, last name and
 * email or phone for an assessment section passed in the launching intent. startWithSection opens
 * it, and onCreate attaches text watchers and click listeners. handleRegistrationState maps each
 * ContinueState to the Get Started button, its progress bar, analytics and toasts. A locale change
 * restarts the screen from its own intent, and back leaves for the splash screen.
 */
package com.seltevex.candidate.engageapp.feature.landing.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.AppLocale;
import unnamed.CompletionEvent;
import unnamed.ContinueState;
import unnamed.LandingBottomFragment;
import unnamed.LandingView;
import unnamed.SelectLocaleBottomSheetDialog;
import unnamed.SelectLocaleFragment;
import unnamed.ScreenName;
import unnamed.VerificationPresenter;
import unnamed.ViewUtils;
import unnamed.RegistrationClickListener;
import unnamed.RegistrationCloseClickListener;
import unnamed.EmailToggleClickListener;
import unnamed.ShowKeyboardRunnable;
import unnamed.FirstNameWatcher;
import unnamed.LastNameWatcher;
import unnamed.EmailOrPhoneWatcher;
import unnamed.Intrinsics;

public final class RegistrationActivity extends BaseActivity implements LandingView, SelectLocaleBottomSheetDialog.ISelectLocale {
   /**
    * Id-to-view cache for getCachedView, created on first use.
    */
   public HashMap _$_findViewCache;
   /**
    * Section id from the intent extra; -1 means the extra was absent.
    */
   public Integer sectionId;

   /**
    * Static entry that only delegates to resetGetStartedState.
    */
   public static final void resetGetStartedFromActivity(RegistrationActivity activity) {
      activity.resetGetStartedState();
   }

   /**
    * Returns the Get Started controls to idle, with progress hidden and the button enabled again;
    * used after both success and error.
    */
   public final void resetGetStartedState() {
      ProgressBar progressBar = (ProgressBar)this.getCachedView(R$id.progressBarGetStarted);
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarGetStarted");
      ViewUtils.hideView(progressBar);
      AppCompatTextView getStartedButton = (AppCompatTextView)this.getCachedView(R$id.btnGetStarted);
      Intrinsics.checkNotNullExpressionValue(getStartedButton, "btnGetStarted");
      getStartedButton.setEnabled(true);
   }

   /**
    * Starts registration for a section and finishes the caller, so the caller leaves the back
    * stack. A null activity throws before any intent is built.
    */
   public static final void startWithSection(AppCompatActivity activity, int sectionId) {
      if (activity == null) {
         Intrinsics.throwParameterIsNullException("activity");
         throw null;
      }
      Intent intent = new Intent(activity, RegistrationActivity.class);
      intent.putExtra("arg_assessment_section_id", sectionId);
      activity.startActivity(intent);
      activity.finish();
   }

   @Override
   public String getAgreementText() {
      String text = this.getString(R.string.by_clicking_on_get_started_you_agree_to_the);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.by_cl…started_you_agree_to_the)");
      return text;
   }

   /**
    * Clears the error text on all three input layouts at once.
    */
   public static final void clearInputErrors(RegistrationActivity activity) {
      TextInputLayout firstNameLayout = (TextInputLayout)activity.getCachedView(R$id.til_firstName);
      Intrinsics.checkNotNullExpressionValue(firstNameLayout, "til_firstName");
      firstNameLayout.setError(null);
      TextInputLayout lastNameLayout = (TextInputLayout)activity.getCachedView(R$id.til_lastName);
      Intrinsics.checkNotNullExpressionValue(lastNameLayout, "til_lastName");
      lastNameLayout.setError(null);
      TextInputLayout emailOrPhoneLayout = (TextInputLayout)activity.getCachedView(R$id.til_emailOrPhone);
      Intrinsics.checkNotNullExpressionValue(emailOrPhoneLayout, "til_emailOrPhone");
      emailOrPhoneLayout.setError(null);
   }

   @Override
   public void showDemoLoading() {
      View loadingView = this.getCachedView(R$id.layout_demo_loading_registration);
      Intrinsics.checkNotNullExpressionValue(loadingView, "layout_demo_loading_registration");
      ViewUtils.showView(loadingView);
   }

   /**
    * Checks isLoading, isSuccess and isError in that order. Loading disables Get Started so it
    * can't be pressed again while the progress bar shows. Success logs REGISTRATION_SUCCESSFUL,
    * then VERIFIED with the public-link type. Error re-enables the button and toasts the state
    * message as given, without the localizing step the QR screen uses.
    */
   public static final void handleRegistrationState(RegistrationActivity activity, ContinueState state) {
      if (activity == null) {
         throw null;
      }
      if (state.isLoading) {
         ProgressBar progressBar = (ProgressBar)activity.getCachedView(R$id.progressBarGetStarted);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarGetStarted");
         ViewUtils.showView(progressBar);
         AppCompatTextView getStartedButton = (AppCompatTextView)activity.getCachedView(R$id.btnGetStarted);
         Intrinsics.checkNotNullExpressionValue(getStartedButton, "btnGetStarted");
         getStartedButton.setEnabled(false);
      } else if (state.isSuccess) {
         Analytics.trackEvent(CompletionEvent.REGISTRATION_SUCCESSFUL);
         Bundle bundle = new Bundle();
         bundle.putString("verification_type", VerificationPresenter.VerificationMethod.PUBLIC_LINK.value);
         Analytics.trackEvent(CompletionEvent.VERIFIED, bundle);
         activity.resetGetStartedState();
      } else if (state.isError) {
         activity.resetGetStartedState();
         ViewUtils.showToast(activity, state.message);
      }

   }

   /**
    * Hides this screen's not-supported layout.
    */
   public static final void hideNotSupported(RegistrationActivity activity) {
      View notSupportedView = activity.getCachedView(R$id.layout_not_supported_register);
      Intrinsics.checkNotNullExpressionValue(notSupportedView, "layout_not_supported_register");
      ViewUtils.hideView(notSupportedView);
   }

   @Override
   public void hideDemoLoading() {
      View loadingView = this.getCachedView(R$id.layout_demo_loading_registration);
      Intrinsics.checkNotNullExpressionValue(loadingView, "layout_demo_loading_registration");
      ViewUtils.hideView(loadingView);
   }

   @Override
   public void onBackPressed() {
      // After the default back handling, every activity of this task affinity is finished and the
      // splash screen is started with arg_redirect_playstore set to false.
      super.onBackPressed();
      this.finishAffinity();
      Intent intent = new Intent(this, SplashActivity.class);
      intent.putExtra("arg_redirect_playstore", false);
      intent.setFlags(67108864);
      intent.setFlags(268435456);
      this.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Read before super.onCreate. getIntExtra gives -1 when the extra is missing, for example on
      // a launch that bypassed startWithSection.
      this.sectionId = this.getIntent().getIntExtra("arg_assessment_section_id", -1);
      super.onCreate(savedInstanceState);
      Integer sectionId = this.sectionId;
      // For -1 a support toast is shown and finish is requested.
      if (sectionId != null && sectionId == -1) {
         String message = this.getString(R.string.something_went_wrong_contact_support);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.somet…nt_wrong_contact_support)");
         ViewUtils.showToast(this, message);
         this.finish();
      }

      // The layout is set before any getCachedView call so that lookups find the views.
      this.setContentView(R.layout.layout_public_workflow_register);
      // The locale picker and footer are added only on a fresh start; after recreation the
      // fragment manager restores them.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().add(R.id.container_select_locale_registration, new SelectLocaleFragment()).commitAllowingStateLoss();
         this.getSupportFragmentManager().beginTransaction().add(R.id.containerFooter, new LandingBottomFragment()).commitAllowingStateLoss();
      }
      // The close button inside the not-supported layout and the Get Started button get their
      // listeners. The email/phone toggle listener also receives the toggle view itself.
      View notSupportedView = this.getCachedView(R$id.layout_not_supported_register);
      Intrinsics.checkNotNullExpressionValue(notSupportedView, "layout_not_supported_register");
      ((AppCompatButton)notSupportedView.findViewById(R$id.btnCloseButton)).setOnClickListener(new RegistrationCloseClickListener(this));
      ((AppCompatTextView)this.getCachedView(R$id.btnGetStarted)).setOnClickListener(new RegistrationClickListener(this));
      AppCompatTextView alterEmailPhoneView = (AppCompatTextView)this.getCachedView(R$id.tvAlterEmailPhone);
      alterEmailPhoneView.setOnClickListener(new EmailToggleClickListener(alterEmailPhoneView, this));
      AppCompatEditText firstNameInput = (AppCompatEditText)this.getCachedView(R$id.tidt_firstName);
      Intrinsics.checkNotNullExpressionValue(firstNameInput, "tidt_firstName");
      // Runs ShowKeyboardRunnable on the first-name field 200 ms after it is posted.
      firstNameInput.postDelayed(new ShowKeyboardRunnable(firstNameInput), 200L);
      AppCompatEditText firstNameField = (AppCompatEditText)this.getCachedView(R$id.tidt_firstName);
      Intrinsics.checkNotNullExpressionValue(firstNameField, "tidt_firstName");
      // Each input gets its own watcher bound to this activity.
      firstNameField.addTextChangedListener(new FirstNameWatcher(this));
      AppCompatEditText lastNameField = (AppCompatEditText)this.getCachedView(R$id.tidt_lastName);
      Intrinsics.checkNotNullExpressionValue(lastNameField, "tidt_lastName");
      lastNameField.addTextChangedListener(new LastNameWatcher(this));
      AppCompatEditText emailOrPhoneField = (AppCompatEditText)this.getCachedView(R$id.tidt_emailOrPhone);
      Intrinsics.checkNotNullExpressionValue(emailOrPhoneField, "tidt_emailOrPhone");
      emailOrPhoneField.addTextChangedListener(new EmailOrPhoneWatcher(this));
      CandidateApplication.Accessors.getSeltevexAnalyticsInstance().trackScreen(ScreenName.REGISTRATION_SCREEN, null);
   }

   @Override
   public void onLocaleChanged(AppLocale locale) {
      // Adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK to the current intent, then
      // starts it. The task is cleared and this screen is rebuilt under the new locale, keeping
      // the section id extra.
      this.setIntent(this.getIntent().addFlags(268435456));
      this.setIntent(this.getIntent().addFlags(32768));
      this.startActivity(this.getIntent());
   }

   /**
    * Same lookup as the QR screen: findViewById runs only on a cache miss, and an id missing from
    * the layout is stored as null and searched again on every call.
    */
   public View getCachedView(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }
}
