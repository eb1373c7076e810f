package unnamed;

/**
 * The flags SupplierHolder supplies; no caller reads a member of them.
 */
public interface g02 {
}
