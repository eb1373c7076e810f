package unnamed;

public final class SearchSuccessCallback<T> implements Consumer {
    public final SearchViewModel owner;

    @Override
    public void accept(Object value) {
        Result result = (Result) value;
        SearchViewModel owner = this.owner;
        SearchState state = owner.state;
        // On success, stores result.data and clears the error. On failure, stores a message built
        // from result.error and null data.
        SearchViewModel.updateState(owner, result.isSuccess ? SearchState.copy(state, false, false, false, true, false, null, result.data, 54) : SearchState.copy(state, false, false, false, false, true, Utils.toErrorMessage(result.error), null, 70));
    }

    public SearchSuccessCallback(SearchViewModel searchViewModel) {
        this.owner = searchViewModel;
    }
}
