package unnamed;

/**
 * Coroutine body behind stopRecording. It schedules a delayed submit and also submits straight
 * away, so submitRecording runs twice for the same file path.
 */
@CoroutineDebugMetadata(c = "com.seltevex.candidate.engageapp.feature.section.automated.AutomatedSectionViewModel$stopRecording$1", f = "AutomatedSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopRecordingTask extends SuspendLambdaBase implements TwoArgFunction<CoroutineScopeHandle, CoroutineContinuation<? super UnitResult>, Object> {
    public CoroutineScopeHandle scope;
    public final AutomatedSectionViewModel viewModel;
    public final String filePath;

    @Override
    public final CoroutineContinuation<UnitResult> create(Object o, CoroutineContinuation<?> completion) {
        StopRecordingTask task = new StopRecordingTask(viewModel, filePath, completion);
        task.scope = (CoroutineScopeHandle) o;
        return (CoroutineContinuation<UnitResult>) (CoroutineContinuation) task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewUtils.throwOnFailure(result);
        BaseSectionViewModel baseViewModel = viewModel;
        // The delayed action captures this task and reads its view model and path when it fires.
        baseViewModel.runWithDelay(baseViewModel.actionDelay, new StopRecordingSubmitAction(this));
        AutomatedSectionViewModel.submitRecording(viewModel, filePath);
        return UnitResult.INSTANCE;
    }

    // The view model and path are copied into each task that create builds, so every run sees the
    // same values.
    public StopRecordingTask(AutomatedSectionViewModel viewModel, String filePath, CoroutineContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((StopRecordingTask) (Object) create(o, (CoroutineContinuation) o1)).invokeSuspend(UnitResult.INSTANCE);
    }
}
