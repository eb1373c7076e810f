/*
 * Background task that asks a metric collector for a reading of one item and appends the result to
 * the collector's readings list, skipping null results.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzcb;

public final class ResultAppender implements Runnable {
    public final MetricCollector collector;
    public final zzcb item;

    public ResultAppender(MetricCollector collector, zzcb item) {
        this.collector = collector;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetricCollector collector = this.collector;
        MetricReading reading = collector.collect(this.item);
        // A null reading means nothing was collected for this item, so the list is left unchanged.
        if (reading != null) {
            collector.readings.add(reading);
        }
    }
}
