package unnamed;

/** The calendar system of a TimePoint. */
public interface TimeChronology {
}
