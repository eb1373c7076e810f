package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Emitters of streams.
 */
public final class EmitterHolder {
    private EmitterHolder() {
    }

    /** An emitter that collects the items it is given and ends with at most one error. */
    public static class Collector<T> implements Emitter<T> {
        public final List<T> values = new ArrayList<>();
        public Throwable error;
        public boolean done;

        public void onNext(T value) {
            // Items that arrive after the end are dropped without notice.
            if (!done) {
                values.add(value);
            }
        }

        /** Takes the error and ends, or returns false when it has already ended. */
        public boolean tryOnError(Throwable throwable) {
            // Only the first error is kept. Later ones return false and are left to the caller.
            if (done) {
                return false;
            }
            error = throwable;
            done = true;
            return true;
        }
    }
}
