package unnamed;

/**
 * The owner that ClickListener forwards each click to, through the static handleClick. Its caller
 * passes only the host, so what a click does on it is not shown by any file: the step is empty.
 */
public class ClickHost {
    /**
     * Nothing is done, so a null host is accepted.
     */
    public static void handleClick(ClickHost host) {
    }
}
