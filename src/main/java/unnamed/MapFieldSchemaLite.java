/*
 * Adapts MapField objects to the MapFieldSchema calls: exposing the map data, freezing a map by
 * clearing its isMutable flag, merging one map into another, and summing the encoded size of every
 * entry. Merging and freezing share the isMutable flag, so a frozen map is never written to in
 * place; a merge into it goes to the result of mutableCopy instead.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfa;

import java.util.Map;
import java.util.Set;

/**
 * A {@link MapFieldSchema} working on {@link MapField} values.
 */
public final class MapFieldSchemaLite implements MapFieldSchema {

	@Override
	public Map<?, ?> forMapData(Object mapField) {
		return (MapField) mapField;
	}


	@Override
	public MapMetadata<?, ?> forMapMetadata(Object mapField) {
		return ((MapEntryType) mapField).metadata;
	}

	@Override
	public Object toImmutable(Object mapField) {
		MapField mapField1 = (MapField) mapField;
		// Freezes in place and returns the same object, so every holder of this reference sees it
		// as immutable afterwards.
		mapField1.isMutable = false;
		return mapField1;
	}

	@Override
	public Object mergeFrom(Object destMapField, Object srcMapField) {
		MapField mutableDestField = (MapField) destMapField;
		MapField mutableSrcField = (MapField) srcMapField;
		// An empty source returns the destination untouched, even when it is frozen, so no copy is
		// made.
		if (!mutableSrcField.isEmpty()) {
			if (!mutableDestField.isMutable) {
				// A frozen destination is swapped for the result of mutableCopy, and that result
				// is what the caller gets back.
				mutableDestField = mutableDestField.mutableCopy();
			}
			mutableDestField.ensureMutable();
			if (!mutableSrcField.isEmpty()) {
				mutableDestField.putAll(mutableSrcField);
			}
		}
		return mutableDestField;
	}

	@Override
	public int getSerializedSize(
			int fieldNumber, Object mapField, Object metadata) {
		MapField mapFields = (MapField) mapField;
		MapEntryType type = (MapEntryType) metadata;
		if (mapFields.isEmpty()) {
			return 0;
		}
		int size = 0;
		for (Map.Entry entry : (Set<Map.Entry>) mapFields.entrySet()) {
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (type == null) {
				throw null;
			}
			int tagSize = zzfa.X(fieldNumber);
			MapMetadata entryMetadata = type.metadata;
			int keySize = FieldSizes.computeElementSize(entryMetadata.keyType, 1, key);
			// Each entry encodes its key as element 1 and its value as element 2; the entry adds
			// that body size, the zzfa.f value for it and the zzfa.X value for the field number.
			int entrySize = FieldSizes.computeElementSize(entryMetadata.valueType, 2, value) + keySize;
			size += zzfa.f(entrySize) + entrySize + tagSize;
		}
		return size;
	}
}
