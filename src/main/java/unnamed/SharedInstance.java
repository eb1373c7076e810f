package unnamed;

/**
 * The instance SharedInstanceHolder shares; it is made with a null argument.
 */
public class SharedInstance {
    public final Object value;

    /**
     * value is kept as given, null included.
     */
    public SharedInstance(Object value) {
        this.value = value;
    }
}
