package unnamed;

/** Gives the declaring-class view of a Java class. */
public final class vp4 {
    public static lq4 a(Class<?> jClass) {
        // Makes a new lq4 on every call; none is shared.
        return new lq4(jClass);
    }
}
