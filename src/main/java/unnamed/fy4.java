package unnamed;

/** A duration field of the copied Joda-Time chronologies (Joda's DurationField). */
public abstract class fy4 {
    /** Whether every unit has the same length (isPrecise). */
    public abstract boolean j();

    /** The length of one unit in milliseconds (getUnitMillis). */
    public abstract long h();
}
