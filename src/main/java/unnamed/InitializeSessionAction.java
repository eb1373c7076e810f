package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The retry target of a proctoring camera view model: initializes its session again.
 */
public final class InitializeSessionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProctoringCameraViewModel viewModel;

    public InitializeSessionAction(ProctoringCameraViewModel viewModel) {
        // Arity 0, matching Function0.
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.initialize();
        // Unit is returned only because Function0 requires a value.
        return Unit.INSTANCE;
    }
}
