/*
 * A no-argument Kotlin callback tied to a BaseSectionFragment. When invoked, it dismisses the
 * fragment's progress dialog, then tells its view model the submit finished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseSectionFragment owner;

    public PostSubmitAction(BaseSectionFragment baseSectionFragment) {
        super(0);
        this.owner = baseSectionFragment;
    }

    @Override
    public Unit invoke() {
        this.owner.dismissProgressDialog();
        this.owner.getViewModel().onSubmitComplete();
        return Unit.INSTANCE;
    }
}
