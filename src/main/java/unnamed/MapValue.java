/*
 * A marker interface that declares no members or behaviour.
 */
package unnamed;

public interface MapValue {
}
