/*
 * Click listener that ignores the clicked view and runs the Kotlin callback given at construction.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ScrollDownClickListener implements View.OnClickListener {
  public final Function0 action;

  @Override
  public final void onClick(View it) {
    this.action.invoke();
  }

  public ScrollDownClickListener(Function0 action) {
    this.action = action;
  }
}
