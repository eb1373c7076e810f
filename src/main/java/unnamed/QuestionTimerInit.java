/*
 * Builds the question preparation countdown for the section view model when the coroutine runs,
 * and stores it in the view model's questionPreparationTimer field. Remaining time flows from the
 * timer's tick and progress callbacks into the question timer live data as whole seconds. When
 * time runs out, zero is posted and the question is started. invoke goes through create, so each
 * call runs a new instance bound to the given scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltevex.candidate.engageapp.core.section.base.BaseSectionViewModel$initializeQuestionPreparationTimer$1", f = "BaseSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class QuestionTimerInit extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final /* synthetic */ BaseSectionViewModel this$0;

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Each call runs a fresh instance from create, so the scope field is set on that instance
        // and never on this one.
        return ((QuestionTimerInit) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public QuestionTimerInit(BaseSectionViewModel baseSectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseSectionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion fails here, before any instance or timer exists.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        QuestionTimerInit questionTimerInit = new QuestionTimerInit(this.this$0, continuation);
        questionTimerInit.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) questionTimerInit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseSectionViewModel baseSectionViewModel = this.this$0;
        // Replaces whatever timer the view model held, using the view model's own duration.
        baseSectionViewModel.questionPreparationTimer = new CountDownTimer2(baseSectionViewModel.getTimerDurationMillis(), new CountDownTimer2.CountDownListener() {
            // Remaining time is published in whole seconds
            @Override
            public void onTick(long millisLeft) {
                // Integer division truncates: 4999 ms left posts 4, and 999 ms posts 0.
                QuestionTimerInit.this.this$0.getQuestionTimerLiveData().postValue((int) (millisLeft / 1000));
            }

            @Override
            public void onFinish() {
                // Zero is posted before startQuestion, so the displayed count always ends at zero.
                QuestionTimerInit.this.this$0.getQuestionTimerLiveData().postValue(0);
                QuestionTimerInit.this.this$0.startQuestion();
            }

            @Override
            public void onTimerProgress(long millisLeft) {
                // Same conversion as onTick, so both callbacks publish matching seconds.
                QuestionTimerInit.this.this$0.getQuestionTimerLiveData().postValue((int) (millisLeft / 1000));
            }

            public void onStart() {}

            public void onPause(long millisLeft) {}

            public void onResume(long millisLeft) {}

            @Override
            public void onCancel() {}

            public void onReset(long millisLeft) {}

            @Override
            public void onStop() {}

            @Override
            public void onElapsedTimeUpdated(long timeElapsed) {}

            @Override
            public void onElapsedTimeTick(long timeElapsed) {}

            @Override
            public void onActionIntervalExpired(long actionDurationMillis) {}

            @Override
            public void onTimeUp() {}
        });
        return Unit.INSTANCE;
    }
}
