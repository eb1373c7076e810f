/*
 * On a click, shows the owning dialog fragment's neutral text as a toast, then runs the fragment's
 * negative callback if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

public final class ToastClickListener implements View.OnClickListener {
  public final ProgressDialogFragment owner;

  @Override
  public final void onClick(View it) {
    // A duration of 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.owner.getContext(), this.owner.neutralText, 0).show();
    Function0 callback = owner.negativeCallback;
    if (callback != null) {
      callback.invoke();
    }
  }

  public ToastClickListener(ProgressDialogFragment owner) {
    this.owner = owner;
  }
}
