package unnamed;

/**
 * The one shared instance CollectionComponentFactory creates on first use.
 */
public final class SingletonProvider {
    /**
     * The field is volatile, so a thread sees the instance once another thread has published it.
     */
    public static volatile SingletonProvider instance;
}
