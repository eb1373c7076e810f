/*
 * Shared singleton whose getCoroutineContext always returns EmptyContext.INSTANCE.
 */
package unnamed;

public final class DefaultCoroutineScope implements CoroutineContextOwner {
    public static final DefaultCoroutineScope instance = new DefaultCoroutineScope();
    @Override
    public CoroutineContext getCoroutineContext(){
        return EmptyContext.INSTANCE;
    }
}
