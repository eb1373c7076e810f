/*
 * One shared INSTANCE stands for the empty context, and toString reports a fixed name.
 */
package unnamed;

/** The context with no elements. */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
