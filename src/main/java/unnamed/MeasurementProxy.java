/*
 * Declares the measurement calls as bodiless methods: name, value and key lookups, id generation,
 * begin and end calls, bundle reads and writes by origin and name, and event logging.
 * Implementations decide what each one returns.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls AnalyticsDelegate answers.
 */
public interface MeasurementProxy {
    String fetchValue();

    String fetchName();

    long nextId();

    void submitBundle(Bundle bundle);

    void begin(String name);

    void end(String name);

    int getCount(String origin);

    List<Bundle> getBundles(String origin, String name);

    Map<String, Object> getValueMap(String origin, String name, boolean includeInternal);

    void postBundle(String origin, String name, Bundle bundle);

    void logEvent(String origin, String name, Bundle params);

    String fetchKey();

    String fetchQuickValue();
}
