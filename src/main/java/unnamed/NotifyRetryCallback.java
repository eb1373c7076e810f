/*
 * Error callback for a module-completion notice. It unbinds the owner's service connection, logs
 * the error code at level 6, and repeats notifyModuleCompleted with one retry fewer until the
 * count reaches zero.
 */
package unnamed;

import android.os.Bundle;

public final class NotifyRetryCallback extends ChunkCallback<Void>{
    public final int moduleId;
    public final String moduleName;
    public final int retriesLeft;
    public final TransferService owner;
    public NotifyRetryCallback(TransferService owner, TaskCompletionSource<Void> taskCompletionSource, int moduleId, String moduleName, int retriesLeft){
        super(owner, taskCompletionSource);
        this.owner = owner;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }
    @Override
    public final void onError(Bundle bundle) {
        // The connection is unbound first, whether or not a retry follows.
        owner.serviceConnection.unbind();
        int i = bundle.getInt("error_code");
        TransferService.logger.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[] {Integer.valueOf(i)});
        // Starting at 2, failures trigger retries with 1 and then 0, after which further errors
        // stop retrying; that gives at most retriesLeft extra attempts.
        if (retriesLeft > 0){
            owner.notifyModuleCompleted(moduleId, moduleName, retriesLeft - 1);
        }
    }
}
