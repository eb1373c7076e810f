/*
 * Function from one value to another whose apply may throw any exception.
 */
package unnamed;

public interface RxFunction {
    Object apply(Object value) throws Exception;
}
