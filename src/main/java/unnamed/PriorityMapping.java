/*
 * Keeps two static tables built once at class load. An EnumMap from Priority to integer is the
 * source, and a SparseArray for the reverse lookup is derived from it.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.EnumMap;

/**
 * Converts between {@link Priority} values and their integer representation.
 */
public final class PriorityMapping {

    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static EnumMap<Priority, Integer> valueByPriority = new EnumMap<>(Priority.class);

    static {
        // Only these three priorities have values; every other lookup fails.
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // Deriving the reverse table from the forward one keeps both consistent. EnumMap iterates
        // in enum order, which suits SparseArray.append.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        // A Priority constant missing from the table throws IllegalStateException.
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    @NonNull
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        // Any value other than 0, 1 or 2 throws; for example, fromValue(2) returns HIGHEST.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
