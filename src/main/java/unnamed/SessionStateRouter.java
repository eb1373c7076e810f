/*
 * Routes a stream of session states to a screen navigator. As an RxJava Observer it adds each
 * subscription to a composite that close disposes. onNext picks an action from the state's type:
 * wrap the state in a new fragment's argument Bundle for showFragment, open an activity through
 * navigateToActivity, or ask the view to exit. Every forward goes through the view field and does
 * nothing while it is null, so states arriving before a view is set are only logged. Stream errors
 * go to the same view.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltevex.candidate.engageapp.core.BaseStateActivity;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;

import java.io.Closeable;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SessionStateRouter implements Observer, Closeable {
    public StateNavigator view = null;
    /**
     * Once close has disposed this CompositeDisposable, RxJava disposes any subscription added to
     * it afterwards immediately, so a closed router cannot be resubscribed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.throwParameterIsNull("d");
            throw null;
        }
        disposables.add(disposable);
    }

    @Override
    public void onNext(Object obj) {
        // The cast runs before the null check; casting null succeeds, so a null item still reaches
        // the check. An item that is not a BaseState throws ClassCastException.
        BaseState baseState = (BaseState) obj;
        if (baseState == null) {
            Intrinsics.throwParameterIsNull("t");
            throw null;
        }
        Logger.INSTANCE.i(baseState.stateType + ")", new Object[0]);
        // Cases are ordinals of the state-type enum, so they depend on its declaration order;
        // reordering or inserting constants reroutes states. Ordinals with no case, such as 5 and
        // 14, fall to default and do nothing.
        switch (baseState.stateType.ordinal()) {
            case 0:
                navigateToActivity(Reflection.getOrCreateKotlinClass(SessionActivity.class), baseState);
                return;
            case 1:
                Logger.INSTANCE.i(ViewUtils2.newBuilder1("In Transition state ").append(view).toString(), new Object[0]);
                // Each cast assumes the ordinal matches the concrete state class; a mismatch
                // throws ClassCastException. The state then goes into the fragment's arguments as
                // a Parcelable under a fixed key.
                BaseState.InTransitionState inTransitionState = (BaseState.InTransitionState) baseState;
                TransitionFragment transitionFragment = new TransitionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("arg_transition_state", inTransitionState);
                transitionFragment.setArguments(bundle);
                showFragment(transitionFragment, baseState);
                return;
            // Ordinal 2 logs the same message as ordinal 1 but shows no fragment; ordinal 3
            // likewise only logs.
            case 2:
                Logger.INSTANCE.i(ViewUtils2.newBuilder1("In Transition state ").append(view).toString(), new Object[0]);
                return;
            case 3:
                Logger.INSTANCE.i(ViewUtils2.newBuilder1("Transition completed state ").append(view).toString(), new Object[0]);
                return;
            case 4:
                BaseState.PreFormState preFormState = (BaseState.PreFormState) baseState;
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("PreFormState", preFormState);
                PreFormFragment preFormFragment = new PreFormFragment();
                preFormFragment.setArguments(bundle2);
                showFragment(preFormFragment, baseState);
                return;
            case 6:
                BaseState.PreInterviewState preInterviewState = (BaseState.PreInterviewState) baseState;
                GuideLineFragment guideLineFragment = new GuideLineFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("PreInterviewState", preInterviewState);
                guideLineFragment.setArguments(bundle3);
                showFragment(guideLineFragment, baseState);
                return;
            case 7:
                BaseState.AssessmentSectionIntroState assessmentSectionIntroState = (BaseState.AssessmentSectionIntroState) baseState;
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("AssessmentIntroSectionState", assessmentSectionIntroState);
                AssessmentSectionIntroFragment assessmentSectionIntroFragment = new AssessmentSectionIntroFragment();
                assessmentSectionIntroFragment.setArguments(bundle4);
                showFragment(assessmentSectionIntroFragment, baseState);
                return;
            case 8:
                // The four answer-section cases, 8 to 11, all store their state under the key
                // arg_section_state, each with its own fragment class.
                BaseState.BaseAnswerSectionState.AutomatedInterviewState automatedInterviewState = (BaseState.BaseAnswerSectionState.AutomatedInterviewState) baseState;
                Bundle bundle5 = new Bundle();
                bundle5.putParcelable("arg_section_state", automatedInterviewState);
                AutomatedAnswerSectionFragment automatedAnswerSectionFragment = new AutomatedAnswerSectionFragment();
                automatedAnswerSectionFragment.setArguments(bundle5);
                showFragment(automatedAnswerSectionFragment, baseState);
                return;
            case 9:
                BaseState.BaseAnswerSectionState.ObjectiveInterviewState objectiveInterviewState = (BaseState.BaseAnswerSectionState.ObjectiveInterviewState) baseState;
                Bundle bundle6 = new Bundle();
                bundle6.putParcelable("arg_section_state", objectiveInterviewState);
                ObjectiveSectionFragment objectiveSectionFragment = new ObjectiveSectionFragment();
                objectiveSectionFragment.setArguments(bundle6);
                showFragment(objectiveSectionFragment, baseState);
                return;
            case 10:
                BaseState.BaseAnswerSectionState.EssayInterviewState essayInterviewState = (BaseState.BaseAnswerSectionState.EssayInterviewState) baseState;
                Bundle bundle7 = new Bundle();
                bundle7.putParcelable("arg_section_state", essayInterviewState);
                EssayInterviewFragment essayInterviewFragment = new EssayInterviewFragment();
                essayInterviewFragment.setArguments(bundle7);
                showFragment(essayInterviewFragment, baseState);
                return;
            case 11:
                BaseState.BaseAnswerSectionState.ExternalInterviewState externalInterviewState = (BaseState.BaseAnswerSectionState.ExternalInterviewState) baseState;
                Bundle bundle8 = new Bundle();
                bundle8.putParcelable("arg_section_state", externalInterviewState);
                ExternalSectionFragment externalSectionFragment = new ExternalSectionFragment();
                externalSectionFragment.setArguments(bundle8);
                showFragment(externalSectionFragment, baseState);
                return;
            // UnsupportedSectionFragment gets no arguments, so it receives nothing from the state.
            case 12:
                showFragment(new UnsupportedSectionFragment(), baseState);
                return;
            case 13:
                BaseState.AssessmentSectionConclusionState assessmentSectionConclusionState = (BaseState.AssessmentSectionConclusionState) baseState;
                Bundle bundle9 = new Bundle();
                bundle9.putParcelable("AssessmentConclusionSectionState", assessmentSectionConclusionState);
                AssessmentSectionConclusionFragment assessmentSectionConclusionFragment = new AssessmentSectionConclusionFragment();
                assessmentSectionConclusionFragment.setArguments(bundle9);
                showFragment(assessmentSectionConclusionFragment, baseState);
                return;
            case 15:
                // Only an AssessmentCompletedState flagged isUnsupportedInterview opens
                // AssessmentFeedbackActivity. Any other state with this ordinal, including one of
                // a different class, shows AssessmentCompleteFragment.
                if (!(baseState instanceof BaseState.AssessmentCompletedState) || !((BaseState.AssessmentCompletedState) baseState).isUnsupportedInterview) {
                    showFragment(new AssessmentCompleteFragment(), baseState);
                    return;
                } else {
                    navigateToActivity(Reflection.getOrCreateKotlinClass(AssessmentFeedbackActivity.class), baseState);
                    return;
                }
            case 16:
                // Copying view into a local means a view cleared by another thread between the
                // null check and the call cannot cause a NullPointerException. With no view, the
                // exit state is ignored.
                StateNavigator currentView = view;
                if (currentView != null) {
                    currentView.exit();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Stream completion does nothing; subscriptions stay in the composite until close.
     */
    @Override
    public void onComplete() {
    }

    /**
     * A null throwable is rejected before anything is forwarded. Otherwise the error goes to the
     * view if one is set and is dropped if not.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            Intrinsics.throwParameterIsNull("e");
            throw null;
        }
        StateNavigator currentView = view;
        if (currentView != null) {
            currentView.onError(throwable);
        }
    }

    /**
     * Logs the current view first, then hands over both the fragment and the state; with no view
     * set, the fragment is built but never shown.
     */
    public final void showFragment(Fragment fragment, BaseState baseState) {
        Logger.INSTANCE.i(ViewUtils2.newBuilder1("propagateFragment ").append(view).append(')').toString(), new Object[0]);
        StateNavigator currentView = view;
        if (currentView != null) {
            currentView.showFragment(fragment, baseState);
        }
    }

    /**
     * Disposes every subscription received through onSubscribe. Being Closeable, the router also
     * works with try-with-resources.
     */
    @Override
    public void close() {
        disposables.dispose();
    }

    /**
     * The target activity is passed as a Kotlin class limited to BaseStateActivity subclasses, and
     * the view receives it together with the state.
     */
    public final void navigateToActivity(KClass<? extends BaseStateActivity> activityClass, BaseState baseState) {
        Logger.INSTANCE.i(String.valueOf(view), new Object[0]);
        StateNavigator currentView = view;
        if (currentView != null) {
            currentView.openState(activityClass, baseState);
        }
    }
}
