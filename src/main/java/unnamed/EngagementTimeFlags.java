/*
 * Exposes two boolean flags, one about engagement time on the main thread.
 */
package unnamed;

public interface EngagementTimeFlags {
    boolean engagementTimeMainThread();

    boolean isEnabled();
}
