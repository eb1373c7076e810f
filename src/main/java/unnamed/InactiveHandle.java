/*
 * A Handle that only holds the ParentHandle given at construction and always reports itself
 * inactive.
 */
package unnamed;

public final class InactiveHandle implements Handle {
    public InactiveHandle(ParentHandle source) {
        this.source = source;
    }

    @Override
    public ParentHandle getSource() {
        return this.source;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public final ParentHandle source;
    
    @Override
    public boolean isActive() {
        return false;
    }
}
