package unnamed;

@CoroutineDebugInfo(c = "com.seltevex.candidate.engageapp.core.section.base.BaseSectionViewModel$skip$1", f = "BaseSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SkipSectionCoroutine extends SuspendLambdaBase implements TwoArgFunction<CoroutineContextOwner, Continuation2<? super Unit>, Object> {
    public CoroutineContextOwner p$;
    public final AnswerPayload $section;
    public final BaseSectionViewModel this$0;

    public SkipSectionCoroutine(BaseSectionViewModel viewModel, AnswerPayload section, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = viewModel;
        this.$section = section;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        if (continuation2 != null) {
            SkipSectionCoroutine coroutine = new SkipSectionCoroutine(this.this$0, this.$section, continuation2);
            coroutine.p$ = (CoroutineContextOwner) obj;
            return (Continuation2<Unit>) (Continuation2) coroutine;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkipSectionCoroutine) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Utils.throwOnFailure(obj);
        BaseSectionViewModel viewModel = this.this$0;
        final class SkipSectionAction extends LambdaBase implements ZeroArgFunction<Unit> {
            public SkipSectionAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                SkipSectionCoroutine coroutine = SkipSectionCoroutine.this;
                coroutine.this$0.submitAnswer(coroutine.$section);
                return Unit.INSTANCE;
            }
        }
        viewModel.addCallback(viewModel.pendingCallbacks, new SkipSectionAction());
        this.this$0.submitAnswer(this.$section);
        return Unit.INSTANCE;
    }
}
