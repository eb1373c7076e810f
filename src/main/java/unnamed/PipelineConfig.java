package unnamed;

/**
 * A pipeline builder that is also its own configuration: the component, settings and values the
 * pipelines it makes are built from, whether they start enabled, and an optional listener.
 */
public abstract class PipelineConfig extends PipelineBuilderBase {
    public Object component;
    public Object settings;
    public Object values;
    public boolean enabled;
    /**
     * May be null; a configuration names at most one listener.
     */
    public PipelineListener listener;
}
