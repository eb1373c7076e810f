package unnamed;

/** A message (obfuscated name), as FullMessageInfo holds its default instance. */
public abstract class u11 {
}
