/*
 * Contract for handling map-valued message fields held as untyped Objects. It covers reading and
 * merging maps, converting between mutable and immutable forms, and sizing one serialized entry by
 * field number.
 */
package unnamed;

import java.util.Map;

public interface MapFieldHelper {
    Map<?, ?> getMapOf(Object obj);

    TypedMap<?, ?> forMapMetadata(Object metadata);

    boolean isImmutable(Object obj);

    Object toImmutable(Object obj);

    Object forMapData(Object message);

    Object mergeMaps(Object obj, Object obj2);

    Map<?, ?> toMutableMap(Object obj);

    int getSerializedSizeOfEntry(int fieldNumber, Object forMapType, Object forMapType2);
}
