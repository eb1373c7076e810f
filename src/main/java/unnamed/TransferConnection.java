package unnamed;

/**
 * The connection to the asset module service; unbind drops it.
 */
public abstract class TransferConnection {
    public ChunkTransferApi service;

    /**
     * Implemented by subclasses; drops the connection to the service.
     */
    public abstract void unbind();
}
