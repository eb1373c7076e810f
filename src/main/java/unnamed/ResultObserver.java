/*
 * LiveData observer that casts each change to AbstractEmptyState and passes it, with the fragment,
 * to ExternalSectionFragment.openExternalAnswer.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer<T> {
    public final ExternalSectionFragment viewModel;

    public void onChanged(T t) {
        ExternalSectionFragment.openExternalAnswer(viewModel, (AbstractEmptyState) t);
    }

    public ResultObserver(ExternalSectionFragment externalSectionFragment) {
        viewModel = externalSectionFragment;
    }
}
