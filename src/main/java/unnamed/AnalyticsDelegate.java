/*
 * Adapts a UserPropertiesClient to the MeasurementProxy interface by passing each call either to
 * the client's executor or straight to the client. The fetch methods and nextId post a task that
 * fills a BlockingResult, then block the calling thread for a bounded wait and return whatever the
 * result holds by then. Submit, begin, end and postBundle only post a task and return at once.
 * getCount, getBundles, getValueMap and logEvent run on the caller's thread.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsDelegate implements MeasurementProxy {
    /**
     * Every posted task gets this client, so each task reaches the client's executor, clock and
     * idCounter through this one field.
     */
    public final UserPropertiesClient appMeasurement;

    public AnalyticsDelegate(UserPropertiesClient appMeasurement2) {
        this.appMeasurement = appMeasurement2;
    }

    @Override
    public final String fetchValue() {
        UserPropertiesClient client = this.appMeasurement;
        BlockingResult result = new BlockingResult();
        client.executor.execute(new FetchValueTask(client, result));
        // Blocks with a bound of 500 passed to awaitString; the string returned is whatever
        // FetchValueTask has put into the result by then.
        return result.awaitString(500L);
    }

    @Override
    public final String fetchName() {
        UserPropertiesClient client = this.appMeasurement;
        BlockingResult result = new BlockingResult();
        client.executor.execute(new FetchNameTask(client, result));
        return result.awaitString(500L);
    }

    @Override
    public final long nextId() {
        UserPropertiesClient client = this.appMeasurement;
        BlockingResult result = new BlockingResult();
        client.executor.execute(new NextIdTask(client, result));
        // A null id means no usable Long arrived within the wait. The fallback seeds Random with
        // nanoTime XOR the clock's millis and adds the pre-incremented idCounter, so two fallbacks
        // seeded alike still differ by the counter.
        Long id = BlockingResult.valueAs(result.await(500L), Long.class);
        // without a timely answer, fall back to a locally generated id
        return id == null ? new Random(System.nanoTime() ^ client.clock.currentTimeMillis()).nextLong() + ++client.idCounter : id.longValue();
    }

    @Override
    public final void submitBundle(Bundle bundle) {
        UserPropertiesClient client = this.appMeasurement;
        // Returns before the task runs; the task holds the same Bundle reference, so changes the
        // caller makes afterwards may be seen when it runs.
        client.executor.execute(new SubmitBundleTask(client, bundle));
    }

    @Override
    public final void begin(String str) {
        UserPropertiesClient client = this.appMeasurement;
        client.executor.execute(new BeginTask(client, str));
    }

    @Override
    public final void end(String str) {
        UserPropertiesClient client = this.appMeasurement;
        client.executor.execute(new EndTask(client, str));
    }

    @Override
    public final int getCount(String str) {
        // Runs on the caller's thread, so it is not ordered after tasks already queued on the
        // executor.
        return this.appMeasurement.getCount(str);
    }

    @Override
    public final List<Bundle> getBundles(String str, String str2) {
        return this.appMeasurement.getBundles(str, str2);
    }

    @Override
    public final Map<String, Object> getValueMap(String str, String str2, boolean z) {
        return this.appMeasurement.getValueMap(str, str2, z);
    }

    @Override
    public final void postBundle(String str, String str2, Bundle bundle) {
        UserPropertiesClient client = this.appMeasurement;
        client.executor.execute(new PostBundleTask(client, str, str2, bundle));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.appMeasurement.logEvent(str, str2, bundle, true, true, null);
    }

    @Override
    public final String fetchKey() {
        UserPropertiesClient client = this.appMeasurement;
        BlockingResult result = new BlockingResult();
        client.executor.execute(new FetchKeyTask(client, result));
        return result.awaitString(500L);
    }

    @Override
    public final String fetchQuickValue() {
        UserPropertiesClient client = this.appMeasurement;
        BlockingResult result = new BlockingResult();
        client.executor.execute(new FetchQuickValueTask(client, result));
        // Waits with a bound of 50 instead of 500, so this returns sooner and has less time to
        // receive the task's value.
        return result.awaitString(50L);
    }
}
