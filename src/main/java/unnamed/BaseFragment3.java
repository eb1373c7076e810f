package unnamed;

/**
 * BaseFragment2 with one more hook, for screens that hold something to let go of: subclasses call
 * releaseResources themselves (after onDestroyView); it does nothing unless overridden.
 */
public abstract class BaseFragment3 extends BaseFragment2 {

    /**
     * The body is empty so that subclasses with nothing to release need not override it.
     */
    public void releaseResources() {
    }
}
