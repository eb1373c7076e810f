/*
 * Coroutine body, run by Kotlin's suspend machinery, that sets up a backup countdown timer on a
 * section view model. invoke makes a fresh copy bound to the given scope and runs invokeSuspend on
 * it once; that builds a CountDownTimer2 over questionDurationMillis, stores it in backupTimer and
 * returns without suspending. The tick and progress callbacks post the remaining whole seconds to
 * a live data, and the finish callback asks the view model for its next state. Other callbacks do
 * nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltevex.candidate.engageapp.core.section.base.BaseSectionViewModel$initializeSectionPreparationTimer$1", f = "BaseSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SectionTimerCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Scope set by create on each new copy; invokeSuspend does not read it.
    public CoroutineScope p$;

    public final BaseSectionViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A null completion throws, since the new copy needs a continuation to report back to.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        SectionTimerCoroutine coroutine =
                new SectionTimerCoroutine(this.viewModel, completion);
        coroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, so no timer is built after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        // Builds a countdown over the question duration that reports remaining whole seconds and
        // moves the section on to its first question when done.
        this.viewModel.backupTimer = new CountDownTimer2(this.viewModel.questionDurationMillis,
                new CountDownTimer2.CountDownListener() {
                    public void onStarted() {
                    }

                    public void onPaused(long millis) {
                    }

                    @Override
                    public void onTick(long millis) {
                        // Integer division truncates, e.g. 4999 ms posts 4, so the shown second
                        // drops below the exact remaining time.
                        SectionTimerCoroutine.this.viewModel.questionDurationSecondsLiveData.postValue(
                                Integer.valueOf((int) (millis / 1000)));
                    }

                    public void onResumed(long millis) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    public void onRestarted(long millis) {
                    }

                    @Override
                    public void onFinish() {
                        // Finish is the only callback here that moves the section on; cancel and
                        // stop leave it where it is.
                        SectionTimerCoroutine.this.viewModel.requestNextState();
                    }

                    @Override
                    public void onTimerProgress(long millis) {
                        // Posts the same whole-seconds value as onTick, truncated the same way.
                        SectionTimerCoroutine.this.viewModel.questionDurationSecondsLiveData.postValue(
                                Integer.valueOf((int) (millis / 1000)));
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onElapsedTimeUpdated(long millis) {
                    }

                    @Override
                    public void onElapsedTimeTick(long millis) {
                    }

                    @Override
                    public void onActionIntervalExpired(long millis) {
                    }

                    @Override
                    public void onTimeUp() {
                    }
                });
        // Returns Unit at once, as nothing in the body suspends; a timer already in backupTimer is
        // simply overwritten.
        return Unit.INSTANCE;
    }

    public SectionTimerCoroutine(BaseSectionViewModel baseSectionViewModel,
                               Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.viewModel = baseSectionViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke works on a new instance, so repeated calls share neither p$ nor other
        // per-run state.
        return ((SectionTimerCoroutine) (Object) create(scope,
                continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
