/*
 * Coroutine body that registers a replayable submit on the view model's pending callbacks and then
 * submits the recording file at once. create builds a fresh task bound to the given scope, invoke
 * runs that copy's invokeSuspend directly, and the body has no suspension point, so it completes
 * in one call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body behind stopRecording. It keeps the submit as the view model's pending callback,
 * to be replayed, and submits straight away.
 */
@DebugMetadata(c = "com.seltevex.candidate.engageapp.feature.section.automated.AutomatedSectionViewModel$stopRecording$1", f = "AutomatedSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopRecordingTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only by create, from the scope the coroutine is launched in; the body never reads it.
    public CoroutineScope scope;
    public final AutomatedSectionViewModel viewModel;
    public final String filePath;

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        StopRecordingTask task = new StopRecordingTask(viewModel, filePath, completion);
        task.scope = (CoroutineScope) o;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the task is resumed with a failed result, before any callback is
        // registered.
        ResultKt.throwOnFailure(result);
        BaseSectionViewModel baseViewModel = viewModel;
        // The pending action captures this task and reads its view model and path when replayed.
        baseViewModel.addCallback(baseViewModel.pendingCallbacks, new StopRecordingSubmitAction(this));
        AutomatedSectionViewModel.submitRecording(viewModel, filePath);
        return Unit.INSTANCE;
    }

    public StopRecordingTask(AutomatedSectionViewModel viewModel, String filePath, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> o1) {
        // Each invocation runs on a new task instance, so the scope of the receiving task is never
        // overwritten by a launch.
        return ((StopRecordingTask) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}
