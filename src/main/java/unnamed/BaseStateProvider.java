/*
 * Zero-argument function that, on each invoke, reads the current state from the session reached
 * through the holder's this$0 reference.
 */
package unnamed;

import com.seltevex.candidate.engageapp.core.session.states.BaseState;

/**
 * Supplies the current state of the session.
 */
public final class BaseStateProvider extends Function0Base implements ZeroArgFunction<BaseState> {
    public final SessionStateHolder parentScope;

    @Override
    public Object invoke() {
        return parentScope.this$0.getCurrentState();
    }

    public BaseStateProvider(SessionStateHolder parentScope) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.parentScope = parentScope;
    }
}
