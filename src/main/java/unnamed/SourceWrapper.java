/*
 * Holds an okio Source in a final delegate field and adds no behavior.
 */
package unnamed;

import okio.Source;

public final class SourceWrapper {
  public final Source delegate;

  public SourceWrapper(Source source) {
    this.delegate = source;
  }
}
