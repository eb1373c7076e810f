package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands each state of the practice assessment's verification to the landing footer.
 */
public final class ResultConsumer implements Consumer<ContinueState> {
    public final LandingBottomFragment fragment;

    public ResultConsumer(LandingBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ContinueState continueState) {
        this.fragment.handleResult(continueState);
    }
}
