/*
 * Empty final class implementing Marker; it adds no members or behaviour.
 */
package unnamed;

public final class NoOpImplementation implements Marker {
}
