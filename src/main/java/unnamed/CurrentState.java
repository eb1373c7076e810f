package unnamed;

/** The state a holder has now. */
public interface CurrentState {
}
