/*
 * Abstract strategy that copies or clears a field at a raw offset; two shared instances, unsafe
 * and safe, are built at class load.
 */
package unnamed;

public abstract class FieldUpdater {
    public static final FieldUpdater unsafeUpdater = new UnsafeFieldUpdater(null);
    public static final FieldUpdater safeUpdater = new SafeFieldUpdater(null);

    public FieldUpdater(FieldUpdaterAccess access) {
    }

    public abstract <L> void copyField(Object target, Object source, long offset);

    public abstract void clearField(Object target, long offset);

}
