package unnamed;

/**
 * One metric reading.
 */
public class MetricReading {
}
