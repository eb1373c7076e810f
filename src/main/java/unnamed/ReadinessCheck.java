/*
 * Contract of two boolean queries, for readiness and for completion, whose meaning each
 * implementation defines.
 */
package unnamed;

public interface ReadinessCheck {

    boolean isReady();

    boolean isComplete();
}
