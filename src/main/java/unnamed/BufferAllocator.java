/*
 * Declares no members, so it works only as a type.
 */
package unnamed;

public interface BufferAllocator {
}
