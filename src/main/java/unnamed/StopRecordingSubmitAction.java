package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pending callback from StopRecordingTask that submits the same file again through submitRecording
 * when replayed.
 */
public final class StopRecordingSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final StopRecordingTask task;

    @Override
    public Unit invoke() {
        StopRecordingTask stopTask = task;
        AutomatedSectionViewModel.submitRecording(stopTask.viewModel, stopTask.filePath);
        return Unit.INSTANCE;
    }

    public StopRecordingSubmitAction(StopRecordingTask task) {
        super(0);
        this.task = task;
    }
}
