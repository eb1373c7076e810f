package unnamed;

/**
 * The emitter of a single-value source (RxJava's SingleEmitter under its short name); nk4.a is
 * the one the app's loads hold.
 */
public interface ch4 {
}
