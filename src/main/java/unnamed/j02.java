package unnamed;

/**
 * The g02 flags SupplierHolder is made with.
 */
public final class j02 implements g02 {
}
