/*
 * Lookup contract that returns the DataValue for a name, or null when there is none.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueLookup {

    @Nullable
   DataValue get(String sqlName);
}
