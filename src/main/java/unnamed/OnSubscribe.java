package unnamed;

/**
 * Source body of a stream: subscribe is handed the emitter that the results of a NetworkSubscriber reach.
 */
public interface OnSubscribe<T> {
    /**
     * The emitter carries NetworkResult of NameResponse, whatever T is.
     */
    void subscribe(Emitter<NetworkResult<NameResponse>> emitter);
}
