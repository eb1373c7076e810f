/*
 * Plain mutable holder pairing a kind and timestamp with an untyped payload.
 */
package unnamed;

public final class TypedValue2 {
    public int kind;
    public long timestamp;
    public Object payload;
}
