/*
 * Returns whatever the service provider yields for the key "firebase" when called, so the lookup
 * can run on whatever executor calls it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FirebaseNameCallable implements Callable {
    public final ServiceProvider provider;

    public FirebaseNameCallable(ServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        return provider.get("firebase");
    }
}
