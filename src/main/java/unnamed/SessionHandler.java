package unnamed;

import android.content.Context;

import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's handler as TransitionErrorHandler uses it: the context its error texts come from,
 * the actions pending on the session, and the state it publishes.
 */
public class SessionHandler {
    public final Context context;
    public final List<Object> actions = new ArrayList<>();
    public BaseState state;

    public SessionHandler(Context context) {
        this.context = context;
    }

    /** The given action takes the place of every action pending in actions. */
    public static void replaceActions(SessionHandler handler, List<Object> actions, Object action) {
        actions.clear();
        actions.add(action);
    }

    /**
     * The state is replaced without any check; null is stored as given.
     */
    public void updateState(BaseState state) {
        this.state = state;
    }
}
