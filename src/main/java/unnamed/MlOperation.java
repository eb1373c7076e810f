package unnamed;

/**
 * An ML operation: gives a result of type R for an input of type I.
 */
public interface MlOperation<R, I> {
    /**
     * Exceptions from run reach its caller unchanged.
     */
    R run(I input) throws Exception;
}
