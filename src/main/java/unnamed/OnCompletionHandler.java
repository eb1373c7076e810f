package unnamed;

/**
 * Forwards both completion and cancellation to one handler along with their throwable.
 */
public final class OnCompletionHandler extends JobNodeBase<JobHandle> {
    public final OneArgFunction<Throwable, UnitResult> handler;

    @Override
    public Object invoke(Object obj) {
        this.handler.invoke((Throwable) obj);
        return UnitResult.INSTANCE;
    }

    @Override
    public void onCancelled(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public String toString() {
        // Uses the identity hash rather than the contents, so each node prints distinctly.
        String simpleName = OnCompletionHandler.class.getSimpleName();
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("InvokeOnCompletion[");
        newBuilder1.append(simpleName);
        newBuilder1.append('@');
        newBuilder1.append(ViewUtils.identityHash(this));
        newBuilder1.append(']');
        return newBuilder1.toString();
    }

    public OnCompletionHandler(JobHandle job, OneArgFunction<? super Throwable, UnitResult> function) {
        super(job);
        this.handler = (OneArgFunction<Throwable, UnitResult>) function;
    }
}
