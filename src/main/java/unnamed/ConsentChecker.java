/*
 * Reports an app's consent status from one process-wide ConsentStore. It checks the store for the
 * app's own id and for the "fire-global" key, then combines the two answers into one of four
 * statuses.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class ConsentChecker implements ConsentSource {

    public ConsentStore store;

    public ConsentChecker(Context context) {
        ConsentStore shared;
        // The store is created lazily on first construction, under a lock on ConsentStore.class,
        // so every checker shares one instance.
        synchronized (ConsentStore.class) {
            if (ConsentStore.instance == null) {
                ConsentStore.instance = new ConsentStore(context);
            }
            shared = ConsentStore.instance;
        }
        store = shared;
    }

    @NonNull
    @Override
    public ConsentSource.Status getConsentStatus(@NonNull String appId) {
        long consentCutoffTimestamp = System.currentTimeMillis();
        boolean sdkConsent = this.store.hasConsent(appId, consentCutoffTimestamp);
        ConsentStore current = this.store;
        boolean globalConsent;
        synchronized (current) {
            globalConsent = current.hasConsent("fire-global", consentCutoffTimestamp);
        }
        // Example: app consent true and global false yields SDK, while both false yields NONE.
        if (sdkConsent && globalConsent) {
            return ConsentSource.Status.COMBINED;
        } else if (globalConsent) {
            return ConsentSource.Status.GLOBAL;
        } else if (sdkConsent) {
            return ConsentSource.Status.SDK;
        } else {
            return ConsentSource.Status.NONE;
        }
    }

}
