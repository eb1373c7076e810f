/*
 * Function of four untyped arguments with an untyped result.
 */
package unnamed;

public interface QuadFunction
{
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
