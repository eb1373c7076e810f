package unnamed;

/**
 * The owner that ForwardClickListener forwards each click to, through the static handleClick. Its
 * caller passes only the owner, so what a click does on it is not shown by any file: the step is
 * empty.
 */
public class ActionDelegate {
    /**
     * Empty: a forwarded click has no effect for any owner, null included.
     */
    public static void handleClick(ActionDelegate owner) {
    }
}
