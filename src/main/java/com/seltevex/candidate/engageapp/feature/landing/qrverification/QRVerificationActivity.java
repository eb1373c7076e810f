/*
 * Runs the QR-code verification screen. The scanner view owned by a QrScannerController is placed
 * in the layout. Static handlers react to verification errors and ContinueState changes by
 * updating the progress bar, the verify and not-supported layouts, analytics and toasts. Each
 * handled outcome ends by hiding progress and resuming the camera preview, so the next code can be
 * scanned. Here the camera is started in onPermissionGranted and released in onPause and
 * onDestroy, and views are read through a per-activity id-to-view cache.
 */
package com.seltevex.candidate.engageapp.feature.landing.qrverification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.exception.SeltevexException;

import java.util.HashMap;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import unnamed.Analytics;
import unnamed.AppComponent;
import unnamed.CompletionEvent;
import unnamed.ContinueState;
import unnamed.LandingBottomFragment;
import unnamed.LandingView;
import unnamed.QrScannerController;
import unnamed.QrVerificationClickListener;
import unnamed.ScanResultHandler;
import unnamed.ScreenName;
import unnamed.StringChecks;
import unnamed.SupportLauncher;
import unnamed.VerificationPresenter;
import unnamed.ViewUtils;
import unnamed.Intrinsics;

public final class QRVerificationActivity extends BasePermissionActivity implements LandingView {
   /**
    * Assigned in onCreate; every other member null-checks it before use.
    */
   public QrScannerController presenter;
   /**
    * Lazily built map from view id to View, filled by getCachedView and null until the first
    * lookup.
    */
   public HashMap viewCache;

   /**
    * Returns StringChecks.matches for the scanned code against ".link" with the arguments false
    * and 2; the activity is only checked for null.
    */
   public static final boolean matchesLink(QRVerificationActivity activity, String code) {
      if (activity == null) {
         throw null;
      }
      return StringChecks.matches(code, ".link", false, 2);
   }

