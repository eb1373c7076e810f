package unnamed;

/** A message that can be changed in place, as merges do. */
public interface MutableMessage {
}
