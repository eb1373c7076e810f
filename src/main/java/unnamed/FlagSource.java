/*
 * Reports two independent flags: whether something is active and whether it is paused.
 */
package unnamed;

public interface FlagSource
{
boolean isActive();

boolean isPaused();
}
