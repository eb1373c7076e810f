/*
 * Opens a new SelectBuildDialogFragment tagged SelectBuildDialog for every item it receives and
 * ignores the item; it is the final step of the click chain built in bindBuildSelector.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import io.reactivex.functions.Consumer;

public final class BuildDialogConsumer<T> implements Consumer {

    public final FragmentManager fragmentManager;

    public BuildDialogConsumer(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void accept(final Object o) {
        final SelectBuildDialogFragment selectBuildDialogFragment = new SelectBuildDialogFragment();
        selectBuildDialogFragment.show(this.fragmentManager, "SelectBuildDialog");
    }
}
