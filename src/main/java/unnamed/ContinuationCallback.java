/*
 * Stateless continuation handler, shared through INSTANCE, that ignores the finished task and
 * returns ResultUtil.createResult().
 */
package unnamed;

public final class ContinuationCallback implements ContinuationHandler {
    public static final ContinuationHandler INSTANCE = new ContinuationCallback();

    @Override
    public final Object then(Task task) throws Exception {
        return ResultUtil.createResult();
    }
}
