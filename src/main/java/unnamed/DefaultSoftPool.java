/*
 * Shared EntryMap instance built from the default entry factory, a zero argument and no third
 * value.
 */
package unnamed;

public final class DefaultSoftPool extends EntryMap<Object, Object> {
    public static final DefaultSoftPool INSTANCE = new DefaultSoftPool();

    public DefaultSoftPool() {
        super((EntryFactory<Object, ValueRef<Object>>) (EntryFactory) EntryFactories.DEFAULT, 0, null);
    }
}
