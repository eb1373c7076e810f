package unnamed;

/**
 * The step InvokeCallback runs on its holder's target. Its one caller passes only the target, so
 * what the step does is not shown by any file: it is empty.
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    /**
     * The target may be any object, null included; nothing is done with it.
     */
    public static void handle(Object target) {
    }
}
