/*
 * Two-argument consumer, shared through INSTANCE. It casts its second argument to ConsumerArgs and
 * passes the first to CallDispatcher.dispatch. Whichever step throws, the throwable is rethrown
 * unchecked through sneakyThrow, so the method never returns normally.
 */
package unnamed;

public final class ErrorConsumer implements Consumer2 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object o, Object o2) {
        try {
            ConsumerArgs args = (ConsumerArgs) o2;
            CallDispatcher.dispatch(o);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
