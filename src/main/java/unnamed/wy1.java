/*
 * Interface of seven no-argument methods, each returning a boolean.
 */
package unnamed;

public interface wy1 {
    boolean a();

    boolean b();

    boolean c();

    boolean l();

    boolean m();

    boolean zzb();

    boolean zzc();
}
