package unnamed;

/** A pipeline that takes listeners after it is made. */
public interface ConfigurablePipeline extends Pipeline {
    /**
     * Whether a listener added twice is kept twice is up to the implementation.
     */
    void addListener(PipelineListener listener);
}
