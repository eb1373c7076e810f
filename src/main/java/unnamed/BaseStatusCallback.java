package unnamed;

/**
 * Binder callback that receives a call's Status.
 */
public abstract class BaseStatusCallback extends StatusCallbackBase {
}
