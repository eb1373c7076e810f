/*
 * Forwards each click to the owning ProgressDialogFragment's neutralCallback, read at click time,
 * and does nothing while that callback is null.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

  public final class ClickForwarder implements View.OnClickListener {
    public final ProgressDialogFragment owner;

    @Override
    public final void onClick(View val) {
      Function0 action = this.owner.neutralCallback;
      if (action != null) {
        action.invoke();
      }
    }

    public ClickForwarder(ProgressDialogFragment owner) {
      this.owner = owner;
    }
  }
