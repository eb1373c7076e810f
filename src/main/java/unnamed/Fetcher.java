package unnamed;

/** Loads the data of a model and hands it to a callback. */
public interface Fetcher<Data> {
    /**
     * Results come through callback, not a return value, so a load may finish later.
     */
    void loadData(Priority2 priority, DataCallback<? super Data> callback);

    void cleanup();

    void cancel();

    Class<Data> getDataClass();

    DataSource getDataSource();

    /** Told the loaded data, or why it failed. */
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
