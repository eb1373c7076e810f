package unnamed;

import java.util.Set;

/** Library copy (Guava-style collection helpers): the null check, hash smearing and set hash ImmutableSetBase uses. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * index is only used in the message. The element is returned so the call can be used inline.
     */
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /** Spreads hash bits (Guava's smear: multiply, rotate by 15, multiply) so low-bit masks probe well. */
    public static int smearHash(int hashCode) {
        // Both multiplications wrap on int overflow; that wrapping is part of the mixing.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** The Set contract's hash: the sum of the elements' hashes, null counting as 0. */
    public static int setHashCode(Set<?> set) {
        int hash = 0;
        for (Object o : set) {
            // The sum also wraps on overflow, matching Set.hashCode.
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }
}
