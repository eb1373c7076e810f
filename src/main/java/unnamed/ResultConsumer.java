package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands each state of the practice assessment's verification to the landing footer. The image
 * pipeline's data sources use the same name for the consumer that feeds a data source
 * (AbstractDataSourceConsumer) from its producer: made with a data source, it is that consumer.
 */
public final class ResultConsumer implements Consumer<ContinueState>, unnamed.Consumer {
    public final LandingBottomFragment fragment;
    public final AbstractDataSourceConsumer<Object> dataSource;

    public ResultConsumer(LandingBottomFragment fragment) {
        this.fragment = fragment;
        // Made this way, only accept works; the data source methods throw on the null dataSource.
        this.dataSource = null;
    }

    @SuppressWarnings("unchecked")
    public ResultConsumer(AbstractDataSourceConsumer<?> dataSource) {
        // Made this way, only the data source methods work; accept throws on the null fragment.
        this.fragment = null;
        // The unchecked cast lets results of any type pass on as Object.
        this.dataSource = (AbstractDataSourceConsumer<Object>) dataSource;
    }

    @Override
    public void onNewResult(Object newResult, int status) {
        dataSource.onNewResult(newResult, status);
    }

    @Override
    public void onFailure(Throwable t) {
        AbstractDataSourceConsumer.notifyFailure(dataSource, t);
    }

    /** The producer gave up: the data source closes, telling the listener if it hadn't finished. */
    @Override
    public void onCancellation() {
        // Cancellation is handled by closing alone; no failure is reported to the data source.
        dataSource.close();
    }

    @Override
    public void onProgressUpdate(float progress) {
        dataSource.onProgressUpdate(progress);
    }

    @Override
    public void accept(ContinueState continueState) {
        this.fragment.handleResult(continueState);
    }
}
