/*
 * A single boolean value that callers read through get().
 */
package unnamed;

public interface LogEventAndBundleFlags {
    boolean get();
}
