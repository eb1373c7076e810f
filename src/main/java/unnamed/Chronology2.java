package unnamed;

/** A calendar system that reads and sets the year of an instant. */
public abstract class Chronology2 {

    /** The year of the instant, zero and below for years before the first era year. */
    public abstract int getYear(long instant);

    /** The instant moved to the given year, keeping its place within the year. */
    public abstract long setYear(long instant, int year);
}
