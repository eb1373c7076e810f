/*
 * Handles the outcome of an enrollment-session fetch for AuthenticationParentViewModel by turning
 * each ApiResult into a new AuthenticationParentState copied from the owner's current state and
 * tagged with the FETCH_ENROLLMENT_SESSION action. A success stores the returned ProViewSession; a
 * failure logs the result and stores a wrapped error message instead. In both cases the new state
 * goes to the owner's field, then its saved-state handle, then updateState, in that order.
 */
package unnamed;

import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession;
import com.seltevex.android.sdk.proview.feature.preflight.authentication.AuthenticationParentState;

import io.reactivex.functions.Consumer;

public final class AuthenticationStateConsumer<T> implements Consumer {

    public final AuthenticationParentViewModel owner;

    public AuthenticationStateConsumer(AuthenticationParentViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public void accept(Object value) {
        // The cast assumes the stream emits ApiResult; any other type throws ClassCastException.
        ApiResult result = (ApiResult) value;
        AuthenticationParentState.AuthenticationParentViewModelAction action =
                AuthenticationParentState.AuthenticationParentViewModelAction.FETCH_ENROLLMENT_SESSION;
        String name;
        AuthenticationParentState state;

        if (result.success) {
            state = AuthenticationParentState.copy(
                owner.state,
                action,
                (ProViewSession) result.data,
                false,
                false,
                true,
                null, 32);
        } else {
            // The result's own toString is the log message, logged with an empty argument array.
            name = result.toString();
            Object[] args = new Object[0];
            Logger.INSTANCE.e(name, args);

            state = AuthenticationParentState.copy(
                owner.state,
                action,
                null,
                false,
                true,
                false,
                ViewUtils.wrapMessage(result.error.getMessage(), 0, 1),
                2);
        }

        // The field is assigned before saving and publishing, so the saved-state handle and
        // updateState see the same object as owner.state.
        owner.state = state;
        owner.savedStateHandle.set("authentication_parent_state", state);
        owner.updateState(owner.state);
    }
}
