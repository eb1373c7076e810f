/*
 * Pairs a coroutine context with a fixed-size object array and a public index into it, all public
 * fields.
 */
package unnamed;

public final class ArrayBuilder {
    public final CoroutineContext parent;
    public int index;
    public Object[] values;

    public ArrayBuilder(CoroutineContext coroutineContext, int size) {
        parent = coroutineContext;
        values = new Object[size];
    }
}
