package unnamed;

import android.util.JsonWriter;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A reflective JSON encoder over a JsonWriter. Plain values (null, strings, numbers, booleans,
 * characters, enums) are written as values, maps as objects, collections and arrays as arrays, and
 * any other object as an object of its non-static, non-transient fields.
 */
public class JsonStreamWriter {

    /** Turns a field name or map key into the key written. */
    public interface KeyFormatter {
        String format(String key);
    }

    /** Turns a plain value into the value written. */
    public interface ValueFormatter {
        Object format(Object value);
    }

    public final JsonWriter jsonWriter;
    public final boolean declaredFieldsOnly;
    @Nullable public final String classMetadataKey;
    @Nullable public final KeyFormatter keyFormatter;
    @Nullable public final ValueFormatter valueFormatter;
    /** Objects still open (begun and not yet ended) when add returned, closed by finish. */
    public int openObjects;

    public JsonStreamWriter(Writer writer, boolean declaredFieldsOnly, @Nullable String classMetadataKey,
            @Nullable KeyFormatter keyFormatter, @Nullable ValueFormatter valueFormatter) {
        this.jsonWriter = new JsonWriter(writer);
        this.declaredFieldsOnly = declaredFieldsOnly;
        this.classMetadataKey = classMetadataKey;
        this.keyFormatter = keyFormatter;
        this.valueFormatter = valueFormatter;
    }

    /**
     * Writes the value. Inline, an object that is not a plain value is written as its string form
     * instead of being expanded.
     */
    public JsonStreamWriter add(@Nullable Object value, boolean inline) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (isPlain(value)) {
            // Only plain values reach the formatter. Its result may be null or of any type, and
            // writePlain writes it as a string unless it is a number, boolean or enum.
            writePlain(valueFormatter != null ? valueFormatter.format(value) : value);
        } else if (inline) {
            // Inline, a map is written as its string form: {a=1} becomes the string "{a=1}".
            writePlain(String.valueOf(value));
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null" and the keys 1 and
                // "1" give the same name.
                jsonWriter.name(key(String.valueOf(entry.getKey())));
                add(entry.getValue(), false);
            }
            jsonWriter.endObject();
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item, false);
            }
            jsonWriter.endArray();
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                add(Array.get(value, i), false);
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.beginObject();
            // Counted so finish can close this object if a field read throws before endObject.
            // Maps and arrays are not counted, so finish never closes them.
            openObjects++;
            if (classMetadataKey != null) {
                // Written before the fields, so the class name always comes first.
                jsonWriter.name(classMetadataKey).value(value.getClass().getName());
            }
            for (Field field : fieldsOf(value.getClass())) {
                // Needed to read private and protected fields.
                field.setAccessible(true);
                Object fieldValue;
                try {
                    fieldValue = field.get(value);
                } catch (IllegalAccessException e) {
                    // The object stays open and counted in openObjects, so finish can still close
                    // it.
                    throw new IOException("Cannot read field " + field.getName(), e);
                }
                jsonWriter.name(key(field.getName()));
                add(fieldValue, false);
            }
            jsonWriter.endObject();
            openObjects--;
        }
        return this;
    }

    /** Ends any object left open, so the output is complete; the writer stays open. */
    public void finish() throws IOException {
        while (openObjects > 0) {
            jsonWriter.endObject();
            openObjects--;
        }
    }

    private String key(String name) {
        return keyFormatter != null ? keyFormatter.format(name) : name;
    }

    private List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Stops before Object. A class's own fields come before those of its superclasses.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields are skipped, so an inner class's reference to its outer
                // instance is not expanded.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
            // With declaredFieldsOnly, inherited fields are left out.
            if (declaredFieldsOnly) {
                break;
            }
        }
        return fields;
    }

    private static boolean isPlain(Object value) {
        // Enums count as plain values, so they are never expanded into their fields.
        return value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum;
    }

    private void writePlain(@Nullable Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Number) {
            // NaN and the infinities throw, because this JsonWriter is never made lenient.
            jsonWriter.value((Number) value);
        } else if (value instanceof Enum) {
            // Written by name(), so an overridden toString does not change the output.
            jsonWriter.value(((Enum<?>) value).name());
        } else {
            // Strings and characters are written as strings: the character x becomes "x".
            jsonWriter.value(String.valueOf(value));
        }
    }
}
