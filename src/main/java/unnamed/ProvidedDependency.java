package unnamed;

/** The single value ConstantProvider hands out. */
public final class ProvidedDependency {
    /**
     * Created once when the class loads; every caller gets this same object.
     */
    public static final ProvidedDependency INSTANCE = new ProvidedDependency();
}
