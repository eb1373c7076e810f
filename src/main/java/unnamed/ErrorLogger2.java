/*
 * Shared consumer that logs each received throwable as an error through Timber.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogger2<T> implements Consumer {

    public static final ErrorLogger2 INSTANCE = new ErrorLogger2<>();

    @Override
    public void accept(Object t) {
        Timber.e((Throwable) t);
    }
}
