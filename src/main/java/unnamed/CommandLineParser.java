package unnamed;

/** Parses command-line arguments against a set of options into an ItemLookup. */
public interface CommandLineParser {

    /**
     * Stops at the first token that is not a known option when stopAtNonOption is set; the rest goes
     * to the result's history.
     */
    ItemLookup parse(Options options, String[] arguments, boolean stopAtNonOption);
}
