package unnamed;

/** Constructor marker of ReleasableResource. */
public final class ReleasableResourceTag {
}
