package unnamed;

/**
 * Delayed action from StopRecordingTask that submits the same file again through submitRecording.
 */
public final class StopRecordingSubmitAction extends LambdaBase implements NoArgFunction<UnitResult> {
    public final StopRecordingTask task;

    @Override
    public Object invoke() {
        StopRecordingTask stopTask = task;
        AutomatedSectionViewModel.submitRecording(stopTask.viewModel, stopTask.filePath);
        return UnitResult.INSTANCE;
    }

    public StopRecordingSubmitAction(StopRecordingTask task) {
        super(0);
        this.task = task;
    }
}
