package unnamed;

/** The state a pipeline builder shares with each pipeline it makes. */
public class PipelineState {
}
