package unnamed;

/** Kinds of work a generated message's dynamic method is asked to do. */
public final class ModelTypes {

    /**
     * Ordinals follow declaration order; reordering changes what ordinal-indexed tables select.
     */
    public enum Kind {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER;

        public static Kind[] allValues() {
            return values();
        }
    }
}
