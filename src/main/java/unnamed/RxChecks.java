package unnamed;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

/** Argument checks of the copied RxJava operator chains (RxJava's ObjectHelper). */
public final class RxChecks {
    /** Compares two keys with Object.equals, null-safe. */
    public static final BiPredicate<Object, Object> EQUALS_PREDICATE = ObjectHelper.equalsPredicate();

    private RxChecks() {
    }

    /**
     * Returns object unchanged; a null object throws NullPointerException carrying message.
     */
    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
