/*
 * Holds nothing: the constructor accepts a SplitCompatManager and discards it.
 */
package unnamed;

public final class ComponentModule {
  public ComponentModule(SplitCompatManager splitCompatManager) {}
}
