/*
 * Asks the remote update service for update info on the owner's package and hands it an
 * UpdateInfoCallback that completes callback. blockingTask goes to AbstractTask, and execute
 * reaches the service through owner.serviceConnection, so that service must be set before the task
 * runs.
 */
package unnamed;

import android.os.RemoteException;

public final class RequestUpdateInfoTask extends AbstractTask {
    public final UpdateService owner;
    public final String name;
    public final CompletionSource callback;

    public RequestUpdateInfoTask(UpdateService owner, CompletionSource blockingTask, String name,
            CompletionSource completionSource) {
        super(blockingTask);
        this.owner = owner;
        this.name = name;
        this.callback = completionSource;
    }

    @Override
    public final void execute() {
        try {
            this.owner.serviceConnection.service.requestUpdateInfo(this.owner.packageName,
                    UpdateService.createParams(this.owner, this.name),
                    new UpdateInfoCallback(this.owner, this.callback, this.name));
        } catch (RemoteException e) {
            // A RemoteException is logged with the name and passed to callback as a
            // RuntimeException, so anything waiting on it sees a failure.
            UpdateService.logger.error(e, "requestUpdateInfo(%s)", this.name);
            this.callback.setException(new RuntimeException(e));
        }
    }
}
