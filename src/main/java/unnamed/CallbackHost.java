package unnamed;

/**
 * Holds the target a BooleanValueCallback checks before it reports.
 */
public class CallbackHost {
    /**
     * Not final: it can be replaced after construction.
     */
    public Object target;
}
