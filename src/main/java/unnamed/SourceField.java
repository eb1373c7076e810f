package unnamed;

/** The duration field a decorated field wraps. */
public interface SourceField {
    boolean isSupported();

    long getUnitMillis();

    boolean isLenient();
}
