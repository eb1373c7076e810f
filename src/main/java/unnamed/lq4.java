package unnamed;

/** The class that declares a referenced function. */
public final class lq4 {
    public final Class<?> jClass;

    public lq4(Class<?> jClass) {
        // Holds the Java class as given; vp4.a makes a new one per call.
        this.jClass = jClass;
    }
}
