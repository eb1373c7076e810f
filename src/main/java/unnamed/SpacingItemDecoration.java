/*
 * Gives each item a top and a bottom offset of half the configured spacing, so two adjacent items
 * end up about one full spacing apart. The left and right offsets are a fixed 20 pixels that
 * ignore the spacing value.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that adds spacing around list items.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  public SpacingItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // Only outRect and state are null-checked; view and parent are never read.
    if(outRect == null) {
      Intrinsics.throwParameterIsNullException("outRect");
      throw null;
    } else if(state == null) {
      Intrinsics.throwParameterIsNullException("state");
      throw null;
    } else {
      // Integer division rounds down: a spacing of 15 gives 7 above and 7 below, so neighbours are
      // 14 apart.
      int spacingInTop = this.spacing / 2;
      outRect.top = spacingInTop;

      int spacingInLeftAndRight = 20;
      outRect.left = spacingInLeftAndRight;
      outRect.right = spacingInLeftAndRight;

      outRect.bottom = spacingInTop;
    }
  }
}
