/*
 * Target of a resource of type Z that has one callback, onDestroy.
 */
package unnamed;

public interface ResourceTarget<Z> {
    void onDestroy();
}
