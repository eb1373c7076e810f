package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values keyed by their number; valueMap.findValueByNumber gives null for an unknown number.
 */
public final class ValueRegistry {
    public static final ValueMap valueMap = new ValueMap();

    public static final class ValueMap {
        public final Map<Integer, Object> values = new HashMap<>();

        public Object findValueByNumber(int number) {
            // The int is boxed to Integer for the lookup; an absent number gives null.
            return values.get(number);
        }
    }
}
