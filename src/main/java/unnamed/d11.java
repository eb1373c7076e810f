package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A lazy string array list (obfuscated name): a growable list whose view p1 is unmodifiable. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d11 extends ArrayList implements e11 {
    public d11(int capacity) {
        super(capacity);
    }

    @Override
    public List p1() {
        // The view shows later changes to this list but rejects writes through it.
        return Collections.unmodifiableList(this);
    }
}
