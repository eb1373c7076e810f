package unnamed;

/**
 * The schema factory SchemaRegistry falls back to: the schema of a message class. ProviderResult
 * declares no members, so the schema carries only its message type.
 */
public final class DefaultProviderFactory implements ProviderFactory2 {
    @Override
    public <T> ProviderResult<T> provide(Class<T> type) {
        // The type must be known before the schema exists, since toString reads it later.
        InternalChecks.checkNotNull(type, "messageType");
        // A fresh result on every call, so two calls for one class give distinct objects.
        return new ProviderResult<T>() {
            @Override
            public String toString() {
                // The only trace of the type, e.g. "schema of java.lang.String".
                return "schema of " + type.getName();
            }
        };
    }
}
