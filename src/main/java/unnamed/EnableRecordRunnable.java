/*
 * Posted work that re-enables the record button of an AudioCheckFragment.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.android.sdk.proview.R;

public final class EnableRecordRunnable implements Runnable {
  public final AudioCheckFragment fragment;

  @Override
  public final void run() {
    AppCompatTextView appCompatTextView;
    // The button is looked up again from the fragment's root view each time the runnable runs, so
    // the view must still be attached when it does.
    appCompatTextView = fragment.getRootView().findViewById(R.id.bt_record);
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mView.bt_record");
    appCompatTextView.setEnabled(true);
  }

  public EnableRecordRunnable(AudioCheckFragment audioCheckFragment) {
    fragment = audioCheckFragment;
  }
}
