package unnamed

/** The state of a continuation resumed with an exception: the exception it failed with. */
open class CompletedExceptionally(@JvmField val cause: Throwable)
