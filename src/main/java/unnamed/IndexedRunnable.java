/*
 * Runnable that fixes an IndexCallback and an index at construction, then calls onIndex with that
 * index each time it runs.
 */
package unnamed;

public class IndexedRunnable implements Runnable {
    public final IndexCallback target;
    public final int index;

    public IndexedRunnable(IndexCallback target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        target.onIndex(index);
    }
}
