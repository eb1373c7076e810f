package unnamed

/**
 * A cold stream of T values, handed one by one to the collector given to [collect].
 */
interface Flow2<out T> {
    suspend fun collect(collector: FlowCollector<@UnsafeVariance T>)
}
