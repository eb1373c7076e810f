/*
 * Task that tells a bound remote service one chunk of a transfer has arrived. It passes a bundle
 * built from the chunk id, file path, transfer id and chunk size, along with a ChunkCallback
 * carrying the stored result source.
 */
package unnamed;

import android.os.RemoteException;

public final class ChunkTransferTask extends AbstractTask {
    public final TaskResultSource taskSource;
    public final int chunkId;
    public final String path;
    public final String transferId;
    public final int chunkSize;
    public final TransferService owner;

    public ChunkTransferTask(TransferService owner, TaskResultSource taskSource, int chunkId, String filePath, String transferId, int chunkSize, TaskResultSource callback) {
        // The base class receives taskSource, while the field of the same name is set from
        // callback; execute uses the field.
        super(taskSource);
        this.owner = owner;
        this.chunkId = chunkId;
        this.path = filePath;
        this.transferId = transferId;
        this.chunkSize = chunkSize;
        this.taskSource = callback;
    }

    @Override
    public final void execute() {
        // A RemoteException is logged and swallowed, so execute returns normally without
        // rethrowing.
        try {
            this.owner.serviceConnection.service.notifyChunkTransferred(this.owner.packageName, TransferService.chunkBundle(this.chunkId, this.path, this.transferId, this.chunkSize), TransferService.defaultOptions(), new ChunkCallback<>(this.owner, this.taskSource, (char[]) null));
        } catch (RemoteException remoteException) {
            TransferService.logger.logError(remoteException, "notifyChunkTransferred");
        }
    }
}
