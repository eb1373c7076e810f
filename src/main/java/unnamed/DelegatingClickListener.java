/*
 * Routes a click to one of two actions on a BaseSectionFragment. switchId 0 calls onSubmitClicked
 * and 1 calls loadQuestionData. Any other id throws NullPointerException from throw null. The
 * target is cast only at click time.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int switchId;
    public final Object target;

    public DelegatingClickListener(int switchId, Object obj) {
        this.switchId = switchId;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.switchId) {
            case 0:

                ((BaseSectionFragment) target).onSubmitClicked();
                break;
            case 1:

                ((BaseSectionFragment) target).loadQuestionData();
                break;
            default:
                throw null;
        }
    }
}
