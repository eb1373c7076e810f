package unnamed;

/**
 * Fresco's systrace helper under another name. EmptyListener implements its Listener, which asks
 * nothing of its implementations. Tracing is off here: marks record nothing.
 */
public final class Trace {
    private Trace() {
    }

    /** Marks a section boundary of the trace; nothing is traced, so nothing is recorded. */
    public static void mark() {
    }

    public interface Listener {
    }

    /** Whether a trace section is being recorded; no tracer is installed, so never (ImagePipelineConfig's calls). */
    public static boolean isTracing() {
        // Always false, so callers skip any work done only for tracing.
        return false;
    }
}
