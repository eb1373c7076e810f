package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

/** Builds a PatternFormatter or a parser from its parts (Joda's DateTimeFormatterBuilder, which it holds). */
public final class PatternBuilder {
    /**
     * Every append goes to this one builder in call order, which is the order fields print and
     * parse in.
     */
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    /** Appends a whole formatter. */
    public PatternBuilder appendFormatter(PatternFormatter formatter) {
        builder.append(formatter.formatter);
        return this;
    }

    /** Appends a parser that must match. */
    public PatternBuilder appendParser(ValueSource parser) {
        // Only a PatternBuilder.Source is accepted; any other ValueSource fails this cast with
        // ClassCastException.
        builder.append(((Source) parser).parser);
        return this;
    }

    /** Appends a parser that may match, or be skipped. */
    public PatternBuilder appendSource(ValueSource parser) {
        builder.appendOptional(((Source) parser).parser);
        return this;
    }

    /** Appends a choice of parsers, the first that matches wins; a null last one makes the choice optional. */
    public PatternBuilder appendAlternatives(PatternFormatter printer, ValueSource[] parsers) {
        DateTimeParser[] jodaParsers = new DateTimeParser[parsers.length];
        for (int i = 0; i < parsers.length; i++) {
            // A null entry stays null; Joda accepts it only as the last element, where it makes
            // the group optional.
            jodaParsers[i] = parsers[i] == null ? null : ((Source) parsers[i]).parser;
        }
        // A null printer makes this group parse-only, so a formatter built from it cannot print.
        builder.append(printer == null ? null : printer.formatter.getPrinter(), jodaParsers);
        return this;
    }

    public PatternBuilder appendLiteral(char c) {
        builder.appendLiteral(c);
        return this;
    }

    public PatternBuilder appendLiteralText(String text) {
        builder.appendLiteral(text);
        return this;
    }

    /** Appends the week-based year, signed, with minDigits to maxDigits digits. */
    public PatternBuilder appendDigits(int minDigits, int maxDigits) {
        // The weekyear of ISO week numbering, which differs from the calendar year near some year
        // ends; appendFixedDigits appends the calendar year.
        builder.appendWeekyear(minDigits, maxDigits);
        return this;
    }

    /** Appends the year, signed, with minDigits to maxDigits digits. */
    public PatternBuilder appendFixedDigits(int minDigits, int maxDigits) {
        builder.appendYear(minDigits, maxDigits);
        return this;
    }

    /** Appends the fraction of a field, written with minDigits to maxDigits digits. */
    public PatternBuilder appendFraction(DateTimeFieldType type, int minDigits, int maxDigits) {
        builder.appendFraction(type, minDigits, maxDigits);
        return this;
    }

    /** Appends a field value written with at least minDigits, read with up to maxDigits digits. */
    public PatternBuilder appendValueFixed(DateTimeFieldType type, int minDigits, int maxDigits) {
        // Printing pads to minDigits: with 2, the value 5 prints as "05"; parsing reads up to
        // maxDigits digits.
        builder.appendDecimal(type, minDigits, maxDigits);
        return this;
    }

    /** Appends a field value of exactly the given number of digits. */
    public PatternBuilder appendValueWidth(DateTimeFieldType type, int digits) {
        // Parsing needs exactly that many digits: with 2, "5" fails and "05" reads as 5.
        builder.appendFixedDecimal(type, digits);
        return this;
    }

    /** Appends a zone offset, zeroText for offset zero, with or without separators, of minFields to maxFields fields. */
    public PatternBuilder appendOffset(String zeroText, boolean showSeparators, int minFields, int maxFields) {
        // With separators and 2 to 4 fields, a half-hour offset prints as +05:30; the zeroText is
        // printed for zero and also accepted when parsing.
        builder.appendTimeZoneOffset(zeroText, showSeparators, minFields, maxFields);
        return this;
    }

    public PatternFormatter build() {
        return new PatternFormatter(builder.toFormatter());
    }

    /** The parser of what was appended. */
    public ValueSource buildSource() {
        // Joda's toParser throws UnsupportedOperationException if any appended element cannot
        // parse.
        return new Source(builder.toParser());
    }

    /** A parser of the patterns, as a ValueSource. */
    public static final class Source implements ValueSource {
        public final DateTimeParser parser;

        public Source(DateTimeParser parser) {
            this.parser = parser;
        }

        /** The most characters this parser reads. */
        @Override
        public int getCount() {
            // Joda's estimate of the longest match, used as an upper bound.
            return parser.estimateParsedLength();
        }

        /** Parses text from position; the position after the match, or its complement when it fails. */
        @Override
        public int resolve(Context2 context, String text, int position) {
            // A fresh bucket per call in UTC ISO with Locale.ROOT and pivot year 2000, so results
            // do not depend on the device's zone or language; parsed fields stay in the bucket and
            // only the position comes back.
            DateTimeParserBucket bucket = new DateTimeParserBucket(0L, ISOChronology.getInstanceUTC(), Locale.ROOT, null, 2000);
            // A failure returns the complement of the error position: failing at 4 returns -5.
            return parser.parseInto(bucket, text, position);
        }
    }
}
