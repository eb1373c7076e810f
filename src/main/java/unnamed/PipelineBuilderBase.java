package unnamed;

/**
 * Builds a PipelineImpl from settings read off this object after casting it to PipelineConfig, so
 * a subclass that is not a PipelineConfig makes create throw ClassCastException. Every pipeline it
 * creates shares the same PipelineState instance.
 */
public abstract class PipelineBuilderBase implements Pipeline.Factory {
    public final PipelineState pool = new PipelineState();

    @Override
    public Pipeline create() {
        PipelineState pool = this.pool;
        PipelineConfig config = (PipelineConfig) this;
        ConfigurablePipeline pipeline = new PipelineImpl(config.component, config.settings, config.values, config.enabled, pool);
        PipelineListener listener;
        // The listener is optional; when it is null, the pipeline starts without one.
        if ((listener = config.listener) != null) {
            pipeline.addListener(listener);
        }

        return pipeline;
    }
}
