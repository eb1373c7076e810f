package unnamed;

import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * The work IntentWorker submits for an intent, giving the intent's result code. Its one caller
 * hands it only the intent, and no file shows what handling the intent takes: it returns 0.
 */
public final class IntentCallable implements Callable<Integer> {
    public final Intent intent;

    public IntentCallable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Integer call() {
        return 0;
    }
}
