/*
 * Three progress display styles: clock, spinner and default.
 */
package unnamed;

public enum ProgressStyle {
    CLOCK,
    SPINNER,
    DEFAULT
}
