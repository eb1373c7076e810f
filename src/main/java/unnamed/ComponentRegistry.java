/*
 * Keeps an ordered, mutable list of registrations; each Registration pairs a class with the
 * DataEncoder given for it, both fixed once constructed.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {

    public final List<Registration<?>> registrations = new ArrayList<>();

    public static final class Registration<T> {
        public final Class<T> type;
        public final DataEncoder<T> callback;

        public Registration(@NonNull Class<T> type, @NonNull DataEncoder<T> callback) {
            this.type = type;
            this.callback = callback;
        }
    }


}
