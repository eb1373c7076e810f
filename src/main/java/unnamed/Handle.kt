package unnamed

/**
 * A job state that is not final yet (kotlinx.coroutines' Incomplete): whether the job is active,
 * and the job list it stands for, if any.
 */
interface Handle {
    val isActive: Boolean
    /**
     * Null when the state stands for no job list.
     */
    val source: ParentHandle?
}
