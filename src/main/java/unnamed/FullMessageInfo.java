/*
 * Pairs a default instance with an i21 built from its class, info string and objects, and reports
 * two flags read from the low bits of that i21's d field.
 */
package unnamed;

/** Message info for a default instance, built from its info string and objects. */
public final class FullMessageInfo implements s11 {
    public final u11 defaultInstance;
    public final i21 info;

    public FullMessageInfo(u11 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = new i21(defaultInstance.getClass(), info, objects);
    }

    @Override
    public final int a() {
        // Bit 0 set gives 1, clear gives 2; e.g. d = 3 returns 1 and d = 2 returns 2.
        if ((info.d & 1) != 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public final boolean b() {
        // True when bit 1 is set, e.g. for d = 2 or 3.
        return (info.d & 2) == 2;
    }

    @Override
    public final u11 c() {
        return defaultInstance;
    }
}
