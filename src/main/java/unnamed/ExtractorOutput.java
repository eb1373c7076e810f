package unnamed;

/** Where an extractor sends the tracks and samples it finds. */
public interface ExtractorOutput {
}
