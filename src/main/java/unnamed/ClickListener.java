/*
 * Forwards every click to ClickHost.handleClick with the stored host; the clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickHost owner;

    public final void onClick(View it) {
        ClickHost.handleClick(owner);
    }

    public ClickListener(ClickHost host) {
        owner = host;
    }
}
