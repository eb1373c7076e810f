package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * When the remote configuration fetch ends, passes the current values to the checker's listener:
 * the certificate pins as JSON text and the API switch as a Boolean. A failed fetch passes an
 * empty map.
 */
public final class TaskCompleteListener<T> implements OnCompleteListener {
    public final UpdateChecker checker;

    public TaskCompleteListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void onComplete(Task task) {
        // LinkedHashMap keeps the pins key ahead of the switch key.
        Map<String, Object> result = new LinkedHashMap<>();
        // After a failed fetch the map stays empty, but the listener is still called, so both keys
        // may be missing.
        if (task.isSuccessful()) {
            RemoteConfigClient client = this.checker.getUpdateClient();
            String pinsKey = RemoteConfigKey.CERTIFICATE_PIN.getKey();
            result.put(pinsKey, client.getString(pinsKey));
            String switchKey = RemoteConfigKey.API_SWITCH.getKey();
            // Boxed so that one map can hold the pins String and the switch Boolean.
            result.put(switchKey, Boolean.valueOf(client.getBoolean(switchKey)));
        }
        this.checker.listener.onRemoteConfigFetched(result);
    }
}
