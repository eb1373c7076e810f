/*
 * Immutable holder that keeps only a label string.
 */
package unnamed;

public final class ServiceInfo {
    public final String label;

    /**
     * The two int arguments are accepted but not stored.
     */
    public ServiceInfo(int i10, int i11, String str) {
        this.label = str;
    }
}
