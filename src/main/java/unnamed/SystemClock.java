/*
 * A Clock that reports the current wall-clock time in milliseconds, using
 * System.currentTimeMillis.
 */
package unnamed;

public class SystemClock implements Clock {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
