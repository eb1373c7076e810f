package unnamed;

import com.facebook.imagepipeline.producers.BaseConsumer;

/** The status flags a consumer is handed with each result (Fresco's BaseConsumer flags): bit 1 marks the last result. */
public final class ConsumerFlags {
    /**
     * Static helpers only; never instantiated.
     */
    private ConsumerFlags() {
    }

    /**
     * Both helpers delegate to Fresco's BaseConsumer, so the bit layout lives in one place.
     */
    public static boolean isLast(int status) {
        return BaseConsumer.isLast(status);
    }

    public static boolean isNotLast(int status) {
        return BaseConsumer.isNotLast(status);
    }
}
