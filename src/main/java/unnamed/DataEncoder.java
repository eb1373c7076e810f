package unnamed;

/**
 * Encodes values of type T; registered per class in a ComponentRegistry.
 */
public interface DataEncoder<T> {
}
