package unnamed;

/**
 * A task of the Play services task API, as the obfuscated listeners see it.
 */
public interface po2<TResult> {
}
