package unnamed;

/** What a producer knows of the request it works for (ProducerContext2 is the implementation). */
public interface ProducerContext {
    Object getCallerContext();

    Priority getProducerContext();

    ImageRequest getImageRequest();

    /**
     * Each added callback hears this context's later cancellation, priority and
     * intermediate-result changes.
     */
    void addCallbacks(ProducerCallback callback);

    boolean isPrefetch();

    boolean isIntermediateResultExpected();

    com.facebook.imagepipeline.request.ImageRequest.RequestLevel getPriority();

    String getId();

    ConsumerEvents getListener();
}
