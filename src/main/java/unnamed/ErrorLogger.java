package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs every value it receives as an error; anything other than a Throwable fails the cast.
 */
public final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE=new ErrorLogger<>();

    /** The same logger, under the name the SDK's request executor logs through. */
    public static final ErrorLogger LOG = INSTANCE;

    /** Logs the throwable as an error. */
    public void e(Throwable error) {
        Timber.e(error);
    }
    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        Timber.e(error);
    }
}
