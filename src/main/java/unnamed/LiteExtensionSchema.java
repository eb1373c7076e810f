package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The lite runtime's extension schema: sizes an extension entry (a FieldDescriptorLite key and its
 * value, a list when repeated) by its wire type. FieldWriter declares no write method, so writing
 * through it is refused.
 */
public final class LiteExtensionSchema<T extends FieldDescriptorLite<T>> extends ExtensionSchema3<T> {
    @Override
    public void writeField(FieldWriter writer, Map.Entry<?, ?> extension) {
        // Always throws, so no extension can be written through this schema.
        throw new UnsupportedOperationException("FieldWriter has no write methods");
    }

    @Override
    public int computeFieldSize(Map.Entry<?, ?> extension) {
        FieldDescriptorLite<?> descriptor = (FieldDescriptorLite<?>) extension.getKey();
        Object value = extension.getValue();
        if (!descriptor.isRepeated()) {
            // A single value is sized once, as one field with the descriptor's number and lite
            // type.
            return FieldSizes.computeElementSize(descriptor.getLiteType(), descriptor.getNumber(), value);
        }
        // When repeated, each element is sized as its own field and the sizes are summed. Three
        // elements of 2 bytes each give 6, and an empty list gives 0.
        int size = 0;
        // A repeated extension's value must be a List, or this cast throws ClassCastException.
        for (Object element : (List<?>) value) {
            size += FieldSizes.computeElementSize(descriptor.getLiteType(), descriptor.getNumber(), element);
        }
        return size;
    }
}
