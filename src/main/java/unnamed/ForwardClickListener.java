/*
 * Click listener that ignores the view and forwards every click to ActionDelegate.handleClick for
 * its owner.
 */
package unnamed;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final ActionDelegate owner;

    @Override
    public final void onClick(View view) {
        ActionDelegate.handleClick(this.owner);
    }

    public ForwardClickListener(ActionDelegate owner) {
        this.owner = owner;
    }
}
