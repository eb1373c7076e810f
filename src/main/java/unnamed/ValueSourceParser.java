/*
 * Adapts a ValueSource to InputParser: the count is passed through, and parsing hands the context,
 * the text and the position to resolve.
 */
package unnamed;

/** An InputParser that parses through a ValueSource. */
public class ValueSourceParser implements InputParser {
    public final ValueSource source;

    public ValueSourceParser(ValueSource source) {
        this.source = source;
    }

    @Override
    public int getCount() {
        return source.getCount();
    }

    @Override
    public int parseInto(Context2 context, CharSequence text, int pos) {
        // The text is turned into a String before it reaches resolve.
        return source.resolve(context, text.toString(), pos);
    }
}
