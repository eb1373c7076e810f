package unnamed;

import android.os.Bundle;

/**
 * Callback of an asset module service call: onError drops the connection and fails the call's
 * task with the error code the service sent.
 */
public class ChunkCallback<T> extends BinderStub implements AssetModuleServiceCallback {
    public final TransferService owner;
    public final TaskCompletionSource<T> source;

    public ChunkCallback(TransferService owner, TaskCompletionSource<T> source) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * The char[] is ignored; this overload only forwards.
     */
    public ChunkCallback(TransferService owner, TaskCompletionSource<T> source, char[] unused) {
        this(owner, source);
    }

    public void onError(Bundle bundle) {
        // The connection is dropped on every error, before the task is failed.
        owner.serviceConnection.unbind();
        // getInt gives 0 when the bundle has no error_code.
        int errorCode = bundle.getInt("error_code");
        TransferService.logger.log(6, "onError(%d)", new Object[] {Integer.valueOf(errorCode)});
        // Because this is trySetException, the error is dropped if the task has already completed.
        source.trySetException(new IllegalStateException("Asset module service error " + errorCode));
    }
}
