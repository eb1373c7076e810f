package unnamed;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;

import java.util.List;

/**
 * Holds the React context (guarded by contextLock) and the packages (guarded by the list itself)
 * that view managers are looked up in.
 */
public class InstanceManager {
    public final Object contextLock = new Object();
    public final List<UiPackage> packages;
    /**
     * volatile, so a context set on one thread is seen by readers on other threads without taking
     * contextLock.
     */
    @Nullable public volatile ReactContext currentContext;

    public InstanceManager(List<UiPackage> packages) {
        this.packages = packages;
    }

    /** The current React context; null before one is made. */
    @Nullable
    public ReactContext getCurrentContext() {
        return currentContext;
    }
}
