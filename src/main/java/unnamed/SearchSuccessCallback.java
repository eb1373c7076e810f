/*
 * Turns an API response into the view model's next search state: success copies the state with the
 * response data, and failure copies it with an error message built from the response error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SearchSuccessCallback<T> implements Consumer {
    public final SearchViewModel owner;

    @Override
    public void accept(Object value) {
        ApiResponse result = (ApiResponse) value;
        SearchViewModel owner = this.owner;
        SearchState state = owner.state;
        SearchViewModel.updateState(owner, result.success ? SearchState.copy(state, false, false, false, true, false, null, result.data, 54) : SearchState.copy(state, false, false, false, false, true, ViewUtils.toErrorMessage(result.error), null, 70));
    }

    public SearchSuccessCallback(SearchViewModel searchViewModel) {
        this.owner = searchViewModel;
    }
}
