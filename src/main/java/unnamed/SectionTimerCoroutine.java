package unnamed;

@yn4(c = "com.seltevex.candidate.engageapp.core.section.base.BaseSectionViewModel$initializeSectionPreparationTimer$1", f = "BaseSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SectionTimerCoroutine extends bo4
        implements xo4<fs4, mn4<? super tm4>, Object> {
    public fs4 p$;

    public final BaseSectionViewModel viewModel;

    @Override
    public final mn4<tm4> create(Object obj, mn4<?> completion) {
        if (completion == null) {
            Intrinsics.i("completion");
            throw null;
        }
        SectionTimerCoroutine coroutine =
                new SectionTimerCoroutine(this.viewModel, completion);
        coroutine.p$ = (fs4) obj;
        return (mn4<tm4>) (mn4) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewUtils.throwOnFailure(obj);
        // Builds a countdown over the question duration that reports remaining whole seconds and
        // resumes progress when done.
        this.viewModel.backupTimer = new CountDownTimer2(this.viewModel.questionDurationMillis,
                new CountDownTimer2.CountDownListener() {
                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onPaused(long millis) {
                    }

                    @Override
                    public void onTick(long millis) {
                        // Integer division truncates, so 1999 ms reports as 1 second.
                        SectionTimerCoroutine.this.viewModel.questionDurationSecondsLiveData.postValue(
                                Integer.valueOf((int) (millis / 1000)));
                    }

                    @Override
                    public void onResumed(long millis) {
                    }

                    @Override
                    public void onCancelled() {
                    }

                    @Override
                    public void onRestarted(long millis) {
                    }

                    @Override
                    public void onFinish() {
                        SectionTimerCoroutine.this.viewModel.resumeQuestionProgress();
                    }

                    @Override
                    public void onTimeUpdated(long millis) {
                        SectionTimerCoroutine.this.viewModel.questionDurationSecondsLiveData.postValue(
                                Integer.valueOf((int) (millis / 1000)));
                    }

                    @Override
                    public void onStop() {
                    }
                }, null, 0L, null, 28);
        return tm4.a;
    }

    public SectionTimerCoroutine(BaseSectionViewModel baseSectionViewModel,
                               mn4 continuation) {
        super(2, continuation);
        this.viewModel = baseSectionViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SectionTimerCoroutine) (Object) create(scope,
                (mn4) continuation)).invokeSuspend(tm4.a);
    }
}
