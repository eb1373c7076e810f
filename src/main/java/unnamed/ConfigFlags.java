/*
 * A single on-off configuration flag, read through isEnabled.
 */
package unnamed;

public interface ConfigFlags {
    boolean isEnabled();
}
