package unnamed;

/**
 * The entry factories of EntryMap.
 */
public final class EntryFactories {
    /** The plain factory: the reference hands back the value it was made with. */
    public static final EntryFactory<Object, ValueRef<Object>> DEFAULT = (key, value) -> () -> value;

    /**
     * Private, since the class only holds constants.
     */
    private EntryFactories() {
    }
}
