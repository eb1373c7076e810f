package unnamed;

import java.util.Map;

/** Reads, freezes, merges and sizes a message's map fields. */
public interface MapFieldSchema {
    /**
     * LITE and FULL in MapFieldSchemaProviders both answer these same calls.
     */
    Map<?, ?> forMapData(Object mapField);

    MapMetadata<?, ?> forMapMetadata(Object mapEntry);

    Object toImmutable(Object mapField);

    Object mergeFrom(Object destMapField, Object srcMapField);

    int getSerializedSize(int fieldNumber, Object mapField, Object metadata);
}
