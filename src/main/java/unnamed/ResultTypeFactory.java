package unnamed;

/** Factory of results of type R. */
public interface ResultTypeFactory<R> {
}
