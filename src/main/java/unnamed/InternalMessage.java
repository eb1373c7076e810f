/*
 * Declares no members, so a type implementing it gains only this interface's type.
 */
package unnamed;

public interface InternalMessage {
}
