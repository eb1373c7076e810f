/*
 * Continuation that logs a task's completion against a captured date, then passes the task through
 * unchanged to the next step.
 */
package unnamed;

import java.util.Date;

public final class DateCompletionHandler implements ContinuationHandler {
    public final EventLogger manager;
    public final Date date;

    public DateCompletionHandler(EventLogger eventLogger, Date date) {
        this.manager = eventLogger;
        this.date = date;
    }

    @Override
    public Object then(Task task) throws Exception {
        EventLogger.recordCompletion(manager, date, task);
        return task;
    }
}
