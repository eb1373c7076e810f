/*
 * Declares no members; implementing it adds no methods, only the type.
 */
package unnamed;

public interface Iterator2 {
}
