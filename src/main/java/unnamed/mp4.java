package unnamed;

/** A reference to a named function of the given arity, described by its owner, name and signature. */
public abstract class mp4 {
    public final int arity;

    public mp4(int arity) {
        // The number of arguments the referenced function takes.
        this.arity = arity;
    }

    public abstract String getName();

    public abstract lq4 getOwner();

    public abstract String getSignature();
}
