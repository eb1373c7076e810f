package unnamed;

/** Listens to a pipeline; a builder's configuration may name one for the pipeline it makes. */
public interface PipelineListener {
}
