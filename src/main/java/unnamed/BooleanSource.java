/*
 * Declares two boolean checks, isEnabled and isConnected, for an implementer to answer.
 */
package unnamed;

public interface BooleanSource {

    boolean isEnabled();

    boolean isConnected();
}
