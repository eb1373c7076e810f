package unnamed;

/** Predicate 0 passes while the owner is not suspended, predicate 1 while it is enabled. */
public final class FlagPredicate<T> implements Predicate {
    /**
     * id selects the check; owner must be a FlagState.
     */
    public final int id;
    public final Object owner;

    @Override
    public final boolean test(Object value) {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            return ((FlagState) this.owner).enabled.get();
        }
        return !((FlagState) this.owner).suspended.get();
    }

    public FlagPredicate(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
