/*
 * A pool resetter that empties a list, so a reused instance comes back with no elements.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ListClearer implements ObjectPools.Resetter<List> {
  @Override
  public void reset(@NonNull List list) {
    list.clear();
  }
}
