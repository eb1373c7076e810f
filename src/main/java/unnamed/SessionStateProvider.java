/*
 * A zero-argument function that, on every invoke, returns the current state from owner's enclosing
 * session object rather than a stored copy.
 */
package unnamed;

import com.seltevex.candidate.engageapp.core.session.states.BaseState;

public final class SessionStateProvider extends Function0Base implements ZeroArgFunction<BaseState> {
    public final SessionViewModel.StateSource owner;

    public SessionStateProvider(SessionViewModel.StateSource session) {
        super(0);
        this.owner = session;
    }

    @Override
    public Object invoke() {
        return this.owner.this$0.getState();
    }
}
