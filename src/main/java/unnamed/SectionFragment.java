/*
 * Screen for one assessment section that reacts to section states from its view model and changes
 * its behaviour according to the session's proctoring, skip, hidden-sequence and question-list
 * flags. For a proctored session, setupListeners first runs a pre-flight that comes back once it
 * is done, and only then starts the camera session. showPlaylistTooltip starts recording, and
 * ending the section stops the camera session instead of calling completeSection. After a submit,
 * the section either ends or shows the question list, depending on time-up and the list flags. The
 * list opens at once when no pending answer belongs to a different question; otherwise a warning
 * dialog must be accepted, which resets the answer.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;

import com.seltevex.android.sdk.proview.notification.ProviewEventNotifications;
import com.seltevex.android.sdk.proview.view.ProctorCameraView;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;

import java.util.Objects;

public abstract class SectionFragment extends BaseSectionFragment {

    /**
     * The same LiveData instance is returned by every createIntLiveData call, so all observers
     * share it.
     */
    public MutableLiveData<Integer> questionLiveData= new MutableLiveData<>();

    /**
     * Set once the pre-flight of a proctored section has completed.
     */
    public boolean proctoringStarted;

    @Override
    public MutableLiveData<Integer> createIntLiveData() {
        return questionLiveData;
    }

    @Override
    public void showSectionCompletingDialog() {
        // Any open progress dialog is dismissed first so that it is not shown along with the
        // upload tracker.
        dismissProgressDialog();

        boolean indeterminate;

        // Proctored sessions get a determinate tracker, with arg_is_indeterminate false; all
        // others, including a null session, get an indeterminate one.
        if(session!=null && session.isProctored()){
            indeterminate=false;
        }else {
            indeterminate=true;
        }

        UploadTrackerFragment uploadTrackerFragment = new UploadTrackerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_is_indeterminate", indeterminate);
        uploadTrackerFragment.setArguments(bundle);

        showStateFragment(uploadTrackerFragment);
    }

    @Override
    public void requirePresenter(){
        // The question timer is cancelled in both branches; a proctored session stops its camera
        // session here instead of completing the section.
        getViewModel().cancelQuestionTimer();
        if(session!=null && session.isProctored()){
            getProctorCameraView().stopSession();
        }else{
            getViewModel().completeSection();
        }

    }

    /**
     * Skips the current question: it is posted without an answer, with status 1000 (opened and
     * left), and the section moves on as after a submit.
     */
    public void onSkipClicked() {
        // Nothing happens when there is no current answer fragment or when that fragment reports
        // that it cannot submit.
        if (hasCurrentAnswerFragment() && getCurrentAnswerFragment().canSubmitAnswer()) {
            AnswerPayload payload = getCurrentAnswerFragment().getAnswerPayload();
            // Only the question id is carried over from the fragment's payload; the other three
            // object slots are null.
            getViewModel().skip(new AnswerPayload(payload.questionId, null, null, 1000, null));
        }
    }

    public ProctorCameraView getProctorCameraView(){
        // Looked up in mView on every call; the result is not cached.
        return mView.findViewById(R.id.proctorCameraView);
    }

    @Override
    public void showPlaylistTooltip(BaseSectionState sectionState){
        AssessmentSectionCandidate candidate;
        AssessmentSection section;
        // Skip is shown only when the session, its section candidate, the section and its
        // skipEnabled value are all non-null and the value is true; every other case hides the
        // button.
        if(session!=null && (candidate = session.getAssessmentSection())!=null
                && (section = candidate.assessmentSection)!=null && section.skipEnabled!=null){
            // skipEnabled is a boxed Boolean, checked for null in the condition above before it is
            // unboxed here.
            boolean isSequenceAllowed=section.skipEnabled;
            if(isSequenceAllowed){
                // The same button is looked up twice: once to show it, and once to colour it, make
                // it clickable and attach the skip listener.
                AppCompatButton button=(AppCompatButton)mView.findViewById(R.id.layoutBaseSectionFooter).findViewById(R.id.constraintSkipNext).findViewById(R.id.btnSkip);
                ViewUtils.show(button);

                Button btnSkip = (Button) mView.findViewById(R.id.layoutBaseSectionFooter).findViewById(R.id.constraintSkipNext).findViewById(R.id.btnSkip);
                btnSkip.setBackgroundColor(btnSkip.getResources().getColor(com.seltevex.candidate.reliance.R.color.colorSecondary));
                btnSkip.setTextColor(btnSkip.getResources().getColor(com.seltevex.candidate.utils.R.color.colorWhite));
                btnSkip.setClickable(true);
                btnSkip.setOnClickListener(v -> onSkipClicked());
            }else {
                AppCompatButton button = (AppCompatButton) mView.findViewById(R.id.layoutBaseSectionFooter).findViewById(R.id.constraintSkipNext).findViewById(R.id.btnSkip);
                ViewUtils.hide(button);
            }
        }else {
            AppCompatButton button = (AppCompatButton) mView.findViewById(R.id.layoutBaseSectionFooter).findViewById(R.id.constraintSkipNext).findViewById(R.id.btnSkip);
            ViewUtils.hide(button);
        }

        // For a proctored session, recording starts on every call, after the skip button is set
        // and before the base class handles the state.
        if(session!=null && session.isProctored()){
            getProctorCameraView().startProctoring();
            Logger.INSTANCE.i("Recording started");
        }
        super.showPlaylistTooltip(sectionState);


    }



    @Override
    public void setupListeners(){
        // A null session takes the non-proctored path and hides the camera view.
        if(session!=null && session.isProctored()){
            ViewUtils.show(getProctorCameraView());
            // The camera needs the proctoring session that the SDK's pre-flight opens; the
            // pre-flight comes back here once it has completed.
            if (!proctoringStarted) {
                // Nothing below runs on this pass; the events callback, session, video listener
                // and start happen only on a later call made after proctoringStarted becomes true.
                new ProctorPreFlight(this).start(session.getAssessmentSection());
                return;
            }
            // Order used: events callback, session initialization with a logger, video listener,
            // then startSession with this fragment.
            ProviewEventNotifications.getCallbackForProviewEvents(new ProviewEventsCallback(this));
            getProctorCameraView().initializeSession(new ProctorSessionLogger());

            getProctorCameraView().setProctorVideoListener(new ProctorVideoCallback(this));
            getProctorCameraView().startSession(this);
        }else {
            ViewUtils.hide(getProctorCameraView());
        }


    }




    /**
     * A proctored section waits at its start until the pre-flight has started the proctor camera.
     */
    @Override
    public void handlePreInterviewState() {
        // For a proctored session the base handling is skipped until proctoringStarted is true; a
        // null session or an unproctored one takes the base path at once.
        if (session == null || !session.isProctored() || proctoringStarted) {
            super.handlePreInterviewState();
        }
    }

    @Override
    public void observeState( ){
        // States are observed for the view's lifecycle, so LiveData stops delivering to this
        // observer once the view is destroyed.
        getViewModel().getLiveData().observe(
                getViewLifecycleOwner(),new SectionStateObserver<>(this)
        );
        // Sequence visibility is set once per call from the session; a null session leaves the
        // sequence group shown.
        updateSequenceVisibility();

    }

    public void updateSequenceVisibility(){
        if(session!=null && session.isSequenceHidden()){
            ViewUtils.hide(mView.findViewById(R.id.layoutBaseSectionHeader).findViewById(R.id.groupQuestionSequence));
        }else {
            ViewUtils.show(mView.findViewById(R.id.layoutBaseSectionHeader).findViewById(R.id.groupQuestionSequence));
        }
    }

    @Override
    public void hideQuestionListLayout(boolean ignoreSequenceFlag) {
        // A hidden sequence always hides the list layout, even when ignoreSequenceFlag is true.
        if (session != null && session.isSequenceHidden()) {
            ViewUtils.hide(mView.findViewById(R.id.layoutQuestionList));

        } else if (session != null && session.isQuestionListEnabled() || ignoreSequenceFlag) {
            // Reached when the list is enabled on a non-null session or when ignoreSequenceFlag is
            // true; && binds tighter than ||, so that flag on its own is enough.
            ViewUtils.show(mView.findViewById(R.id.layoutQuestionList));

            // The click listener is set again each time this branch runs, and it replaces any
            // earlier one.
            mView.findViewById(R.id.layoutQuestionList).setOnClickListener(
                    new View.OnClickListener(){
                        @Override
                        public final void onClick(View view) {
                            if (isPlaylistInSync()) {
                                showQuestionList();
                            } else {
                                PlaylistChangeWarningDialog dialog = new PlaylistChangeWarningDialog();

                                // Continue discards the current answer before opening the list;
                                // cancel leaves everything unchanged.
                                dialog.listener=new PlaylistChangeWarningDialog.WarningListener() {
                                    @Override
                                    public void onContinue() {
                                        getCurrentAnswerFragment().resetAnswer();
                                        showQuestionList();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                };
                                dialog.show(SectionFragment.this.getChildFragmentManager(), "QuestionPlaylistChangeWarningDialog");
                            }
                        }
                    }
            );


        } else {
            // A null session with ignoreSequenceFlag false also ends here.
            ViewUtils.hide(mView.findViewById(R.id.layoutQuestionList));
        }
    }

    @Override
    public void handleRefreshState(BaseSectionState oldState){
        // The state container is hidden before a fresh state is requested.
        hideStateContainer();
        requestStateUpdate();


    }

    @Override
    public void handleCompletingState(){
        hideQuestionList();
        showSectionCompletingDialog();

    }

    public final void showQuestionList() {
        // The container is made visible first; the list fragment is added on first use, and after
        // that it is only told that it is no longer hidden.
        mView.findViewById(R.id.containerQuestionListFragment).setVisibility(View.VISIBLE);
        if (!getQuestionListFragment().isAdded()) {
            PlaylistParentFragment fragment = getQuestionListFragment();
            getChildFragmentManager().beginTransaction().
                    add(com.seltevex.candidate.reliance.R.id.containerQuestionListFragment, fragment).commit();
        } else {
            getQuestionListFragment().onHiddenChanged(false);
        }
    }

    // In sync when no answer is pending or the pending answer belongs to the current question.
    public boolean isPlaylistInSync() {
        QuestionAnswerPair pair = getViewModel().getCurrentQuestionAnswer();

        // No pending answer always counts as in sync. Otherwise the question ids must match (the
        // question and answer models carry no question code to compare as well).
        if (pair.second != null) {
            Answer answer = (Answer) pair.second;
            // Objects.equals treats two null ids as equal, so that case also counts as in sync.
            if (Objects.equals(getCurrentAnswerFragment().getCurrentQuestion().questionId, answer.questionId)
            ) {
                return true;

            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void handleQuestionListState(BaseSectionState baseSectionState){
        // Proctoring is paused before the question list state fragment is shown.
        getProctorCameraView().pauseProctoring();
        hideQuestionList();
        showStateFragment(new QuestionListStateFragment());
    }

    @Override
    public void onViewDestroyed() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hook runs after the base teardown; it is empty in this class.
        onViewDestroyed();
    }

    @Override
    public void handleSubmitState(BaseSectionState oldState){
        dismissProgressDialog();
        // When time is up the question list is not offered: the list is hidden and the section
        // ends, by stopping the camera session when proctored.
        if(getViewModel().getTimeUpReached()){
            hideQuestionList();
            if(session!=null &&session.isProctored()){
                getViewModel().cancelQuestionTimer();
                getProctorCameraView().stopSession();
            }else {
                getViewModel().completeSection();
            }

        }else {
            // Example: time not up, list disabled, list-on-submit true:
            // hideQuestionListLayout(true) shows the layout unless the sequence is hidden, and the
            // list opens; with neither flag, the section ends as in requirePresenter.
            if(session!=null && session.isQuestionListEnabled()){
                showQuestionList();
            }else if(session!=null && session.isQuestionListOnSubmit()){
                hideQuestionListLayout(true);
                showQuestionList();
            }else {
                getViewModel().cancelQuestionTimer();
                if(session!=null && session.isProctored()){
                    getProctorCameraView().stopSession();
                }else {
                    getViewModel().completeSection();
                }
            }
        }
    }


}
