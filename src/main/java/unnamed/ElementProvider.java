/*
 * Contract for fetching an item by integer index, typed to an InternalMessage subtype.
 */
package unnamed;

public interface ElementProvider<T extends InternalMessage> {
    T getItem(int i);
}
