/*
 * A Runnable that records a device ID on a session and persists it under the device_id key.
 */
package unnamed;

public class DeviceIdSaver implements Runnable {
    public final AnalyticsClient owner;
    public final AnalyticsClient session;
    public final String deviceId;

    public DeviceIdSaver(AnalyticsClient owner, AnalyticsClient session, String deviceId) {
        this.owner = owner;
        this.session = session;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        // With an empty API key nothing changes: neither the session field nor the stored value.
        if (StringChecks.isEmpty(session.apiKey)) {
            return;
        }
        session.deviceId = deviceId;
        this.owner.dbHelper.insertOrReplaceKeyValue("device_id", deviceId);
    }
}
