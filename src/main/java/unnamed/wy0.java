/*
 * Single-method interface declaring a no-argument void method o.
 */
package unnamed;

public interface wy0 {
    void o();
}
