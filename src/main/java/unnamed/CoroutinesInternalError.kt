package unnamed

/** A failure of the coroutine machinery itself, not of the code it runs. */
class CoroutinesInternalError(message: String, cause: Throwable) : Error(message, cause)
