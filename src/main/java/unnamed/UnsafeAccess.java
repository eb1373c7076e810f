package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Library copy (protobuf's UnsafeUtil, the members RepeatedFieldMerger calls): reads and writes an object
 * field of a message by its raw field offset.
 */
public final class UnsafeAccess {
    /**
     * Loaded once, when the class initialises; if the lookup fails, class initialisation fails.
     */
    private static final Unsafe UNSAFE = getUnsafe();
    /** Whether array and direct-buffer fields can be read and written through Unsafe: here they can. */
    public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = UNSAFE != null;
    public static final boolean HAS_UNSAFE_BUFFER_OPERATIONS = UNSAFE != null;

    private UnsafeAccess() {
    }

    /**
     * offset must be a field offset of target's class; it isn't checked here.
     */
    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    private static Unsafe getUnsafe() {
        try {
            // theUnsafe is a private static field, so setAccessible is needed before it can be
            // read.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
