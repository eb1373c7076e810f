/*
 * No-argument Kotlin lambda that calls AutomatedSectionViewModel.finishSection on the view model
 * of the coroutine it was built with, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveNextAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitAndMoveToNextQuestionCoroutine coroutine;

    @Override
    public Unit invoke() {
        AutomatedSectionViewModel.finishSection(this.coroutine.viewModel);
        return Unit.INSTANCE;
    }

    public MoveNextAction(SubmitAndMoveToNextQuestionCoroutine coroutine) {
        // Arity 0 matches Function0.
        super(0);
        this.coroutine = coroutine;
    }
}
