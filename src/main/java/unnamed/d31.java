package unnamed;

/** UnsafeAccess under its obfuscated name: t reads and f writes an object field by its raw offset. */
public final class d31 {
    private d31() {
    }

    public static Object t(Object target, long offset) {
        // Does no checks of its own; offset must belong to target's class.
        return UnsafeAccess.getObject(target, offset);
    }

    public static void f(Object target, long offset, Object value) {
        UnsafeAccess.putObject(target, offset, value);
    }
}
