/*
 * Keeps a pipeline's component, settings, values, enabled flag and state, all fixed at
 * construction, and collects the listeners added to it later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A pipeline built from a configuration's parts and its builder's shared state, with its listeners. */
public class PipelineImpl implements ConfigurablePipeline {
    public final Object component;
    public final Object settings;
    public final Object values;
    public final boolean enabled;
    public final PipelineState state;
    /**
     * Listeners are kept in the order they are added, and a listener added twice appears twice.
     */
    public final List<PipelineListener> listeners = new ArrayList<>();

    public PipelineImpl(Object component, Object settings, Object values, boolean enabled, PipelineState state) {
        this.component = component;
        this.settings = settings;
        this.values = values;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public void addListener(PipelineListener listener) {
        listeners.add(listener);
    }
}
