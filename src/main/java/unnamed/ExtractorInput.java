package unnamed;

/** The media an extractor reads. */
public interface ExtractorInput {
}
