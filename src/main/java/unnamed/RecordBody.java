package unnamed;

/** A nested message field of a session record. */
public class RecordBody {
}
