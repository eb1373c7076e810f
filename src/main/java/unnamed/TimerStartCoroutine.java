/*
 * Runs the start step of a CountDownTimer2 as a coroutine body. invoke builds a fresh instance
 * through create, which stores the scope, and then runs invokeSuspend once. That method never
 * suspends: it rethrows a failed resume value, resets the timer when its state is RESET, and
 * starts the underlying CountDownTimer only from UNKNOWN, marking it PLAY.
 */
package unnamed;

import android.os.CountDownTimer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltevex.candidate.utils.helper.SelteVexTimer$start$1", f = "SelteVexTimer.kt", l = {}, m = "invokeSuspend")
public final class TimerStartCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final CountDownTimer2 timer;

    public TimerStartCoroutine(CountDownTimer2 timer, Continuation completion) {
        super(2, completion);
        this.timer = timer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each invoke gets a fresh coroutine object, so the shared timer is the only state carried
        // between runs.
        TimerStartCoroutine coroutine = new TimerStartCoroutine(this.timer, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj holds a failure Result, its exception is thrown here before the timer is touched.
        ResultKt.throwOnFailure(obj);
        // This check comes before the UNKNOWN check, so if reset leaves the state UNKNOWN the
        // timer is started in the same call.
        if (this.timer.state == CountDownTimer2.State.RESET) {
            this.timer.reset();
        }
        // A timer in PLAY or any other state is left as is, so repeated start calls do not restart
        // the countdown.
        if (this.timer.state == CountDownTimer2.State.UNKNOWN) {
            CountDownTimer countDownTimer = this.timer.countDownTimer;
            countDownTimer.start();
            this.timer.state = CountDownTimer2.State.PLAY;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TimerStartCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
