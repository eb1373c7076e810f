/*
 * Shows a post-assessment feedback screen with a star rating bar, a list of feedback points, and
 * submit and dismiss buttons. onCreate reads the candidate token, the live-session flag and the
 * preselected rating from the launching intent, then builds the point list with
 * buildFeedbackItems. It then creates a FeedbackViewModel over a FeedBackRepositoryImpl and
 * observes its state through a FeedbackStateObserver that holds this activity. handleViewState is
 * the static handler that turns a FeedbackUiState into view changes. Companion.start puts the same
 * extras that onCreate reads, and every view lookup goes through findCachedViewById, which
 * remembers each view by id.
 */
package com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.BaseStateActivity;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.ThankYouActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

import java.util.HashMap;
import java.util.List;

import unnamed.AppComponent;
import unnamed.CandidateApi;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeedBackRepositoryImpl;
import unnamed.FeedbackAdapter;
import unnamed.FeedbackClickListener;
import unnamed.FeedbackItem;
import unnamed.FeedbackStateObserver;
import unnamed.FeedbackUiState;
import unnamed.FeedbackViewModel;
import unnamed.Intrinsics;
import unnamed.RatingChangeListener2;
import unnamed.ResponseFetcher;
import unnamed.ScreenName;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;

import dagger.internal.Preconditions;
import kotlin.collections.CollectionsKt;

public final class AssessmentFeedbackActivity extends BaseStateActivity {
    public static final AssessmentFeedbackActivity.Companion Companion = new AssessmentFeedbackActivity.Companion(null);
    /**
     * View model retained by the lifecycle provider in onCreate; its state LiveData drives this
     * screen.
     */
    public FeedbackViewModel assessmentFeedbackViewModel;
    /**
     * Token taken from the "CToken" extra, or replaced by the code of an AssessmentCompletedState
     * passed as "StateOfActivity".
     */
    public String candidateToken;
    /**
     * Created in onCreate only when an intent is present, from the list buildFeedbackItems
     * returns.
     */
    public FeedbackAdapter feedbackAdapter;
    /**
     * Must be read from the intent before buildFeedbackItems runs, because it selects which point
     * list is built.
     */
    public boolean isLiveSession;
    public ResponseFetcher feedBackRepository;
    /**
     * Lazily created map from view id to the view found for it, filled by findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Starts at 1 but is overwritten in onCreate with the "preSelectedRating" extra, which falls
     * back to 3 when absent.
     */
    public int preSelectedRating = 1;

