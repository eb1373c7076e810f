/*
 * Exposes one shared instance of this cw4 subclass as the static field a.
 */
package unnamed;

public final class wv4 extends cw4 {
    public static final wv4 a = new wv4();
}
