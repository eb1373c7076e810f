package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The performance transport: it takes metrics once ready, each with the app's info.
 */
public class PlaybackController {
    public final PerfLogger logger = PerfLogger.getInstance();
    public boolean loggingEnabled;
    public boolean ready;
    public AppInfo.Builder appInfoBuilder;
    /** The metrics logged, in order. */
    public final List<MetricPayload> logged = new ArrayList<>();

    public boolean isReady() {
        return ready;
    }

    /** Makes the app's info builder the first time it is needed. */
    public void prepareAppInfo() {
        if (appInfoBuilder == null) {
            appInfoBuilder = AppInfo.newBuilder();
        }
    }

    public synchronized void logMetric(MetricPayload metric) {
        if (loggingEnabled) {
            // Bit 1 of bitField0 tells whether the metric carries app info; the log line only
            // reports it.
            logger.info("Logging a metric with app info: " + ((metric.bitField0 & 1) != 0));
        }
        // Every metric is kept, whether or not logging is enabled.
        logged.add(metric);
    }
}
