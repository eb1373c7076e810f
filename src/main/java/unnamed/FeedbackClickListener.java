/*
 * Handles clicks for two buttons of the assessment feedback screen, choosing by the selector given
 * at construction. Selector 1 logs a dismissal and launches the splash screen. Selector 0 logs
 * success, gathers the selected criteria, rating and comment from the owning activity, and submits
 * them through that activity's view model. The submit path updates the view model's UI state
 * before starting the request, which runs on the io scheduler and delivers its results on the main
 * thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FeedbackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        List descriptions = null;
        // Any selector other than 0 or 1 reaches throw null, which raises a NullPointerException.
        if (selector != 0) {
            if (selector != 1) {
                throw null;
            }
            // Feedback dismissed: go back to the splash screen
            Analytics.trackEvent(CompletionEvent.FEEDBACK_DISMISSED);
            SplashActivity.Companion companion = SplashActivity.Companion;
            // The owner must be an AssessmentFeedbackActivity, which is passed twice to launch;
            // any other type throws ClassCastException.
            AssessmentFeedbackActivity activity = (AssessmentFeedbackActivity) this.owner;
            companion.launch(activity, activity, false);
            return;
        }

        Analytics.trackEvent(CompletionEvent.FEEDBACK_SUCCESS);
        AssessmentFeedbackActivity activity = (AssessmentFeedbackActivity) this.owner;
        FeedbackViewModel viewModel = activity.assessmentFeedbackViewModel;
        // The view model and token must both be set on the activity before the click; if either is
        // missing, the submit stops before any state change.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assessmentFeedbackViewModel");
            throw null;
        }
        String candidateToken = activity.candidateToken;
        if (candidateToken == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // keep only the selected criteria
        FeedbackAdapter feedbackAdapter = activity.feedbackAdapter;
        ArrayList selectedCriteria;
        // With no adapter the list stays null, which later leaves descriptions null in the body
        // rather than an empty list.
        if (feedbackAdapter != null) {
            Iterable items = feedbackAdapter.items;
            selectedCriteria = new ArrayList<>();
            for (Object item : items) {
                if (((FeedbackItem) item).selected) {
                    selectedCriteria.add(item);
                }
            }
        } else {
            selectedCriteria = null;
        }

        // The view is cast directly; the layout must hold a SelteVexRatingBar under this id.
        int rating = ((SelteVexRatingBar) activity.findCachedViewById(R$id.selteVexRatingBar)).getRating();
        EditText tietFeedbackComment = (AppCompatEditText) activity.findCachedViewById(R$id.tietFeedbackComment);
        Intrinsics.checkExpressionValueIsNotNull(tietFeedbackComment, "tietFeedbackComment");
        String comment = tietFeedbackComment.getEditableText().toString();
        if (comment == null) {
            Intrinsics.throwParameterIsNullException("comment");
            throw null;
        }

        // map the selected criteria to their descriptions
        if (selectedCriteria != null) {
            // Capacity matches the selected count, so 3 selected items give a list of capacity 3;
            // order follows the adapter's items.
            ArrayList selectedDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedCriteria, 10));
            Iterator iterator = selectedCriteria.iterator();
            while (iterator.hasNext()) {
                FeedbackItem.Type event = ((FeedbackItem) iterator.next()).event;
                if (event == null) {
                    Intrinsics.throwParameterIsNullException("$this$getDescriptionForEvent");
                    throw null;
                }
                String description;
                // Descriptions are keyed by enum ordinal, so reordering the FeedbackItem.Type
                // constants changes the text sent. For example, ordinal 2 sends "Instructions",
                // and an ordinal above 7 throws NoWhenBranchMatchedException.
                switch (event.ordinal()) {
                    case 0:
                        description = "Hardware check experience";
                        break;
                    case 1:
                        description = "Interface and ease of usage";
                        break;
                    case 2:
                        description = "Instructions";
                        break;
                    case 3:
                        description = "App performance";
                        break;
                    case 4:
                        description = "Questions";
                        break;
                    case 5:
                        description = "Overall experience";
                        break;
                    case 6:
                        description = "Error handling";
                        break;
                    case 7:
                        description = "Audio and video quality";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                selectedDescriptions.add(description);
            }
            descriptions = CollectionsKt.toList(selectedDescriptions);
        }

        // The rating is boxed, the descriptions may be null, and the comment may be an empty
        // string.
        FeedbackSubmitBody feedbackBody = new FeedbackSubmitBody(comment, Integer.valueOf(rating), descriptions);
        // The copied state is kept in uiState and then posted; postValue hands it to observers on
        // the main thread, so the call works from any thread.
        FeedbackUiState state = viewModel.uiState = FeedbackUiState.copy(viewModel.uiState, true, false, false, null, 14);
        viewModel.getLiveData().postValue(state);
        // The subscription's Disposable goes into the view model's disposables; success and error
        // each go to a handler built around the view model.
        viewModel.disposables.add(viewModel.feedBackRepository.fetch(candidateToken, feedbackBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackSubmitSuccessHandler<>(viewModel), new FeedbackSubmitErrorHandler<>(viewModel)));
    }

    /**
     * The activity that owns the buttons; it is typed Object and cast on each click.
     */
    public final Object owner;
    public final int selector;

    public FeedbackClickListener(int selector, Object owner) {
      this.selector = selector;
      this.owner = owner;
    }
}
