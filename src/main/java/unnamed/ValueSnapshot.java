/*
 * Read-only snapshot of one value in string, long and double form, plus an enabled flag and a long
 * count.
 */
package unnamed;

public interface ValueSnapshot {
    boolean isEnabled();

    String getStringValue();

    long getLongValue();

    double getDoubleValue();

    long getLongCount();
}
