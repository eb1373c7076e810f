package unnamed;

/** Parses part of a text into a parse context; returns the position after what it parsed, or the complement of where it failed. */
public interface InputParser {
    /** The most characters this parser can take. */
    int getCount();

    /**
     * Failure at a position p returns ~p, which is negative: failing at 3 gives -4.
     */
    int parseInto(Context2 context, CharSequence text, int pos);
}
