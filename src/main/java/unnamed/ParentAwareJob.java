/*
 * Job that attaches to a parent when it is built and records whether any ancestor reports itself
 * scoped. isScoped returns that flag, and isTransparent is always true.
 */
package unnamed;

public class ParentAwareJob extends AbstractJob implements Job {
    public final boolean hasScopedParent;

    @Override
    public boolean isScoped() {
        return this.hasScopedParent;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    /**
     * The ancestor walk reads _parentHandle after attachToParent has run, starting from the job
     * held by that handle.
     */
    public ParentAwareJob(Job parent) {
        super(true);
        boolean z2 = true;
        attachToParent(parent);
        PipelinesWrapper pipelinesWrapper = (PipelinesWrapper) this._parentHandle;
        JobNodeBase childHandleNode = (ChildHandleNode) (!(pipelinesWrapper instanceof ChildHandleNode) ? null : pipelinesWrapper);
        if (childHandleNode != null) {
            AbstractJob job = (AbstractJob) childHandleNode.job;
            if (job != null) {
                // walk up the parent chain looking for a scoped ancestor
                do {
                    if (job.isScoped()) {
                        this.hasScopedParent = z2;
                        return;
                    }
                    // Climbing stops when a handle is not a ChildHandleNode or has no job. For
                    // example, an unscoped parent with a scoped grandparent gives true, while a
                    // chain with no scoped job gives false.
                    PipelinesWrapper pipelinesWrapper2 = (PipelinesWrapper) job._parentHandle;
                    if (!(pipelinesWrapper2 instanceof ChildHandleNode)) {
                        pipelinesWrapper2 = null;
                    }
                    JobNodeBase childHandleNode2 = (ChildHandleNode) pipelinesWrapper2;
                    if (childHandleNode2 == null) {
                        break;
                    }
                    job = (AbstractJob) childHandleNode2.job;
                } while (job != null);
            }
        }
        z2 = false;
        this.hasScopedParent = z2;
    }
}
