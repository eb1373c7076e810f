/*
 * Supplies an RxJava Observable of Boolean built by a RetryStrategyBuilder with a new
 * RetryListener, subscribed on the IO scheduler. Each invoke call builds a fresh strategy,
 * listener and observable; INSTANCE is a shared supplier.
 */
package unnamed;

public final class ServiceSupplier extends Function0Base implements Factory<io.reactivex.Observable<Boolean>> {
    public ServiceSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        RetryListener observer = new RetryListener();
        RetryStrategyBuilder retryStrategy = new RetryStrategyBuilder();
        Providers.checkNotNull(retryStrategy, "strategy == null");

        // The numeric arguments are passed straight through to build; subscribeOn moves the
        // subscription work to the IO scheduler rather than the subscribing thread.
        return retryStrategy.build(0, 30000, "", 80, 2000, 204, observer).subscribeOn(IoScheduler.INSTANCE);
    }

    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
}
