package unnamed;

import org.joda.time.format.DateTimeFormatter;

/** A date-time formatter made by a PatternBuilder (Joda's DateTimeFormatter, which it holds). */
public final class PatternFormatter {
    public final DateTimeFormatter formatter;

    public PatternFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** The parser of this formatter, to be appended to another pattern. */
    public ValueSource asValueSource() {
        return new PatternBuilder.Source(formatter.getParser());
    }

    /** The same formatter reading and writing local times: the zone is not applied (UTC). */
    public PatternFormatter withoutChecks() {
        // Joda formatters are immutable, so withZoneUTC returns a new one and this one is
        // unchanged.
        return new PatternFormatter(formatter.withZoneUTC());
    }

    @Override
    public String toString() {
        return formatter.toString();
    }
}
