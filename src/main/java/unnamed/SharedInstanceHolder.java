/*
 * Holds one SharedInstance, created with a null argument when the class loads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile SharedInstance instance;
    static {
        instance = new SharedInstance(null);
    }

}
