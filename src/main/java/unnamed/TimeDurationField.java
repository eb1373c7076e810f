package unnamed;

/** A duration field, the range of a TimeField. */
public abstract class TimeDurationField {
}
