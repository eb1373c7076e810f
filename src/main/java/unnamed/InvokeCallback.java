/*
 * Zero-argument function object that passes the holder's target to a static handler on each invoke
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeCallback extends Function0Base implements Factory<Unit> {

    public final CallbackHolder holder;

    public InvokeCallback(CallbackHolder holder){
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        CallbackHelper.handle(holder.target);
        return Unit.INSTANCE;
    }

}
