package unnamed;

/** Base of compiled lambdas: knows how many arguments the function takes. */
public abstract class Function0Base {
    /**
     * The number of arguments the function takes, fixed at construction.
     */
    public final int arity;

    public Function0Base(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
