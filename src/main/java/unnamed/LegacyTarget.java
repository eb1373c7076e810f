/*
 * A deprecated base target whose onDestroy does nothing, so subclasses need not implement it.
 */
package unnamed;

@Deprecated
public abstract class LegacyTarget<Z> implements ResourceTarget<Z> {
  @Override
  public void onDestroy() {
  }
}
