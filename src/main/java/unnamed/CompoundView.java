package unnamed;

/**
 * A view made of several touch targets.
 */
public interface CompoundView {
}
