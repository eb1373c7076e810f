package unnamed;

import android.content.Context;

/**
 * Settings created for a context, starting from default values.
 */
public class ClientConfig {
    public final Context context;
    public ConfigPolicy policy;
    public int retryCount;
    public long timeoutMillis;

    public ClientConfig(Context context) {
        this.context = context;
        this.retryCount = 0;
        this.timeoutMillis = 5000;
        this.policy = ConfigPolicy.DEFAULT;
    }
}
