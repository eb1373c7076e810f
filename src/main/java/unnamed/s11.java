package unnamed;

/** Message info (obfuscated name): a is the syntax (1 proto2, 2 proto3), b whether it is a message set, c the default instance. */
public interface s11 {
    int a();

    boolean b();

    /**
     * The message's default instance.
     */
    u11 c();
}
