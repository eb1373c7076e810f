/*
 * Drives one assessment section screen. onViewCreated wires the views, the subclass listeners, the
 * section-state observer and the timer observer, in that order. The handle methods react to
 * individual section states: most dismiss the progress dialog, then either place a new answer
 * fragment, cover it with a state fragment, or ask the view model for the next state. The view
 * model is also told when the screen starts and stops, when an answer is submitted and when the
 * section ends. The session supplies the section's total time, which sets the timer colour.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.engageapp.feature.answers.automated.AutomatedAnswerData;
import com.seltevex.candidate.engageapp.feature.answers.essay.EssayAnswerData;
import com.seltevex.candidate.engageapp.feature.answers.mcq.models.McqAnswerData;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import timber.log.Timber;

/**
 * The section screen every section kind builds on: it inflates the shared section layout, follows
 * the view model's section states and hands each one to its handler, holds the answer fragment of
 * the current question and the state fragments (pause, upload tracker) drawn over it.
 */
public abstract class BaseSectionFragment extends BaseFragment3 {

    /**
     * The running session, read in onCreate; null when the app holds none.
     */
    public CandidateSession session;

    /**
     * The inflated section layout, set in onCreateView; every view lookup here reads it, so those
     * methods may only run after onCreateView.
     */
    public View mView;

    /**
     * Set by a subclass before it throws from onCreate for a missing session or state argument, so
     * the lifecycle calls that follow leave the never-built view model alone.
     */
    public boolean hasInvalidState;

    /**
     * The answer-section state this screen was opened with (its question and answer lists).
     */
    public BaseState.BaseAnswerSectionState interviewState;

    /**
     * The last section state handed to this screen.
     */
    public BaseSectionState currentState = BaseSectionState.InitializationState.instance;

    /**
     * The answer fragment last placed by handlePreQuestionState; it is null until the first
     * question, and while it is null loadQuestionData and onSubmitClicked do nothing.
     */
    public AnswerFragment currentAnswerFragment;

    /**
     * Created lazily by getQuestionListFragment and then kept, so later calls return the same
     * instance.
     */
    public PlaylistParentFragment questionListFragment;

    /**
     * Built on the first showProgressDialog call and reused afterwards; the user cannot cancel it.
     */
    public ProgressDialog progressDialog;

    /**
     * The newest error snackbar; dismissAutomatedSnackBar dismisses it and sets the field back to
     * null.
     */
    public Snackbar snackBar;

    /**
     * Every view-model call in this class goes through here; onStart and onStop skip it when
     * hasInvalidState is set.
     */
    public abstract BaseSectionViewModel getViewModel();

    public abstract MutableLiveData<Integer> createIntLiveData();

    public abstract void showSectionCompletingDialog();

    public abstract void setupListeners();

