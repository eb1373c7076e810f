/*
 * Point in time with chronology, zone, epoch milliseconds and ordering.
 */
package unnamed;

public interface TimePoint extends Comparable<TimePoint> {
    TimeChronology getChronology();

    long getEpochMillis();

    EpochMillisDateTime getZone();

    boolean isBefore(TimePoint timePoint);
}
