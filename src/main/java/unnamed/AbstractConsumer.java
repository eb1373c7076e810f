package unnamed;

import com.facebook.datasource.AbstractDataSource;

/**
 * A data source fed by a producer's consumer: Fresco's AbstractDataSource (results, failure,
 * progress, close), with progress settable by the consumer that feeds it.
 */
public abstract class AbstractConsumer<T> extends AbstractDataSource<T> {
    public void onProgressUpdate(float progress) {
        // setProgress is protected in AbstractDataSource; this lets the feeding consumer report
        // progress.
        setProgress(progress);
    }
}
