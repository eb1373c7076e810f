/*
 * Adapts an InputParser to the ValueSource interface by forwarding getCount and both parse calls
 * to the wrapped parser, and the static wrap returns an existing source instead of wrapping when
 * it can.
 */
package unnamed;

public class MessageParserWrapper implements ValueSource, InputParser {
    public final InputParser delegate;

    public MessageParserWrapper(InputParser delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }
    /**
     * Order matters: a ValueSourceParser yields its stored source, an object that is already a
     * ValueSource is returned as is, null maps to null, and only anything else gets a new wrapper.
     */
    public static ValueSource wrap(InputParser parser) {
        if (parser instanceof ValueSourceParser) {
            return ((ValueSourceParser) parser).source;
        }
        if (parser instanceof ValueSource) {
            return (ValueSource) parser;
        }
        if (parser == null) {
            return null;
        }
        return new MessageParserWrapper(parser);
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageParserWrapper)) {
            return false;
        }
        MessageParserWrapper other = (MessageParserWrapper)o;
        // Two wrappers are equal when their delegates are equal.
        return delegate.equals(other.delegate);
    }

    @Override
    public int resolve(Context2 context, String text, int pos) {
        // The String is passed to the delegate's parseInto, so resolve and parseInto give the same
        // result for the same text.
        return delegate.parseInto(context, text, pos);
    }

    @Override
    public int parseInto(Context2 context, CharSequence text, int pos) {
        return delegate.parseInto(context, text, pos);
    }
}
