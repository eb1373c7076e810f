package unnamed;

import android.os.CountDownTimer;

@CoroutineDebugInfo(c = "com.seltevex.candidate.utils.helper.SelteVexTimer$start$1", f = "SelteVexTimer.kt", l = {}, m = "invokeSuspend")
public final class TimerStartCoroutine extends SuspendLambdaBase implements TwoArgFunction<LaunchScope, Continuation2<? super Unit>, Object> {
    public LaunchScope scope;
    public final CountDownTimer2 timer;

    public TimerStartCoroutine(CountDownTimer2 timer, Continuation2 completion) {
        super(2, completion);
        this.timer = timer;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        TimerStartCoroutine coroutine = new TimerStartCoroutine(this.timer, completion);
        coroutine.scope = (LaunchScope) obj;
        return (Continuation2<Unit>) (Continuation2) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Utils.throwOnFailure(obj);
        if (this.timer.state == CountDownTimer2.State.RESET) {
            this.timer.reset();
        }
        if (this.timer.state == CountDownTimer2.State.UNKNOWN) {
            CountDownTimer countDownTimer = this.timer.countDownTimer;
            countDownTimer.start();
            this.timer.state = CountDownTimer2.State.PLAY;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(LaunchScope scope, Continuation2<? super Unit> completion) {
        return ((TimerStartCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
