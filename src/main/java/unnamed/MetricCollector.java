package unnamed;

import com.google.android.gms.internal.firebase_perf.zzcb;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects metric readings: collect reads one for an item (null when there is none) and the
 * readings taken are kept in readings.
 */
public abstract class MetricCollector {
    /**
     * Threads can add readings without locking; the queue rejects null, so check what collect
     * returns.
     */
    public final ConcurrentLinkedQueue<MetricReading> readings = new ConcurrentLinkedQueue<>();

    public abstract MetricReading collect(zzcb item);
}
