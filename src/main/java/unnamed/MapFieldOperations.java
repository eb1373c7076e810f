/*
 * Contract for map-valued fields: reading the map and entry metadata, merging, making immutable,
 * and sizing serialized output.
 */
package unnamed;

import java.util.Map;

public interface MapFieldOperations {
    Map<?, ?> forMapData(Object mapField);

    MapEntryMetadata<?, ?> forMapMetadata(Object mapDefaultEntry);

    Object mergeFrom(Object destMapField, Object srcMapField);

    Object toImmutable(Object mapField);

    int getSerializedSize(int fieldNumber, Object mapDefaultEntry, Object mapField);
}
