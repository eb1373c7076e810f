/*
 * Declares one method that receives a CompletableTask of the same result type.
 */
package unnamed;

public interface CompletionHandler<ResultT> {
    void addCompletionListener(CompletableTask<ResultT> completableTask);
}
