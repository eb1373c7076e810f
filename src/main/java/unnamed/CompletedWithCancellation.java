/*
 * Pairs a result with an onCancellation callback, while toString prints fixed text and never the
 * fields.
 */
package unnamed;

import kotlin.Unit;

public final class CompletedWithCancellation
{
    public Object result;
    public Func1<Throwable, Unit> onCancellation;

    @Override
    public String toString() {
        return "CompletedWithCancellation[null]";
    }
}