   /**
    * Hides progress first, then picks a reaction by error kind. A VerificationException is
    * dispatched on its type's ordinal. Any other non-null Throwable shows its localized message as
    * a toast when it has one, and a null error shows nothing. Every branch ends by resuming the
    * scanner.
    */
   public static final void handleVerificationError(QRVerificationActivity activity, Throwable error) {
      ProgressBar progressBar = (ProgressBar)activity.getCachedView(R$id.progress_bar);
      Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
      ViewUtils.hideView(progressBar);
      if (error instanceof SeltevexException.VerificationException) {
         SeltevexException.VerificationException verificationError = (SeltevexException.VerificationException)error;
         // first error type: scanning is not supported; second: the assessment is already completed
         int ordinal = verificationError.type.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Any type after the first two, for example ordinal 2, shows the exception's own
               // message localized for this activity.
               ViewUtils.showToast(activity, ViewUtils.localizeMessage(verificationError.errorMessage, activity));
            } else {
               // Opens the completion screen in its already-completed mode, passing a null access
               // token.
               AssessmentCompleteActivity.ScreenType screenType = AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED;
               Intent intent = new Intent(activity, AssessmentCompleteActivity.class);
               intent.putExtra("IntentScreenType", screenType);
               intent.putExtra("IntentAccessToken", (String)null);
               activity.startActivity(intent);
            }
         } else {
            // Swaps the verify group for the not-supported layout; showVerificationGroup does the
            // reverse.
            Group group = (Group)activity.getCachedView(R$id.group_verify);
            Intrinsics.checkNotNullExpressionValue(group, "group_verify");
            ViewUtils.hideView(group);
            View notSupportedView = activity.getCachedView(R$id.layout_not_supported);
            Intrinsics.checkNotNullExpressionValue(notSupportedView, "layout_not_supported");
            ViewUtils.showView(notSupportedView);
         }
      } else if (error != null) {
         String localizedMessage = error.getLocalizedMessage();
         if (localizedMessage != null) {
            ViewUtils.showToast(activity, ViewUtils.localizeMessage(localizedMessage, activity));
         }
      }
      // Besides restarting the preview, this hides the progress bar a second time.
      activity.resumeScanner();
   }

   /**
    * Applies one ContinueState to the UI, checking isLoading, then isSuccess, then isError. A
    * state with several flags set is handled by the first that holds. Success and error both
    * resume the scanner; loading only shows the progress bar.
    */
   public static final void handleVerificationState(QRVerificationActivity activity, ContinueState state) {
      if (activity == null) {
         throw null;
      }
      if (state.isLoading) {
         ProgressBar progressBar = (ProgressBar)activity.getCachedView(R$id.progress_bar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
         ViewUtils.showView(progressBar);
      } else if (state.isSuccess) {
         // Logs VERIFIED with verification_type set to the QR-code method value, unlike the
         // public-link value logged at registration.
         Bundle bundle = new Bundle();
         bundle.putString("verification_type", VerificationPresenter.VerificationMethod.QR_CODE.value);
         Analytics.trackEvent(CompletionEvent.VERIFIED, bundle);
         ProgressBar progressBar = (ProgressBar)activity.getCachedView(R$id.progress_bar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
         ViewUtils.hideView(progressBar);
         activity.resumeScanner();
      } else if (state.isError) {
         // The state message is localized before display, as in handleVerificationError.
         ViewUtils.showToast(activity, ViewUtils.localizeMessage(state.message, activity));
         activity.resumeScanner();
      }
   }

   /**
    * Restores the verify group and hides the not-supported layout, undoing the ordinal-0 branch of
    * handleVerificationError.
    */
   public static final void showVerificationGroup(QRVerificationActivity activity) {
      Group group = (Group)activity.getCachedView(R$id.group_verify);
      Intrinsics.checkNotNullExpressionValue(group, "group_verify");
      ViewUtils.showView(group);
      View notSupportedView = activity.getCachedView(R$id.layout_not_supported);
      Intrinsics.checkNotNullExpressionValue(notSupportedView, "layout_not_supported");
      ViewUtils.hideView(notSupportedView);
   }

   @Override
   public String getAgreementText() {
      String text = this.getString(R.string.by_scanning_qr_code_you_agree);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.by_scanning_qr_code_you_agree)");
      return text;
   }

   @Override
   public void showDemoLoading() {
      // Shows the demo loading overlay; hideDemoLoading hides the same view.
      View loadingView = this.getCachedView(R$id.layout_demo_loading);
      Intrinsics.checkNotNullExpressionValue(loadingView, "layout_demo_loading");
      ViewUtils.showView(loadingView);
   }

   @Override
   public void hideDemoLoading() {
      View loadingView = this.getCachedView(R$id.layout_demo_loading);
      Intrinsics.checkNotNullExpressionValue(loadingView, "layout_demo_loading");
      ViewUtils.hideView(loadingView);
   }

   @Override
   public void onAdditionalPermissionDenied() {
      // A denied additional permission opens the support launcher, while a granted one finishes
      // this activity.
      SupportLauncher.launch(this);
   }

   @Override
   public void onAdditionalPermissionGranted() {
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before any getCachedView call, since the cache stores whatever
      // findViewById returns, including null.
      this.setContentView(R.layout.activity_qrverification);
      // The application instance and its component must both be present; either being null stops
      // creation with an exception.
      CandidateApplication application = CandidateApplication.Accessors.getInstance();
      if (application == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      if ((AppComponent)application.appComponent == null) {
         throw null;
      }
      // The footer is added only on a fresh start, because after recreation the fragment manager
      // restores the earlier one and a second add would duplicate it.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().add(R.id.containerFooter, new LandingBottomFragment()).commitAllowingStateLoss();
      }
      // The controller gets this activity and a ScanResultHandler bound to it. Its scannerView
      // must be initialized by now, or the access below throws.
      this.presenter = new QrScannerController(this, new ScanResultHandler(this));
      FrameLayout scannerContainer = (FrameLayout)this.getCachedView(R$id.container_scanner);
      QrScannerController presenter = this.presenter;
      ZBarScannerView scannerView;
      if (presenter != null) {
         scannerView = presenter.scannerView;
         if (scannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
         }
      } else {
         scannerView = null;
      }

      // Puts the controller's scanner view into the scanner container. The activation-code text
      // and the not-supported close button then get a QrVerificationClickListener with cases 0 and
      // 1.
      scannerContainer.addView(scannerView);
      ((AppCompatTextView)this.getCachedView(R$id.tvActivationCode)).setOnClickListener(new QrVerificationClickListener(0, this));
      View notSupportedView = this.getCachedView(R$id.layout_not_supported);
      Intrinsics.checkNotNullExpressionValue(notSupportedView, "layout_not_supported");
      ((AppCompatButton)notSupportedView.findViewById(R$id.btnCloseButton)).setOnClickListener(new QrVerificationClickListener(1, this));
      CandidateApplication.Accessors.getSeltevexAnalyticsInstance().trackScreen(ScreenName.QR_CODE_SCREEN, null);
   }

   @Override
   public void onDestroy() {
      // Release happens here and also in onPause.
      QrScannerController presenter = this.presenter;
      if (presenter != null) {
         presenter.releaseCamera();
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      QrScannerController presenter = this.presenter;
      if (presenter != null) {
         presenter.releaseCamera();
      }

   }

   @Override
   public void onPermissionGranted() {
      // The permission dialog is dismissed before the camera starts; this is the only place in
      // this activity that starts the camera.
      this.dismissPermissionDialog();
      QrScannerController presenter = this.presenter;
      if (presenter != null) {
         presenter.startCamera();
      }

   }

   @Override
   public void onPermissionPermanentlyDenied() {
      // Shows the denied dialog and then the permanently-denied dialog, both with the same
      // camera-permission message.
      String message = this.getString(R.string.msg_permission_required_qr_camera);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_p\u2026ssion_required_qr_camera)");
      this.showPermissionDeniedDialog(message, true);
      String deniedMessage = this.getString(R.string.msg_permission_required_qr_camera);
      Intrinsics.checkNotNullExpressionValue(deniedMessage, "getString(R.string.msg_p\u2026ssion_required_qr_camera)");
      this.showPermanentlyDeniedDialog(deniedMessage);
   }

   @Override
   public void onPermissionRationale() {
      // Same denied dialog as the permanent case, but without the follow-up permanently-denied
      // dialog.
      String message = this.getString(R.string.msg_permission_required_qr_camera);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_p\u2026ssion_required_qr_camera)");
      this.showPermissionDeniedDialog(message, true);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs SupportLauncher on every start, the same call used when an additional permission is
      // denied.
      SupportLauncher.launch(this);
   }

   /**
    * Hides progress and resumes the preview. With no presenter only the progress bar changes, and
    * an uninitialized scannerView throws.
    */
   public final void resumeScanner() {
      ProgressBar progressBar = (ProgressBar)this.getCachedView(R$id.progress_bar);
      Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
      ViewUtils.hideView(progressBar);
      QrScannerController presenter = this.presenter;
      if (presenter != null) {
         ZBarScannerView scannerView = presenter.scannerView;
         if (scannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
         }
         // hand results back to the presenter and show the camera preview again
         scannerView.resumeCameraPreview(presenter);
      }

   }

   /**
    * Returns the view for an id, calling findViewById only on a cache miss. A miss is any null map
    * entry, so an id absent from the layout is stored as null and searched again on every call.
    */
   public View getCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(viewId);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }
}
