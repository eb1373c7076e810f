/*
 * Background loader that asks each client to sign in, then blocks until the started sign-ins
 * report completion or five seconds pass. Each started sign-in is one permit to wait for;
 * onComplete releases a permit, and onStartLoading clears leftover permits before forcing a new
 * load.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends AsyncTaskLoader implements SignInConnectionListener {
    /**
     * Starts with zero permits; each completed sign-in adds one.
     */
    public Semaphore signInSemaphore = new Semaphore(0);
    public Set<GoogleApiClient> clients;

    public SignInLoader(Context context, Set<GoogleApiClient> gacs) {
        super(context);
        clients = gacs;
    }

    @Override
    public final Object loadInBackground() {
        int signInCount = 0;
        for (GoogleApiClient client : clients) {
            // Only clients whose maybeSignIn returns true are counted, so the wait matches the
            // sign-ins actually started.
            if (client.maybeSignIn(this)) {
                signInCount++;
            }
        }
        // Wait up to five seconds for every started sign-in to complete.
        try {
            // Returns at the timeout even if some sign-ins never finish; with a count of 0 it
            // returns at once.
            signInSemaphore.tryAcquire(signInCount, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag that the exception cleared.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onComplete() {
        signInSemaphore.release();
    }

    @Override
    public final void onStartLoading() {
        // Draining first keeps permits left from an earlier load from satisfying this load's wait.
        signInSemaphore.drainPermits();
        forceLoad();
    }
}
