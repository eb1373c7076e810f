/*
 * Shows the end-of-assessment screen in one of three states and sends the user back to the splash
 * screen from it. onCreate picks the state from the launching intent. An access-token extra means
 * a live session and is kept in accessToken; otherwise a serialized ScreenType extra is used; with
 * neither, no state is applied. showScreenState switches between the completed and
 * already-completed layouts, and the static helpers take an activity instance to show the
 * pre-feedback layout or restart at the splash screen. Every view lookup goes through
 * findViewCached, which lazily builds an id-to-view map shared by these methods.
 */
package com.seltevex.candidate.engageapp.feature.completeandfeedback.complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

import java.util.HashMap;

import unnamed.CompleteActionClickListener;
import unnamed.RatingListener;
import unnamed.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class AssessmentCompleteActivity
  extends BaseActivity
{
  public static final Companion Companion = new Companion(null);
  /**
   * This is set only when the launching intent carries a token and stays null otherwise.
   */
  public String accessToken;
  public HashMap viewCache;
  /**
   * This is assigned only on the token path; a state taken from the ScreenType extra is shown but
   * not stored here.
   */
  public ScreenType screenType;

  /**
   * Takes the activity as an argument instead of using this. It clears the task's activities, then
   * starts the splash screen with the play-store extra set to true.
   */
  public static final void navigateToSplashWithPlayStore(AssessmentCompleteActivity paramAssessmentCompleteActivity)
  {
    paramAssessmentCompleteActivity.finishAffinity();
    Intent localIntent = new Intent(paramAssessmentCompleteActivity, SplashActivity.class);
    localIntent.putExtra("arg_redirect_playstore", true);
    localIntent.setFlags(67108864);
    localIntent.setFlags(268435456);
    paramAssessmentCompleteActivity.startActivity(localIntent);
  }

  /**
   * Hides both completion layouts before showing the pre-feedback one, so only one of the three
   * panels is visible.
   */
  public static final void showPreFeedback(AssessmentCompleteActivity paramAssessmentCompleteActivity)
  {
    View localView1 = paramAssessmentCompleteActivity.findViewCached(R$id.layoutCompleted);
    Intrinsics.checkExpressionValueIsNotNull(localView1, "layoutCompleted");
    ViewUtils.hide(localView1);
    View localView2 = paramAssessmentCompleteActivity.findViewCached(R$id.layoutAlreadyCompleted);
    Intrinsics.checkExpressionValueIsNotNull(localView2, "layoutAlreadyCompleted");
    ViewUtils.hide(localView2);
    View localView3 = paramAssessmentCompleteActivity.findViewCached(R$id.layoutPreFeedback);
    Intrinsics.checkExpressionValueIsNotNull(localView3, "layoutPreFeedback");
    ViewUtils.show(localView3);
  }

  /**
   * Back does not return to earlier screens: it clears the affinity stack and restarts at splash
   * with the play-store extra false, which sets it apart from navigateToSplashWithPlayStore.
   */
  @Override
  public void onBackPressed()
  {
    finishAffinity();
    Intent localIntent = new Intent(this, SplashActivity.class);
    localIntent.putExtra("arg_redirect_playstore", false);
    localIntent.setFlags(67108864);
    localIntent.setFlags(268435456);
    startActivity(localIntent);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_assessment_complete);
    Intent localIntent1 = getIntent();
    String str;
    // The token check runs first, so an intent that carries both extras is shown as LIVE_SESSION
    // and its ScreenType extra is ignored.
    if ((localIntent1 != null) && ((str = localIntent1.getStringExtra("IntentAccessToken")) != null))
    {
      this.accessToken = str;
      this.screenType = ScreenType.LIVE_SESSION;
      showScreenState(this.screenType);
    }
    else
    {
      Intent localIntent2 = getIntent();
      if (localIntent2 != null)
      {
        Object localObject = localIntent2.getSerializableExtra("IntentScreenType");
        if (localObject != null)
        {
          // The cast assumes the extra was stored as a ScreenType; any other serializable value
          // throws ClassCastException here.
          showScreenState((ScreenType)localObject);
        }
      }
    }
    // Each button listener gets this activity and its own integer code, 0 for close, 1 for yes and
    // 2 for no, and the code tells the three buttons apart inside the shared listener class.
    View localView1 = findViewCached(R$id.layoutAlreadyCompleted);
    Intrinsics.checkExpressionValueIsNotNull(localView1, "layoutAlreadyCompleted");
    ((AppCompatButton)localView1.findViewById(R$id.btnClose)).setOnClickListener(new CompleteActionClickListener(0, this));
    View localView2 = findViewCached(R$id.layoutCompleted);
    Intrinsics.checkExpressionValueIsNotNull(localView2, "layoutCompleted");
    ((AppCompatTextView)localView2.findViewById(R$id.btnYes)).setOnClickListener(new CompleteActionClickListener(1, this));
    View localView3 = findViewCached(R$id.layoutCompleted);
    Intrinsics.checkExpressionValueIsNotNull(localView3, "layoutCompleted");
    ((AppCompatTextView)localView3.findViewById(R$id.btnNo)).setOnClickListener(new CompleteActionClickListener(2, this));
    ((SelteVexRatingBar)findViewCached(R$id.seltevexRatingBar)).setRatingChangeListener(new RatingListener(this));
  }

  /**
   * Callers must pass a non-null state, because calling ordinal on null throws.
   */
  public final void showScreenState(ScreenType paramScreenType)
  {
    // ordinals follow the declaration order of ScreenType
    switch (paramScreenType.ordinal())
    {
    case 0:
      View localView7 = findViewCached(R$id.layoutCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView7, "layoutCompleted");
      ViewUtils.hide(localView7);
      View localView8 = findViewCached(R$id.layoutAlreadyCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView8, "layoutAlreadyCompleted");
      ViewUtils.show(localView8);
      return;
    // COMPLETED sets no texts, so the completed panel shows whatever header and description it
    // currently holds.
    case 1:
      View localView1 = findViewCached(R$id.layoutCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView1, "layoutCompleted");
      ViewUtils.show(localView1);
      View localView6 = findViewCached(R$id.layoutAlreadyCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView6, "layoutAlreadyCompleted");
      ViewUtils.hide(localView6);
      return;
    // LIVE_SESSION reuses the completed panel but first replaces its header and description with
    // session strings; an intent carrying a token lands here, since its ordinal is 2.
    case 2:
      View localView2 = findViewCached(R$id.layoutCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView2, "layoutCompleted");
      TextView localTextView1 = (AppCompatTextView)localView2.findViewById(R$id.tvCompleteHeader);
      Intrinsics.checkExpressionValueIsNotNull(localTextView1, "layoutCompleted.tvCompleteHeader");
      localTextView1.setText(getString(R.string.session_completed));
      View localView3 = findViewCached(R$id.layoutCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView3, "layoutCompleted");
      TextView localTextView2 = (AppCompatTextView)localView3.findViewById(R$id.tvCompleteDescription);
      Intrinsics.checkExpressionValueIsNotNull(localTextView2, "layoutCompleted.tvCompleteDescription");
      localTextView2.setText(getString(R.string.info_thanks_for_attending_session));
      View localView4 = findViewCached(R$id.layoutCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView4, "layoutCompleted");
      ViewUtils.show(localView4);
      View localView5 = findViewCached(R$id.layoutAlreadyCompleted);
      Intrinsics.checkExpressionValueIsNotNull(localView5, "layoutAlreadyCompleted");
      ViewUtils.hide(localView5);
      return;
    // No current constant reaches this branch; a new ScreenType would land here and change nothing
    // on screen.
    default:
      return;
    }
  }

  // looks views up once and keeps them by id
  public View findViewCached(int paramInt)
  {
    // The map is created on the first call rather than when the activity is constructed.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View localView = (View)this.viewCache.get(paramInt);
    if (localView == null)
    {
      // When an id has no view, null is stored, and the next call treats it as a miss and looks it
      // up again, so views that appear later are still found.
      localView = findViewById(paramInt);
      this.viewCache.put(paramInt, localView);
    }
    return localView;
  }

  public static final class Companion
  {
    /**
     * The marker parameter only tells this constructor apart; the companion holds no state.
     */
    public Companion(DefaultConstructorMarker paramMarker) {}
  }

  /**
   * Declaration order matters, because showScreenState switches on ordinal: reordering the
   * constants changes which layout each state shows.
   */
  public static enum ScreenType
  {
    ALREADY_COMPLETED,
    COMPLETED,
    LIVE_SESSION;
  }
}
