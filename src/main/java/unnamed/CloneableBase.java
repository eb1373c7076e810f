/*
 * Base for Cloneable2 types whose clone throws UnsupportedOperationException unless a subclass
 * overrides it. The final cloneInstance throws the same exception in every case.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable2 {
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final Cloneable2 cloneInstance() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
