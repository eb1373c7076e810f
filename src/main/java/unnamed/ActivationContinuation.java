package unnamed;

/**
 * Runs once a fetched snapshot was put into the owner's store: the activation succeeded when the
 * put did.
 */
public final class ActivationContinuation implements Continuation {
    public final ConfigManager owner;

    public ActivationContinuation(ConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public Object then(Task task) {
        // The boolean from task.l() becomes the continuation's result, boxed for the Task.
        return Boolean.valueOf(task.l());
    }
}