    /**
     * Checks isLoading, isCompleted and isError in that order and acts only on the first one that
     * is true; a state with all three false leaves the screen unchanged.
     */
    public static final void handleViewState(AssessmentFeedbackActivity activity, FeedbackUiState viewState) {
        if (viewState.isLoading) {
            // Submit stays disabled for as long as the state reports loading, so it cannot be
            // pressed again until an error state re-enables it.
            TextView submitButton = (AppCompatTextView) activity.findCachedViewById(R$id.btnSubmit);
            submitButton.setEnabled(false);
            ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(R$id.progressBar);
            ViewUtils.show(progressBar);
        } else if (viewState.isCompleted) {
            // Build flavor check, fixed at build time
            if (Intrinsics.areEqual("primary-flavor", "secondary-flavor")) {
                activity.finishAffinity();
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.putExtra("arg_redirect_playstore", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                // Opens the thank-you screen; this activity is not finished on this path.
                activity.startActivity(new Intent(activity, ThankYouActivity.class));
            }
        } else if (viewState.isError) {
            TextView submitButton = (AppCompatTextView) activity.findCachedViewById(R$id.btnSubmit);
            submitButton.setEnabled(true);
            ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(R$id.progressBar);
            ViewUtils.hide(progressBar);
            // The error text comes from the state's message field, shown after submit is enabled
            // again.
            ViewUtils.showMessage(activity, viewState.message);
        }
    }

    /**
     * Left empty, so state changes from the base class never swap fragments into this screen.
     */
    @Override
    public void showFragment(Fragment fragment, BaseState state) {
    }

    @Override
    public void onBackPressed() {
        // Closes every activity below this one in the same affinity and then starts SplashActivity
        // with "arg_redirect_playstore" false, so back never returns to earlier assessment
        // screens.
        finishAffinity();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("arg_redirect_playstore", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_feedback);
        Intent tokenIntent = getIntent();
        if (tokenIntent != null) {
            // A missing extra leaves candidateToken unset here; it can still be filled from the
            // state parcel below.
            String token = tokenIntent.getStringExtra("CToken");
            if (token != null) {
                candidateToken = token;
            }
        }
        Intent stateIntent = getIntent();
        BaseState.AssessmentCompletedState stateOfActivity;
        if (stateIntent != null) {
            stateOfActivity = (BaseState.AssessmentCompletedState) stateIntent.getParcelableExtra("StateOfActivity");
        } else {
            stateOfActivity = null;
        }
        // A null parcel fails the instanceof test, so the token from "CToken" is kept; otherwise
        // the state's code overrides it.
        if (stateOfActivity instanceof BaseState.AssessmentCompletedState) {
            candidateToken = stateOfActivity.code;
        }
        Intent liveSessionIntent = getIntent();
        if (liveSessionIntent != null) {
            // Defaults to false, which selects the non-live list of feedback points.
            isLiveSession = liveSessionIntent.getBooleanExtra("isLiveSession", false);
        }
        Intent ratingIntent = getIntent();
        if (ratingIntent != null) {
            // Stores the extra in preSelectedRating and uses it at once; for example, an extra of
            // 5 prepends the EXPERIENCE point to the list.
            List<FeedbackItem> feedbackItems = buildFeedbackItems(preSelectedRating = ratingIntent.getIntExtra("preSelectedRating", 3));
            feedbackAdapter = new FeedbackAdapter(feedbackItems);
        }
        AppComponent appComponent = (AppComponent) CandidateApplication.Accessors.getDataComponent();
        CandidateApi candidateApiService = appComponent.apiServiceProvider.get();
        FeedBackRepositoryImpl repository = new FeedBackRepositoryImpl(candidateApiService);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        this.feedBackRepository = repository;
        CandidateApplication application = CandidateApplication.Accessors.getInstance();
        FeedbackViewModel viewModel = new FeedbackViewModel(application, this.feedBackRepository);
        // If this activity is recreated, the provider returns the view model already stored for
        // it, so the instance built on the line above may go unused.
        ViewModel model = ViewModelProviders.of(this, new ViewModelFactory(viewModel)).get(FeedbackViewModel.class);
        this.assessmentFeedbackViewModel = (FeedbackViewModel) model;
        RecyclerView feedbackPointsRecyclerView = (RecyclerView) findCachedViewById(R$id.feedbackPointsRecyclerView);
        feedbackPointsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView feedbackPointsRecyclerView1 = (RecyclerView) findCachedViewById(R$id.feedbackPointsRecyclerView);
        feedbackPointsRecyclerView1.setAdapter(feedbackAdapter);
        ((SelteVexRatingBar) findCachedViewById(R$id.selteVexRatingBar)).setRatingChangeListener(new RatingChangeListener2(this));
        ((SelteVexRatingBar) findCachedViewById(R$id.selteVexRatingBar)).setDefaultRating(preSelectedRating);
        ((AppCompatTextView) findCachedViewById(R$id.btnSubmit)).setOnClickListener(new FeedbackClickListener(0, this));
        ((AppCompatTextView) findCachedViewById(R$id.btnDismiss)).setOnClickListener(new FeedbackClickListener(1, this));
        ((MutableLiveData) this.assessmentFeedbackViewModel.stateLiveData.getValue()).observe(this, new FeedbackStateObserver<>(this));
        // Reports the FEEDBACK screen to analytics once per onCreate, with no extra properties.
        ScreenName screenName = ScreenName.FEEDBACK;
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().trackScreen(screenName, null);
    }

    /**
     * A live session gets five points starting with AUDIO_VIDEO_QUALITY; otherwise six points
     * including HW_CHECK and QUESTIONS. Only a rating of exactly 5 puts EXPERIENCE first, so a
     * non-live rating of 5 yields seven items and a rating of 4 yields six.
     */
    public final List<FeedbackItem> buildFeedbackItems(int rating) {
        FeedbackItem.Type experience = FeedbackItem.Type.EXPERIENCE;
        FeedbackItem.Type performance = FeedbackItem.Type.PERFORMANCE;
        FeedbackItem.Type errorHandling = FeedbackItem.Type.ERROR_HANDLING;
        FeedbackItem.Type instructions = FeedbackItem.Type.INSTRUCTIONS;
        FeedbackItem.Type userInterface = FeedbackItem.Type.INTERFACE;
        List items;
        if (isLiveSession) {
            FeedbackItem.Type audioVideoQuality = FeedbackItem.Type.AUDIO_VIDEO_QUALITY;
            List feedbackItems = CollectionsKt.mutableListOf(new FeedbackItem[]{
                    new FeedbackItem(audioVideoQuality, false, FeedbackItem.titleFor(audioVideoQuality, this), 2),
                    new FeedbackItem(userInterface, false, FeedbackItem.titleFor(userInterface, this), 2),
                    new FeedbackItem(instructions, false, FeedbackItem.titleFor(instructions, this), 2),
                    new FeedbackItem(errorHandling, false, FeedbackItem.titleFor(errorHandling, this), 2),
                    new FeedbackItem(performance, false, FeedbackItem.titleFor(performance, this), 2)});
            if (rating == 5) {
                feedbackItems.add(0, new FeedbackItem(experience, false, FeedbackItem.titleFor(experience, this), 2));
            }
            // Copies the mutable list into a read-only list, so the adapter cannot change the list
            // built here.
            items = CollectionsKt.toList(feedbackItems);
        } else {
            FeedbackItem.Type hardwareCheck = FeedbackItem.Type.HW_CHECK;
            FeedbackItem.Type questions = FeedbackItem.Type.QUESTIONS;
            List feedbackItems = CollectionsKt.mutableListOf(new FeedbackItem[]{
                    new FeedbackItem(userInterface, false, FeedbackItem.titleFor(userInterface, this), 2),
                    new FeedbackItem(hardwareCheck, false, FeedbackItem.titleFor(hardwareCheck, this), 2),
                    new FeedbackItem(instructions, false, FeedbackItem.titleFor(instructions, this), 2),
                    new FeedbackItem(errorHandling, false, FeedbackItem.titleFor(errorHandling, this), 2),
                    new FeedbackItem(performance, false, FeedbackItem.titleFor(performance, this), 2),
                    new FeedbackItem(questions, false, FeedbackItem.titleFor(questions, this), 2)});
            if (rating == 5) {
                feedbackItems.add(0, new FeedbackItem(experience, false, FeedbackItem.titleFor(experience, this), 2));
            }
            items = CollectionsKt.toList(feedbackItems);
        }
        return items;
    }

    @Override
    public void onError(Throwable throwable) {}

    @Override
    public void closeScreen() {}

    /**
     * Looks the id up in the cache and calls findViewById only on a miss. A null result is stored
     * too, but it reads back as a miss, so a view that is absent is searched for again on every
     * call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * The extra keys must match those onCreate reads. No "StateOfActivity" parcel is added
         * here, so the token passed as c is the one the screen uses.
         */
        public final void start(Context context, String c, int preSelectedRating, boolean isLiveSession) {
            Intent intent = new Intent(context, AssessmentFeedbackActivity.class);
            intent.putExtra("CToken", c);
            intent.putExtra("preSelectedRating", preSelectedRating);
            intent.putExtra("isLiveSession", isLiveSession);
            context.startActivity(intent);
        }
    }
}
