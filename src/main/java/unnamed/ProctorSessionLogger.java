/*
 * Proctoring session listener that only logs: start and stop write fixed messages, and errors are
 * logged with their code and message.
 */
package unnamed;

import com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener;

public final class ProctorSessionLogger implements ProctorSessionListener {
    @Override // com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener
    public void onProctorSessionStart() {
        Logger.INSTANCE.i("Proctoring session started", new Object[0]);
    }

    @Override // com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener
    public void onProctorSessionStop() {
        Logger.INSTANCE.i("Proctoring session stopped", new Object[0]);
    }

    @Override // com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener
    public void onError(int i, String message) {
        // A null message throws an exception instead of being logged, so callers must always pass
        // text.
        if (message != null) {
            Logger.INSTANCE.i("on Error " + i + " " + message, new Object[0]);
            return;
        }
        Intrinsics.throwParameterIsNullException("message");
        throw null;
    }
}
