package unnamed;

public final class MoveNextAction extends LambdaBase implements ZeroArgFunction<UnitResult> {
    public final SubmitAndMoveToNextQuestionCoroutine coroutine;

    @Override
    public Object invoke() {
        AutomatedSectionViewModel.finishSection(this.coroutine.viewModel);
        return UnitResult.INSTANCE;
    }

    public MoveNextAction(SubmitAndMoveToNextQuestionCoroutine coroutine) {
        super(0);
        this.coroutine = coroutine;
    }
}