    public abstract void handleQuestionListState(BaseSectionState state);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before the superclass onCreate, so session is already set for anything that call
        // reaches and for subclass code that runs after it.
        this.session = CandidateApplication.Accessors.getSession();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching it to container; the fragment manager adds the returned view
        // itself.
        this.mView = inflater.inflate(com.seltevex.candidate.reliance.R.layout.fragment_base_section, container, false);
        return this.mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are configured before the observers are attached, so any state delivered to
        // the observers finds the footer, checkbox and containers already set up.
        setupViews();
        setupListeners();
        observeState();
        observeProgress();
    }

    /**
     * The section timer's ticks reach the header: its colour (and, for an external test, the end
     * button) follows the time run.
     */
    public void observeProgress() {
        // Scoped to the view lifecycle owner, so the observer ends with the view and a recreated
        // view registers a new one; a null value leaves the colour unchanged.
        getViewModel().getProgressLiveData().observe(getViewLifecycleOwner(), new Observer<BaseSectionData>() {
            @Override
            public void onChanged(BaseSectionData data) {
                if (data != null) {
                    updateTimerColor(data.timeElapsedInMillis);
                }
            }
        });
    }

    // The view model hears the screen start and stop: starting resumes a paused section.
    @Override
    public void onStart() {
        super.onStart();
        if (!hasInvalidState) {
            getViewModel().onStart();
        }
    }

    @Override
    public void onStop() {
        // The view model is told before super.onStop, the reverse of the order in onStart, so it
        // hears the stop while the fragment is still started.
        if (!hasInvalidState) {
            getViewModel().onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The dialogs are dismissed before the view is destroyed, because the snackbar is attached
        // to this view and the progress dialog uses this fragment's context.
        clearViewReferences();
        super.onDestroyView();
    }

    /**
     * Drops the dialogs that hold on to the section view.
     */
    public void clearViewReferences() {
        dismissProgressDialog();
        dismissAutomatedSnackBar();
    }

    public void setupViews() {
        setupSwipeRefresh();
        setupFooterForSection();
        // The question list layout and the review checkbox start hidden;
        // setReviewCheckboxVisible(true) is needed to show the checkbox again.
        hideQuestionListLayout(false);
        setReviewCheckboxVisible(false);
        ((CompoundButton) mView.findViewById(R.id.checkboxReview)).setOnCheckedChangeListener(new QuestionCheckListener(this));
    }

    // Pulling the answer down reloads the current question.
    public void setupSwipeRefresh() {
        final SwipeRefreshLayout swipeRefreshLayout = mView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, and the reload is left to the answer fragment; with
                // no answer fragment nothing is reloaded.
                swipeRefreshLayout.setRefreshing(false);
                loadQuestionData();
            }
        });
    }

    public void setupFooterForSection() {
        mView.findViewById(R.id.layoutBaseSectionFooter).findViewById(R.id.btnSubmit)
                .setOnClickListener(new DelegatingClickListener(0, this));
    }

    public void observeState() {
        // Section states go to a SectionStateObserver bound to this fragment, scoped to the view
        // lifecycle like the timer observer.
        getViewModel().getLiveData().observe(getViewLifecycleOwner(), new SectionStateObserver<>(this));
    }

    public void loadQuestionData() {
        if (hasCurrentAnswerFragment()) {
            getCurrentAnswerFragment().reloadQuestion();
        }
    }

    /**
     * Asks the view model for the state that follows the current one.
     */
    public void requestStateUpdate() {
        getViewModel().requestNextState();
    }

    public boolean hasCurrentAnswerFragment() {
        return currentAnswerFragment != null;
    }

    public AnswerFragment getCurrentAnswerFragment() {
        return currentAnswerFragment;
    }

    public PlaylistParentFragment getQuestionListFragment() {
        if (questionListFragment == null) {
            questionListFragment = new PlaylistParentFragment();
        }
        return questionListFragment;
    }

    // Submits the current answer when its fragment has one ready.
    public void onSubmitClicked() {
        // Both checks must hold: with no answer fragment, or with one whose answer is not ready,
        // the click does nothing and the view model gets no submit.
        if (hasCurrentAnswerFragment() && getCurrentAnswerFragment().canSubmitAnswer()) {
            getViewModel().submit(getCurrentAnswerFragment().getAnswerPayload());
        }
    }

    /**
     * Ends the section: the question timer stops and the view model completes it.
     */
    public void requirePresenter() {
        // The question timer is cancelled first, so completion is requested with no question timer
        // still running.
        getViewModel().cancelQuestionTimer();
        getViewModel().completeSection();
    }

    public void onAnswerStart() {
        // Clears both overlays, the progress dialog and any state fragment, so the new answer is
        // visible.
        dismissProgressDialog();
        hideStateContainer();
    }

    public void showProgressDialog() {
        // The dialog is built only once; the isShowing check makes a repeated call a no-op while
        // it is already on screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(com.seltevex.candidate.reliance.R.string.please_wait));
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showErrorSnackBar(BaseSectionFragment fragment, String message) {
        // A static helper that checks mView for null, so a call made before onCreateView shows
        // nothing.
        if (fragment.mView == null) {
            return;
        }
        // The field keeps only the newest snackbar, and that is the one dismissAutomatedSnackBar
        // can dismiss.
        fragment.snackBar = Snackbar.make(fragment.mView, message, Snackbar.LENGTH_LONG);
        fragment.snackBar.show();
    }

    public void dismissAutomatedSnackBar() {
        if (snackBar != null) {
            snackBar.dismiss();
            snackBar = null;
        }
    }

    public void showStateFragment(Fragment fragment) {
        // The container is made visible before the replace. commitAllowingStateLoss lets the
        // change go through even after the state is saved, but the change is then lost if the
        // fragment is restored.
        mView.findViewById(R.id.containerStateFragment).setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction()
                .replace(com.seltevex.candidate.reliance.R.id.containerStateFragment, fragment)
                .commitAllowingStateLoss();
    }

    public void hideStateContainer() {
        // Hides the container and removes whatever fragment is in it, so the next
        // showStateFragment starts from an empty container; when the container is empty this only
        // hides it.
        mView.findViewById(R.id.containerStateFragment).setVisibility(View.GONE);
        Fragment fragment = getChildFragmentManager().findFragmentById(com.seltevex.candidate.reliance.R.id.containerStateFragment);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public void showPauseDialog(BaseSectionState state) {
        dismissProgressDialog();
        PauseStateFragment fragment = new PauseStateFragment();
        // The cast requires a PauseState, and any other state throws ClassCastException here; when
        // the text is empty no arguments are set and the fragment gets no DialogMessage.
        String message = ViewUtils.getMessageText(((BaseSectionState.PauseState) state).message, requireContext());
        if (!message.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("DialogMessage", message);
            fragment.setArguments(bundle);
        }
        showStateFragment(fragment);
    }

    public void dismissPauseDialog() {
        hideStateContainer();
    }

    public void hideQuestionList() {
        mView.findViewById(R.id.containerQuestionListFragment).setVisibility(View.GONE);
        // onHiddenChanged is called by hand, and only once the fragment is added, because hiding
        // its container view does not notify the fragment.
        if (getQuestionListFragment().isAdded()) {
            getQuestionListFragment().onHiddenChanged(true);
        }
    }

    public void hideQuestionListLayout(boolean ignoreSequenceFlag) {
        ViewUtils.hide(mView.findViewById(R.id.layoutQuestionList));
    }

    public void setReviewCheckboxVisible(boolean visible) {
        mView.findViewById(R.id.checkboxReview).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void logStateChange(BaseSectionState state) {
        Timber.i(state.type.toString());
    }

    public void handlePreInterviewState() {
        // Nothing is shown before the interview, so the view model is asked straight away for the
        // next state.
        requestStateUpdate();
    }

    /**
     * Shows the question of the state in a new answer fragment; the fragment asks for the next state
     * once it is ready.
     */
    public void handlePreQuestionState(BaseSectionState state) {
        dismissProgressDialog();
        hideStateContainer();
        // The cast requires a PreQuestionState; the kind of answer fragment comes from
        // interviewState, not from this state.
        BaseSectionState.PreQuestionState preQuestionState = (BaseSectionState.PreQuestionState) state;
        Question question = preQuestionState.currentQuestion;
        Answer answer = preQuestionState.answer;
        AnswerFragment answerFragment;
        Bundle bundle = new Bundle();
        // An objective interview gets an McqAnswerFragment with McqAnswerData under the key
        // McqAnswerData. An essay interview stores its EssayAnswerData under that same key. For
        // any other interviewState the method returns, after only the dialog and the state
        // container have been cleared.
        if (interviewState instanceof BaseState.BaseAnswerSectionState.ObjectiveInterviewState) {
            answerFragment = new McqAnswerFragment();
            bundle.putParcelable("McqAnswerData", new McqAnswerData(question, answer));
        } else if (interviewState instanceof BaseState.BaseAnswerSectionState.EssayInterviewState) {
            answerFragment = new EssayAnswerFragment();
            bundle.putParcelable("McqAnswerData", new EssayAnswerData(question, answer, getViewModel().getQuestionFiles()));
        } else if (interviewState instanceof BaseState.BaseAnswerSectionState.AutomatedInterviewState) {
            answerFragment = new AutomatedAnswerFragment();
            bundle.putParcelable("AutomatedQuestionData", new AutomatedAnswerData(question));
        } else {
            return;
        }
        // Questions answered in the fragment itself are sent with the footer's submit button.
        if (!(answerFragment instanceof AutomatedAnswerFragment)) {
            ViewUtils.show(mView.findViewById(R.id.layoutBaseSectionFooter).findViewById(R.id.constraintSkipNext));
        }
        // arg_question is added for every kind of fragment, next to the kind-specific data.
        bundle.putParcelable("arg_question", question);
        answerFragment.setArguments(bundle);
        // Set before the transaction, so submit and reload reach the new fragment even before it
        // is attached. The header then shows, for example, 3 and /10 for question sequence 3 of
        // ten questions.
        currentAnswerFragment = answerFragment;
        ((AppCompatTextView) mView.findViewById(R.id.tvCurrentQuestionNo)).setText(String.valueOf(question.sequence));
        ((AppCompatTextView) mView.findViewById(R.id.tvMaxQuestionNo)).setText("/" + interviewState.getQuestions().size());
        // replace removes the previous answer fragment from the container, so only one answer
        // fragment is held there at a time.
        getChildFragmentManager().beginTransaction()
                .replace(com.seltevex.candidate.reliance.R.id.containerBaseAnswerFragment, answerFragment)
                .commitAllowingStateLoss();
    }

    public void handleQuestionPreparationState(BaseSectionState state) {
        dismissProgressDialog();
    }

    // A question is in progress: nothing covers the answer any more.
    public void showPlaylistTooltip(BaseSectionState state) {
        dismissProgressDialog();
        hideStateContainer();
    }

    public void handlePreSubmitState(BaseSectionState state) {
        dismissProgressDialog();
    }

    public void handleDismissState(BaseSectionState state) {
        dismissProgressDialog();
    }

    public void handleIdleState(BaseSectionState state) {
        // The cast requires a ResumeState. Resuming takes the same path as a refresh: the pause
        // overlay closes and the next state is requested.
        handleRefreshState(((BaseSectionState.ResumeState) state).previousState);
    }

    public void handleRefreshState(BaseSectionState oldState) {
        // The overlay is hidden before the next state is requested, so a state fragment shown in
        // response to that request is not removed straight after.
        dismissPauseDialog();
        requestStateUpdate();
    }

    public void handleSubmitState(BaseSectionState state) {
        // A submit ends the section: the progress dialog closes, the question timer stops and
        // completion is requested.
        dismissProgressDialog();
        requirePresenter();
    }

    public void handleCompletingState() {
        showSectionCompletingDialog();
    }

    public void handleFailureState(Message message) {
        dismissProgressDialog();
        // A failure whose message resolves to empty text only dismisses the dialog and shows no
        // snackbar.
        String text = ViewUtils.getMessageText(message, requireContext());
        if (!text.isEmpty()) {
            showErrorSnackBar(this, text);
        }
    }

    /**
     * The time elapsed in the section, in milliseconds; the timer turns red in the last minute of
     * the section's total time.
     */
    public void updateTimerColor(long elapsedMillis) {
        AppCompatTextView timer = mView.findViewById(R.id.layoutBaseSectionHeader).findViewById(R.id.tvSeltevexTimer);
        // The session, the section candidate and the section may each be null; any null, or a null
        // totalTime, keeps the default dark grey.
        AssessmentSectionCandidate candidate = session != null ? session.getAssessmentSection() : null;
        AssessmentSection section = candidate != null ? candidate.assessmentSection : null;
        int color = com.seltevex.candidate.reliance.R.color.colorDarkGray;
        // totalTime is in seconds and elapsed time in milliseconds. For example, with a totalTime
        // of 600 the timer turns red once 540000 ms have passed (600000 − 540000 = 60000). It
        // stays red after time runs out, because the difference only grows more negative.
        if (section != null && section.totalTime != null && section.totalTime * 1000L - elapsedMillis <= 60 * 1000L) {
            color = com.seltevex.candidate.reliance.R.color.seltevex_error_color;
        }
        timer.setTextColor(ContextCompat.getColor(requireContext(), color));
    }
}
