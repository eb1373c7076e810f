package unnamed;

/** One track of a container, kept by its track number. */
public class TrackEntry {
}
