package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of gauge readings of the app's process; bit 2 of bitField0 says it carries the
 * process's metadata.
 */
public final class GaugeMetric {
    /**
     * Presence bits of optional fields; bit 2 marks process metadata, as the class comment says.
     */
    public int bitField0;
    public final List<Object> gaugeReadings = new ArrayList<>();
}
