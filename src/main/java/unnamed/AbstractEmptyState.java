/*
 * Base type for a state with no content; Empty is its single shared instance, built through the
 * marker constructor that does nothing else.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractEmptyState {
    public AbstractEmptyState() {
    }

    public AbstractEmptyState(DefaultConstructorMarker marker) {
    }

    public static final class Empty extends AbstractEmptyState {
        public static final AbstractEmptyState.Empty INSTANCE = new AbstractEmptyState.Empty();

        public Empty() {
            super(null);
        }
    }
}
