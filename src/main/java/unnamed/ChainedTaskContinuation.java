/*
 * Continuation that stores the snapshot from firstTask in the owner's configStore and then chains
 * an ActivationContinuation on the owner's executor. It returns a task holding false instead when
 * the first task fails its l() check or has no i() value, or when secondTask holds a snapshot with
 * the same timestamp.
 */
package unnamed;

public final class ChainedTaskContinuation implements Continuation {
    public final ConfigManager owner;
    public final Task firstTask;
    public final Task secondTask;

    public final Object then(Task task) {

        Task result;
        if (this.firstTask.l() && this.firstTask.i() != null) {
            final ConfigSnapshot urlResponse = (ConfigSnapshot) this.firstTask.i();
            if (this.secondTask.l()) {
                ConfigSnapshot otherResponse = (ConfigSnapshot) this.secondTask.i();
                // An equal timestamp means the snapshot is already present, so nothing is stored.
                if (otherResponse != null && urlResponse.timestamp.equals(otherResponse.timestamp)) {
                    return CommonUtils.forResult(false);
                }
            }

            // The put runs first, and the activation step follows on the owner's executor.
            result = this.owner.configStore.put(urlResponse).f(this.owner.executor, new ActivationContinuation(this.owner));
        } else {
            result = CommonUtils.forResult(false);
        }

        return result;
    }

    public ChainedTaskContinuation(ConfigManager owner, Task firstTask, Task secondTask) {
        super();

        this.owner = owner;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
    }
}
