/*
 * Accepts an int only when ResourceLookup.find returns a non-null result for it.
 */
package unnamed;

public final class ValidIdPredicate implements IntFilter {
    public final static IntFilter INSTANCE = new ValidIdPredicate();

    @Override
    final public boolean isValid(int value) {
        return ResourceLookup.find(value) != null;
    }
}
