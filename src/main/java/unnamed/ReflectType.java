package unnamed;

/** The type a callable returns. */
public interface ReflectType {
}
