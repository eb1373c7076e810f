package unnamed;

import android.view.View;

/**
 * Runs the given action on each click and ignores the clicked view.
 */
public final class ScrollDownClickListener implements View.OnClickListener {
  public final Factory action;

  @Override
  public final void onClick(View it) {
    this.action.invoke();
  }

  public ScrollDownClickListener(Factory action) {
    this.action = action;
  }
}
