package unnamed;

/** An extension schema (obfuscated name), as ExtensionSchemas holds it. */
public abstract class e01<T> {
}
