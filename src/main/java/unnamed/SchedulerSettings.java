package unnamed;

/**
 * The settings of the event scheduler.
 */
public class SchedulerSettings {
}
