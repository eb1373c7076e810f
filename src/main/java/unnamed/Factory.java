package unnamed;

/**
 * A function of no arguments that makes an R: what {@link LazyValue} runs on first access. Its
 * implementations are compiled lambdas (subclasses of {@link Function0Base}), which override
 * {@code invoke} with the erased return type Object, so it is declared that way here.
 */
public interface Factory<R> {
    Object invoke();
}
