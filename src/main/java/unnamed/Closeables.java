package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closing without throwing. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the closeable if there is one; an IOException from close is swallowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a RuntimeException from close still propagates.
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done with it.
        }
    }
}
