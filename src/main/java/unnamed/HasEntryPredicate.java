/*
 * Shared check that a number is a key of ValueRegistry.valueMap, true when the lookup is non-null.
 */
package unnamed;

public final class HasEntryPredicate implements IntKeyVerifier {
    public static final IntKeyVerifier INSTANCE = new HasEntryPredicate();

    @Override
    public final boolean containsKey(int number) {
        return ValueRegistry.valueMap.findValueByNumber(number) != null;
    }
}
