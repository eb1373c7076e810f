package unnamed;

/** The lite runtime's extension schema (obfuscated name). */
public final class f01 extends e01<Object> {
}
