package unnamed

/**
 * A flow built from a block: each collection runs the block with the collector as receiver.
 */
class SafeFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
