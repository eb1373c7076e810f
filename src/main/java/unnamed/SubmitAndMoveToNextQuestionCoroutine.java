/*
 * Suspend lambda for AutomatedSectionViewModel. invoke builds a fresh copy bound to the given
 * scope and completion and runs invokeSuspend on it at once. invokeSuspend rethrows a failed
 * resume result, registers a MoveNextAction in the view model's pendingCallbacks through
 * addCallback, and then calls finishSection directly. The body has no suspension points, so it
 * finishes in one call and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltevex.candidate.engageapp.feature.section.automated.AutomatedSectionViewModel$submitAndMoveToNextQuestion$1",
        f = "AutomatedSectionViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubmitAndMoveToNextQuestionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Scope assigned by create on each new instance.
    public CoroutineScope coroutineScope;
    public final AutomatedSectionViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the resume value is rethrown before any view model work.
        ResultKt.throwOnFailure(result);
        BaseSectionViewModel sectionViewModel = this.viewModel;
        sectionViewModel.addCallback(sectionViewModel.pendingCallbacks, new MoveNextAction(this));
        AutomatedSectionViewModel.finishSection(this.viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // create returns a new instance on each call, so repeated invocations never share state
        // with this object.
        return ((SubmitAndMoveToNextQuestionCoroutine) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // completion must be non-null; the scope value is cast without a null check.
        if (completion == null) {
            Intrinsics.throwParameterIsNull("completion");
            throw null;
        } else {
            SubmitAndMoveToNextQuestionCoroutine coroutine = new SubmitAndMoveToNextQuestionCoroutine(this.viewModel, completion);
            coroutine.coroutineScope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    public SubmitAndMoveToNextQuestionCoroutine(AutomatedSectionViewModel viewModel, Continuation completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }
}
