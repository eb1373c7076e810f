/*
 * Callable that reads the int stored under key e, falling back to f.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads an int from SharedPreferences.
 */
public final class ww0 implements Callable {

    public final SharedPreferences d;
    public final String e;
    public final Integer f;

    public ww0(
            SharedPreferences preferences,
            String key,
            Integer defaultValue
    ) {
        this.d = preferences;
        this.e = key;
        this.f = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // f is unboxed for getInt, so a null default throws NullPointerException when call runs;
        // the result comes back as a boxed Integer.
        return d.getInt(
                e,
                f
        );
    }
}
