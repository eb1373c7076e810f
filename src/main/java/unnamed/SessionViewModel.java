package unnamed;

import com.seltevex.candidate.engageapp.core.session.states.BaseState;

/**
 * A session view model as its state suppliers read it: the session's current state, which
 * SessionStateProvider reads through its StateSource and BaseStateProvider through its
 * SessionStateHolder.
 */
public class SessionViewModel {
    /**
     * This is null until a state is set.
     */
    public BaseState state;

    public BaseState getState() {
        return this.state;
    }

    /**
     * It reads the same field as getState, so both suppliers see one state.
     */
    public BaseState getCurrentState() {
        return this.state;
    }

    /** The view model's inner scope whose state lambda is SessionStateProvider. */
    public static class StateSource {
        public final SessionViewModel this$0;

        public StateSource(SessionViewModel owner) {
            this.this$0 = owner;
        }
    }
}
