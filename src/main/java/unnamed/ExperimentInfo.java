/*
 * Turns one experiment entry of a fetch response into an immutable value. fromMap first checks the
 * required keys, then parses the start time and the two millisecond counts. Any parse failure
 * becomes an AbtException.
 */
package unnamed;

import com.google.firebase.abt.AbtException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * One experiment of a fetch response: its id, the variant the app is in, when it started, the
 * event that triggers it and how long it waits for that event and lives.
 */
public final class ExperimentInfo {
    /**
     * These keys name the entries read from a fetch response's experiment map.
     */
    public static final String EXPERIMENT_ID_KEY = "experimentId";
    public static final String VARIANT_ID_KEY = "variantId";
    public static final String EXPERIMENT_START_TIME_KEY = "experimentStartTime";
    public static final String TRIGGER_EVENT_KEY = "triggerEvent";
    public static final String TRIGGER_TIMEOUT_KEY = "triggerTimeoutMillis";
    public static final String TIME_TO_LIVE_KEY = "timeToLiveMillis";

    public final String experimentId;
    public final String variantId;
    public final String triggerEventName;
    public final Date experimentStartTime;
    public final long triggerTimeoutInMillis;
    public final long timeToLiveInMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEventName, Date experimentStartTime,
            long triggerTimeoutInMillis, long timeToLiveInMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutInMillis = triggerTimeoutInMillis;
        this.timeToLiveInMillis = timeToLiveInMillis;
    }

    /** Reads an experiment from a fetch response's map; a missing or malformed key fails. */
    public static ExperimentInfo fromMap(Map<String, String> map) throws AbtException {
        // TRIGGER_EVENT_KEY is left out here, so it is the only optional key. The loop stops at
        // the first missing key and names only that one.
        for (String key : new String[] {EXPERIMENT_ID_KEY, VARIANT_ID_KEY, EXPERIMENT_START_TIME_KEY,
                TRIGGER_TIMEOUT_KEY, TIME_TO_LIVE_KEY}) {
            if (!map.containsKey(key)) {
                throw new AbtException("The following keys are missing from the experiment info map: " + key);
            }
        }
        try {
            // The pattern has no zone, so the time is read in the device's default time zone.
            // DateFormat.parse reads from the start of the text and may ignore anything after the
            // seconds.
            Date start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(map.get(EXPERIMENT_START_TIME_KEY));
            // An absent trigger event is stored as an empty name rather than null.
            String trigger = map.containsKey(TRIGGER_EVENT_KEY) ? map.get(TRIGGER_EVENT_KEY) : "";
            // "5000" parses to 5000 ms, but "5s" throws NumberFormatException, which the catch
            // below turns into an AbtException.
            return new ExperimentInfo(map.get(EXPERIMENT_ID_KEY), map.get(VARIANT_ID_KEY), trigger, start,
                    Long.parseLong(map.get(TRIGGER_TIMEOUT_KEY)), Long.parseLong(map.get(TIME_TO_LIVE_KEY)));
        } catch (ParseException | NumberFormatException e) {
            // The message names neither the key nor the cause.
            throw new AbtException("Could not process experiment: one of the values is malformed.");
        }
    }
}
