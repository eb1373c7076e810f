/*
 * Job completion node that forwards the completion cause to a Kotlin function. The handler is
 * called both when the node is invoked as a function and on cancellation, so it receives either
 * the completion throwable or the cancellation cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnCompletionHandler extends JobNodeBase<Job> {
    public final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Throwable, so callers must pass a Throwable or null.
        this.handler.invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancelled(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public String toString() {
        // Produces a label such as "InvokeOnCompletion[OnCompletionHandler@1a2b3c]" with the hex
        // identity address.
        String simpleName = OnCompletionHandler.class.getSimpleName();
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("InvokeOnCompletion[");
        newBuilder1.append(simpleName);
        newBuilder1.append('@');
        newBuilder1.append(ViewUtils.hexAddress(this));
        newBuilder1.append(']');
        return newBuilder1.toString();
    }

    public OnCompletionHandler(Job job, Function1<? super Throwable, Unit> function) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) function;
    }
}
