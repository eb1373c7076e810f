/*
 * A call that takes no arguments and returns an Object.
 */
package unnamed;

public interface ZeroArgFunction<R> {
    Object invoke();
}
