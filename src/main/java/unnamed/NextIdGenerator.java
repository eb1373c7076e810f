/*
 * Hands out ids 1, 11, 21 and onward from a static counter stepped by ten.
 */
package unnamed;

public class NextIdGenerator {
    public static int nextValue = 1;

    public static synchronized int next() {
        int currentValue;
        synchronized (NextIdGenerator.class) {
            currentValue = nextValue;
            nextValue += 10;
        }
        return currentValue;
    }
}
