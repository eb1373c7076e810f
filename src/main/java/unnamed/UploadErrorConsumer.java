package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs an error of the session videos' upload status stream.
 */
public final class UploadErrorConsumer implements Consumer<Throwable> {
    /**
     * Has no state, so one shared instance serves every subscription.
     */
    public static final UploadErrorConsumer INSTANCE = new UploadErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Logger.INSTANCE.e(throwable);
    }
}
