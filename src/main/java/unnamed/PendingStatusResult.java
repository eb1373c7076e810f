package unnamed;

/**
 * A pending result that a call's Status is set on.
 */
public interface PendingStatusResult extends ResultHolder {
}
