/*
 * Context element that registers every instance under one shared Key, so all instances map to the
 * same key.
 */
package unnamed;

public final class CoroutineContextElement extends ContextElementBase
{
    public static final Key key = new Key(null);

    public CoroutineContextElement() {
        super(key);
    }

    public static final class Key implements CoroutineContext.Key<CoroutineContextElement> {
        public Key(ConstructorMarker marker) {}
    }
}
