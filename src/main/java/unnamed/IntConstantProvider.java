package unnamed;

import javax.inject.Provider;

/**
 * Singleton Provider whose get always returns 4, boxed as an Integer.
 */
public final class IntConstantProvider implements Provider {
    public static final IntConstantProvider instance = new IntConstantProvider();

    @Override
    public Object get() {
        // the field is read so that its class is initialised; the value itself is fixed
        int schemaVersion = SchemaManager.SCHEMA_VERSION;
        return 4;
    }
}
