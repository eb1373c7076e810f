package unnamed;

/** The kind of context element SafeCastFunction keeps. */
public interface CastTarget extends ElementContext.Element {
}
