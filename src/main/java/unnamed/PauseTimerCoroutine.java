/*
 * Coroutine body that pauses a PausableTimer. create builds a fresh instance bound to the same
 * timer and the caller's scope, invoke runs it at once, and invokeSuspend does the work without
 * suspending. Only a timer in PLAY or RESUME moves to PAUSE; in any other state the call returns
 * Unit with no effect. When it does pause, the countdown is cancelled and, for modes at ordinal 0
 * or 1, the remaining time is written back before the listener's onPause fires.
 */
package unnamed;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltevex.android.sdk.proview.utils.helpers.SelteVexTimer$pause$1", f = "SelteVexTimer.kt", l = {}, m = "invokeSuspend")
public final class PauseTimerCoroutine extends SuspendBlock implements TwoArgFunction<CoroutineContextOwner, Continuation2<? super Unit>, Object> {
    public CoroutineContextOwner p$;
    public final PausableTimer this$0;

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // A null completion is rejected before an instance is built.
        if (continuation != null) {
            PauseTimerCoroutine timerSDKImpl$pause$1 = new PauseTimerCoroutine(this.this$0, continuation);
            timerSDKImpl$pause$1.p$ = (CoroutineContextOwner) obj;
            return (Continuation2<Unit>) (Continuation2) timerSDKImpl$pause$1;
        }
        NullChecks.throwParameterIsNull("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance per call keeps p$ from being shared between invocations.
        return ((PauseTimerCoroutine) (Object) create(obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure.
        ViewUtils.throwOnFailure(obj);
        PausableTimer.State state = this.this$0.state;
        if (state == PausableTimer.State.PLAY || state == PausableTimer.State.RESUME) {
            // State becomes PAUSE before the timer is checked, so a missing timer still leaves the
            // state at PAUSE when the throw below happens.
            this.this$0.state = PausableTimer.State.PAUSE;
            CountDownTimer access$getCountDownTimer$p = this.this$0.countDownTimer;
            if (access$getCountDownTimer$p != null) {
                access$getCountDownTimer$p.cancel();
                // Both mode branches do the same; a mode with any other ordinal cancels the
                // countdown without saving the remaining time or notifying the listener.
                int ordinal = this.this$0.mode.ordinal();
                if (ordinal == 0) {
                    PausableTimer.updateRemaining(this.this$0, this.this$0.remaining);
                    this.this$0.listener.onPause();
                } else if (ordinal == 1) {
                    PausableTimer.updateRemaining(this.this$0, this.this$0.remaining);
                    this.this$0.listener.onPause();
                }
            } else {
                NullChecks.throwUninitialized("countDownTimer");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public PauseTimerCoroutine(PausableTimer timerSDKImpl, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = timerSDKImpl;
    }
}
