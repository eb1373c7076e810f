/*
 * Submits a section's answer through its view model and also registers, in the view model's
 * pendingCallbacks, a callback that submits the same answer again. create copies the view model
 * and section into a fresh instance bound to the given scope, and invoke builds that instance and
 * runs invokeSuspend straight away with Unit. The body has no suspension points, so one call
 * finishes it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltevex.candidate.engageapp.core.section.base.BaseSectionViewModel$skip$1", f = "BaseSectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SkipSectionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Scope the instance was created for; assigned only in create.
    public CoroutineScope p$;
    public final AnswerPayload $section;
    public final BaseSectionViewModel this$0;

    public SkipSectionCoroutine(BaseSectionViewModel viewModel, AnswerPayload section, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = viewModel;
        this.$section = section;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // A null completion is reported through throwParameterIsNullException.
        if (continuation2 != null) {
            SkipSectionCoroutine coroutine = new SkipSectionCoroutine(this.this$0, this.$section, continuation2);
            coroutine.p$ = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SkipSectionCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption value before any work is done.
        ResultKt.throwOnFailure(obj);
        BaseSectionViewModel viewModel = this.this$0;
        // Captures this coroutine, so the callback reads this$0 and $section when it runs.
        final class SkipSectionAction extends Lambda<Unit> implements Function0<Unit> {
            public SkipSectionAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                SkipSectionCoroutine coroutine = SkipSectionCoroutine.this;
                coroutine.this$0.submitAnswer(coroutine.$section);
                return Unit.INSTANCE;
            }
        }
        // Registration comes first and the answer is then submitted at once, so the section
        // reaches submitAnswer now and again if the callback runs.
        viewModel.addCallback(viewModel.pendingCallbacks, new SkipSectionAction());
        this.this$0.submitAnswer(this.$section);
        return Unit.INSTANCE;
    }
}
