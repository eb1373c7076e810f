/*
 * Final MapBase subtype with MapValue keys and values that adds no members.
 */
package unnamed;

public final class ImmutableMapBase extends MapBase<MapValue, MapValue> {
}
