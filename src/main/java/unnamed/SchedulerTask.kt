package unnamed

/**
 * A unit of work of the coroutine scheduler (kotlinx.coroutines' scheduling Task), with the
 * context that is told when it has run. unnamed.Task is the unrelated Play services task.
 */
abstract class SchedulerTask : Runnable {
    @JvmField
    var taskContext: TaskContext = TaskContext.NonBlocking

    /** What a task's runner is told about its tasks. */
    interface TaskContext {
        fun afterTask()

        companion object {
            /** The context of tasks that never block: nothing to do after them. */
            @JvmField
            val NonBlocking: TaskContext = object : TaskContext {
                // Nothing to release after a non-blocking task.
                override fun afterTask() {}
            }
        }
    }
}
