package unnamed;

@CoroutineDebugInfo(c = "com.seltevex.candidate.engageapp.feature.section.automated.AutomatedSectionViewModel$submitAndMoveToNextQuestion$1",
        f = "AutomatedSectionViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubmitAndMoveToNextQuestionCoroutine extends SuspendLambdaBase implements TwoArgFunction<CoroutineScope2, Continuation2<? super UnitResult>, Object> {
    public CoroutineScope2 coroutineScope;
    public final AutomatedSectionViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ViewUtils.throwOnFailure(result);
        BaseSectionViewModel sectionViewModel = this.viewModel;
        sectionViewModel.addCallback(sectionViewModel.pendingCallbacks, new MoveNextAction(this));
        AutomatedSectionViewModel.finishSection(this.viewModel);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitAndMoveToNextQuestionCoroutine) (Object) this.create(p1, (Continuation2) p2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Continuation2<UnitResult> create(Object value, Continuation2<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNull("completion");
            throw null;
        } else {
            SubmitAndMoveToNextQuestionCoroutine coroutine = new SubmitAndMoveToNextQuestionCoroutine(this.viewModel, completion);
            coroutine.coroutineScope = (CoroutineScope2) value;
            return (Continuation2<UnitResult>) (Continuation2) coroutine;
        }
    }

    public SubmitAndMoveToNextQuestionCoroutine(AutomatedSectionViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
}
