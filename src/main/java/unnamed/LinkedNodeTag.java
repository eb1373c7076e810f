package unnamed;

/** Constructor marker of LinkedNode. */
public final class LinkedNodeTag {
}
